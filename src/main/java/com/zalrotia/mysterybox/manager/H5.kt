/*
 * Opens a URL in WebActivity by appending it to the route as it is, without encoding.
 */
package com.zalrotia.mysterybox.manager

import app.config.Router

/** 在网页页面打开url(url已按路由参数编码) */
fun openH5(url: String) {
    Router.route("energybox://app/WebActivity?url=$url")
}
