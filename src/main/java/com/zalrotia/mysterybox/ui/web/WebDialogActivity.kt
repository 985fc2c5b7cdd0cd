/*
 * A WebActivity with the title bar always hidden whose callback also clears the root's and the web
 * view's backgrounds, so the page behind shows through.
 */
package com.zalrotia.mysterybox.ui.web

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.smtt.sdk.WebView
import com.xy.xframework.web.WebCallback

/**
 * 网页弹窗：透明的网页页面(WebDialogTheme)，没有标题栏，显示在当前页面之上；不随refresh_data刷新。
 */
@Route(path = "/app/WebDialogActivity")
class WebDialogActivity : WebActivity() {
    override fun showTitleBar(): Boolean = false

    /**
     * Every other callback is delegated to the parent's object, which still acts on this same
     * activity.
     */
    override val webCallback: WebCallback = object : WebCallback by super.webCallback {
        override fun initView(webView: WebView) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
            webView.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
