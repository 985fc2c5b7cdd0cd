/*
 * Debounces clicks across the whole app with one shared timestamp.
 */
package lib.app.core.util

/**
 * 防止快速重复点击
 */
object ClickUtil {
    private const val INTERVAL = 500L
    private var lastClick = 0L

    /** 距上次点击不足 500ms 时返回 true */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClick < INTERVAL
        // Only accepted clicks move lastClick, so taps at T, T+300 and T+600 ms return false,
        // true, false.
        if (!fast) lastClick = now
        return fast
    }
}
