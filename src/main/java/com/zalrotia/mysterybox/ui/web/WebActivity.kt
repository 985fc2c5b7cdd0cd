/*
 * Hosts one WebBaseFragment that loads the url extra with the common parameters appended, under an
 * optional title bar. initView builds the fragment, hands it webCallback, commits it at once and
 * keeps it in webFragment for loadUrl and the back key. The page's own title fills the bar only
 * when no title extra was given, and a close request from the page finishes the activity.
 */
package com.zalrotia.mysterybox.ui.web

import android.view.View
import androidx.core.os.bundleOf
import app.config.appendCommonParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.smtt.sdk.WebView
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.web.WebBaseFragment
import com.xy.xframework.web.WebCallback
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.ActivityWebBinding
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 网页页面：用WebBaseFragment加载带公共参数的url。参数：url、title(为空时用网页标题)、initJsonParams、
 * isShowTitleBar。返回键先在网页内后退。
 */
@Route(path = "/app/WebActivity")
open class WebActivity : MBBaseActivity<ActivityWebBinding, MBBaseViewModel>() {
    /**
     * Null until initView has committed the fragment, so before then loadUrl does nothing and the
     * back key falls through to the activity.
     */
    var webFragment: WebBaseFragment? = null
        private set

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun showTitleBar(): Boolean = intent.getBooleanExtra("isShowTitleBar", true)

    override fun initView() {
        super.initView()
        binding.rlTitle.visibility = if (showTitleBar()) View.VISIBLE else View.GONE
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.tvBack.setSingleClick { onBackPressed() }
        val fragment = WebBaseFragment()
        fragment.arguments = bundleOf(
            "url" to intent.getStringExtra("url")?.appendCommonParams(),
            "initJsonParams" to intent.getStringExtra("initJsonParams")
        )
        fragment.webCallback = webCallback
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // webFragment is set.
        supportFragmentManager.beginTransaction().replace(R.id.flWeb, fragment).commitNow()
        webFragment = fragment
    }

    /** 重新加载(路由/refreshWebActivity) */
    fun loadUrl(url: String) {
        webFragment?.loadUrl(url.appendCommonParams())
    }

    /** 网页事件：网页标题(没有参数title时显示)，H5关闭页面 */
    open val webCallback: WebCallback = object : WebCallback {
        override fun onReceivedTitle(title: String?) {
            if (intent.getStringExtra("title").isNullOrEmpty()) binding.tvTitle.text = title
        }

        override fun onCloseWeb(webView: WebView) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Back walks the page's history first; the activity handles it only when the page cannot
        // go back.
        if (webFragment?.canGoBack() == true) webFragment?.goBack() else super.onBackPressed()
    }
}
