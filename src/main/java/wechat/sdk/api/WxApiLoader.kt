/*
 * Hands MyApplication.wxApi to the callback at once on the calling thread, null included.
 */
package wechat.sdk.api

import com.zalrotia.mysterybox.MyApplication

/** 取得应用的微信SDK接口(MyApplication.wxApi，用应用的微信appId创建)交给回调 */
object WxApiLoader {
    fun load(callback: WxApiCallback) {
        callback.onApiReady(MyApplication.wxApi)
    }
}
