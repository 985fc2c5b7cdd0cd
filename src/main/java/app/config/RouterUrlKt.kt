/*
 * String extensions that build and dispatch route urls. buildUrl prefixes the custom scheme when
 * missing and appends URL-encoded parameters. appendCommonParams adds client, device, user and, on
 * LuckyActivity, box context to any url. navigate hands a string to Router.route without a
 * callback.
 */
package app.config

import com.zalrotia.mysterybox.ui.open.LuckyActivity
import com.xy.common.device.DeviceInfo
import com.xy.common.lifecycle.ActivityManager
import app.shared.core.util.AppCore
import java.net.URLEncoder

/**
 * 添加公共参数到路由url中
 */
fun String.appendCommonParams(): String {
    val stringBuilder = StringBuilder(this)
    val params = mutableMapOf<String, String>().apply {
        put("clientPlatform", "android")
        put("clientAppVersion", AppCore.appInfo.appVersion)
        put("clientAppKey", AppCore.appInfo.appKey ?: "")
        put("clientAppPackage", AppCore.appInfo.appPackage)
        put("clientChannel", AppPrefs.channelCode)
        put("clientPageCode", AppPrefs.currentPageName)
        put("clientLocalChannel", AppCore.appInfo.appChannel ?: "")
        // The real device id is sent only after the first rule is agreed to; otherwise a fixed
        // placeholder is sent.
        if (AppPrefs.isAgreeFirstRule) {
            put("clientDeviceId", DeviceInfo.deviceId)
        } else {
            put("clientDeviceId", "未通过隐私协议")
        }
        // Logged-out users are sent as user id "0".
        if (LoginManager.isLoggedIn()) {
            put("clientUserId", LoginManager.getUserInfo().id.toString())
        } else {
            put("clientUserId", "0")
        }
        val currentActivity = ActivityManager.currentActivity
        if (currentActivity is LuckyActivity) {
            put("clientBoxId", currentActivity.boxId)
            put("clientOrderIds", currentActivity.orderIds)
        }
    }
    // Chooses the separator from whether the original string already has a query.
    if (this.contains("?")) {
        stringBuilder.append("&")
    } else {
        stringBuilder.append("?")
    }
    params.forEach { (key, value) ->
        stringBuilder.append(key)
        stringBuilder.append("=")
        stringBuilder.append(URLEncoder.encode((value)))
        stringBuilder.append("&")
    }
    var uri = stringBuilder.toString()
    if (uri.endsWith("&")) {
        uri = uri.substring(0, uri.length - 1)
    }
    AppCore.logger.debug("路由 url添加公共参数：url= $uri")
    return uri
}

/** 跳转路由 */
fun String.navigate() {
    Router.route(this)
}

/** 创建路由：buildUrl(path, params) 与 path.buildUrl(params) 相同 */
@JvmName("buildUrlOf")
fun buildUrl(path: String, params: Map<String, String>? = null): String = path.buildUrl(params)

/** 创建路由  */
fun String.buildUrl(params: Map<String, String>? = null): String {
    val stringBuilder = StringBuilder()
    if (!this.contains("energybox:/") && !this.startsWith("http")) {
        stringBuilder.append("energybox:/")
        stringBuilder.append(this)
    } else {
        stringBuilder.append(this)
    }
    // Null or empty params add no "?" at all. Each value is URL-encoded, while keys are appended
    // as given.
    if (!params.isNullOrEmpty()) {
        if (this.contains("?")) {
            stringBuilder.append("&")
        } else {
            stringBuilder.append("?")
        }
        params.forEach { (key, value) ->
            stringBuilder.append(key)
            stringBuilder.append("=")
            stringBuilder.append(URLEncoder.encode((value)))
            stringBuilder.append("&")
        }
    }
    var uri = stringBuilder.toString()
    if (uri.endsWith("&")) {
        uri = uri.substring(0, uri.length - 1)
    }
    return uri
}
