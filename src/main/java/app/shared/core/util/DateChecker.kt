package app.shared.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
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

    /** Runs execute once, firstTime seconds from now, in scope (cancelled with it or by the returned job). */
    fun startTimer(firstTime: Int, scope: CoroutineScope, execute: () -> Unit): Job = scope.launch {
        delay(firstTime * 1000L)
        execute()
    }
}
