/*
 * Stores extend params by page name in first-insertion order; defaultParam gives the last
 * non-empty value, or an empty string when there is none.
 */
package app.config

/**
 * 页面的扩展参数(extend_param)：按页面名保存，路由没有带extend_param时使用当前页面的。
 */
object ExtendParamManager {
    private val params = LinkedHashMap<String, String?>()

    fun put(name: String, value: String?) {
        params[name] = value
    }

    fun remove(name: String) {
        params.remove(name)
    }

    /** 最近打开的页面的扩展参数 */
    fun defaultParam(): String = params.values.lastOrNull { !it.isNullOrEmpty() } ?: ""
}
