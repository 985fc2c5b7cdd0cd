/*
 * Holds one login callback; each call replaces the previous one, and setCallback(null) clears it.
 */
package app.config

/**
 * 登录成功后要执行的一次回调(如登录后刷新发起登录的页面)
 */
object ConfigManager3 {
    private var callback: (() -> Unit)? = null

    fun addLoginCallback(block: () -> Unit) {
        callback = block
    }

    fun setCallback(block: (() -> Unit)?) {
        callback = block
    }

}
