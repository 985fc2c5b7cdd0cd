/*
 * Receives the WeChat IWXAPI once it is available; the value may be null.
 */
package wechat.sdk.api

import com.tencent.mm.opensdk.openapi.IWXAPI

/** 微信SDK接口准备好后回调 */
abstract class WxApiCallback {
    abstract fun onApiReady(iWXAPI: IWXAPI?)
}
