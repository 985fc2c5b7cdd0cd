/*
 * Keeps the last route string recorded through recordRoute in one lazily created instance, and
 * reads query parameters from it on demand. Before any route is recorded, every lookup returns
 * null.
 */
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

    /** 最近路由中的参数(如 menuId、labelType) */
    fun getString(key: String): String? = lastRoute?.let { android.net.Uri.parse(it).getQueryParameter(key) }
}
