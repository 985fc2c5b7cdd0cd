/*
 * Keeps per-run page state in one eagerly created instance; values live in memory only and are
 * gone when the process ends.
 */
package app.box.core.manager

/**
 * 本次运行中记住的页面状态(不保存到磁盘)
 */
class LocalCache private constructor() {
    companion object {
        private val cache = LocalCache()

        fun getInstance(): LocalCache = cache
    }

    /** 仓库各标签(按状态)的横幅是否已被关闭 */
    val bannerClosedMap: MutableMap<String, Boolean> = HashMap()
}
