package app.util

import android.net.Uri

/**
 * 记录最近打开的路由
 */
class DrawTextFormatter private constructor() {
    companion object {
        val instance by lazy { DrawTextFormatter() }
    }

    var lastRoute: String? = null
        private set

    fun recordRoute(route: String) {
        lastRoute = route
    }

    /** 最近打开的路由中key参数的值(如menuId)，没有时为空字符串 */
    fun getString(key: String): String =
        lastRoute?.let { runCatching { Uri.parse(it).getQueryParameter(key) }.getOrNull() } ?: ""
}
