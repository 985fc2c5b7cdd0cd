/*
 * Events that a web page host can receive. Every method has an empty default, so implementers
 * override only the events they need.
 */
package com.xy.xframework.web

import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * WebBaseFragment交给宿主页面处理的事件
 */
interface WebCallback {
    fun initView(webView: WebView) {}

    fun onReceivedTitle(title: String?) {}

    fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {}

    fun onShowFileChooser(webView: WebView?, callback: ValueCallback<Array<Uri>>?, params: WebChromeClient.FileChooserParams?) {}

    /** H5要求关闭页面 */
    fun onCloseWeb(webView: WebView) {}

    /** 返回键是否交给H5处理 */
    fun interceptBack(intercept: Boolean) {}

    /**
     * Hook for the host's own resume handling.
     */
    fun onResume() {}
}
