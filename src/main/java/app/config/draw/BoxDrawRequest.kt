/*
 * Routes to the blind box detail page with the box id and the prophesy flag as text.
 */
package app.config.draw

import app.config.Router
import app.config.buildUrl

/**
 * H5自定义弹窗的抽盒请求：打开该盲盒的详情页(抽盒在详情页进行)，isProphesy表示预言抽盒。
 */
class BoxDrawRequest(private val boxId: String, private val isProphesy: Boolean) {
    fun send() {
        Router.route("/app/BlindBoxDetailActivity".buildUrl(mapOf("id" to boxId, "isProphesy" to isProphesy.toString())))
    }
}
