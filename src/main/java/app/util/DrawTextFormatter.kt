package app.util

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
}
