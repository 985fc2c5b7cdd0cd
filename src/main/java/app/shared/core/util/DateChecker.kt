/*
 * Date helpers that use the device's default time zone. isToday compares the calendar year and the
 * day of year, and formatChatTime picks its pattern from isToday. toMillis accepts either raw
 * milliseconds or a server date string. launchTimer runs one delayed callback in the caller's
 * scope and returns its Job so the caller can cancel it.
 */
package app.shared.core.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期判断
 */
object DateChecker {
    /** time(毫秒)是否是今天 */
    fun isToday(time: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        // Both fields must match, because the same day of year in another year is not today.
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /** seconds 秒后执行一次 onTick */
    fun launchTimer(seconds: Number, onTick: () -> Unit, scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.Job =
        scope.launch {
            // The seconds are truncated to a whole number before scaling, so 1.5 waits 1000 ms.
            delay(seconds.toLong() * 1000)
            onTick()
        }

    /** 聊天时间：今天的显示时分，其他日子带上月日 */
    fun formatChatTime(time: Long): String =
        SimpleDateFormat(if (isToday(time)) "HH:mm" else "MM-dd HH:mm", Locale.getDefault()).format(time)

    /** 服务端的时间("yyyy-MM-dd HH:mm:ss"或毫秒数)转成毫秒；不能识别时为0 */
    fun toMillis(time: String): Long = time.toLongOrNull()
        ?: runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time)?.time }.getOrNull() ?: 0L
}
