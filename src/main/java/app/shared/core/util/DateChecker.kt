package app.shared.core.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 日期判断
 */
object DateChecker {
    /** time(毫秒)是否是今天 */
    fun isToday(time: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /** seconds 秒后执行一次 onTick */
    fun launchTimer(seconds: Number, onTick: () -> Unit, scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.Job =
        scope.launch {
            delay(seconds.toLong() * 1000)
            onTick()
        }
}
