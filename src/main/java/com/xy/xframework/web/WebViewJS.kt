/*
 * Holds the JSON for H5 and the payment callback, which the host page sets before the page calls
 * in. Most bridge methods post to the matching LiveData in uiChangeEvent. postValue is safe off
 * the main thread, but calls that arrive before the main thread runs deliver only the last value.
 * handleEvent instead runs EventDispatcher on the UI thread of the activity. With a null activity
 * those events are dropped and isWeChatInstalled returns false.
 */
package com.xy.xframework.web

import android.app.Activity
import android.webkit.JavascriptInterface
import app.config.EventDispatcher
import com.alibaba.fastjson.JSON

/**
 * 以"jsObj"注入网页的JS桥：H5的调用转成页面的UI事件，H5事件交给EventDispatcher。
 * JS调用在JavaBridge线程，事件用postValue或切到主线程。
 */
class WebViewJS(private val activity: Activity?, private val uiChangeEvent: WebViewUIChangeEvent) {
    /**
     * Stays null until setInitJsonParams is called; H5 then receives an empty string.
     */
    private var initJsonParams: String? = null
    /**
     * A plain field with no synchronization; it is read from Kotlin on the native side.
     */
    private var payCallBack: PayCallBack? = null

    fun setInitJsonParams(params: String?) {
        initJsonParams = params
    }

    fun setPayCallBack(callBack: PayCallBack?) {
        payCallBack = callBack
    }

    /** 支付流程用它把结果回传给H5 */
    fun getPayCallBack(): PayCallBack? = payCallBack

    /** 前置页面传给H5的数据 */
    @JavascriptInterface
    fun getInitJsonParams(): String = initJsonParams ?: ""

    /**
     * runCatching turns the exception for a missing package into null, and null means not
     * installed.
     */
    @JavascriptInterface
    fun isWeChatInstalled(): Boolean =
        runCatching { activity?.packageManager?.getPackageInfo("com.tencent.mm", 0) }.getOrNull() != null

    /** H5事件：{"eventId":..,"msg":..} */
    @JavascriptInterface
    fun handleEvent(json: String?) {
        // A null json returns early. Each value is flattened to its toString form, so a nested
        // object arrives as its JSON text and a null value stays null.
        val map = JSON.parseObject(json ?: return).mapValues { it.value?.toString() }
        // Runs on the UI thread so the dispatcher can touch views.
        activity?.runOnUiThread { EventDispatcher.handleEvent(map) }
    }

    @JavascriptInterface
    fun reload(url: String?) = uiChangeEvent.reloadH5Event.postValue(url?.ifBlank { null })

    @JavascriptInterface
    fun goBack() = uiChangeEvent.goBackEvent.postValue(true)

    /**
     * The value is passed through; 1 stops intercepting and any other value intercepts.
     */
    @JavascriptInterface
    fun interceptBack(type: Int) = uiChangeEvent.interceptBackEvent.postValue(type)

    @JavascriptInterface
    fun closeWeb() = uiChangeEvent.closeWeb.postValue(true)

    /**
     * Packed under the keys url and title, which the observer reads back.
     */
    @JavascriptInterface
    fun secondaryPage(url: String?, title: String?) = uiChangeEvent.secondaryPage.postValue(mapOf("url" to url, "title" to title))

    /**
     * Packed under the keys eventId and msg.
     */
    @JavascriptInterface
    fun postPointInfo(eventId: String?, msg: String?) = uiChangeEvent.postPointInfo.postValue(mapOf("eventId" to eventId, "msg" to msg))

    @JavascriptInterface
    fun clickCallback(msg: String?) = uiChangeEvent.clickCallback.postValue(msg)

    @JavascriptInterface
    fun routerPath(url: String?) = uiChangeEvent.routerPath.postValue(url)

    @JavascriptInterface
    fun toast(msg: String?) = uiChangeEvent.toast.postValue(msg)

    @JavascriptInterface
    fun showAppUpdateDialog() = uiChangeEvent.showAppUpdateDialog.postValue(true)
}
