/*
 * Hosts a com.tencent.smtt WebView in a data-binding fragment and connects it to a JS bridge
 * object registered under the name "jsObj". Arguments supply the start URL and init JSON params.
 * initView configures the WebView, installs the web and chrome clients, routes pay results back
 * into page JS, and then loads the URL. Events that the bridge posts through uiChangeEvent are
 * observed in initViewObservable and turned into navigation, application calls or activity
 * actions, while lifecycle changes reach the page as calls to global JS functions. webCallback
 * must be assigned before initView runs if it is to receive initView.
 */
package com.xy.xframework.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import com.tencent.smtt.sdk.ValueCallback
import com.zalrotia.energybox.R
import com.xy.xframework.base.XBaseApplication
import com.xy.xframework.base.XBaseFragment
import com.xy.xframework.base.XBaseViewModel
import com.xy.xframework.databinding.WebBaseFragmentBinding

class WebBaseFragment : XBaseFragment<WebBaseFragmentBinding, XBaseViewModel>() {

    /*从前置页面接受的数据*/
    var initJsonParams : String? = null
    /**
     * Besides being loaded, this URL's host is the reference host that bindJsObj compares every
     * page against.
     */
    var url : String? = null

    /*粘合剂，我们将暴露一些可以给JS调用的方法*/
    var webViewJS : WebViewJS? = null

    /*UI事件*/
    val uiChangeEvent = WebViewUIChangeEvent()

    /*WebViewCallBack*/
    var webCallback: WebCallback? = null

    /**
     * Both values stay null when there are no arguments; initView reads them, so this must run
     * first.
     */
    override fun initArgument() {
        super.initArgument()
        initJsonParams = arguments?.getString("initJsonParams")
        url = arguments?.getString("url")
    }

    override fun getLayoutId(): Int = R.layout.web_base_fragment

    override fun initVariableId(): Int = 1

    /**
     * The bridge is created before either client is installed because both clients read webViewJS.
     * Init params are set before the bridge is registered and before loadUrl.
     */
    override fun initView() {
        binding.mWebView.settings.apply {
            setSupportZoom(false)
            builtInZoomControls = false
            useWideViewPort = true // 支持viewport
            allowFileAccess = false // 不允许webView访问文件
            loadWithOverviewMode = true // 缩放至屏幕的大小
            javaScriptEnabled = true // 支持js
            domStorageEnabled = true
            databaseEnabled = true
            defaultTextEncodingName = "utf-8" // 设置编码格式
            mediaPlaybackRequiresUserGesture = false //多媒体自定播放
        }

        webViewJS = WebViewJS(activity, uiChangeEvent)
        binding.mWebView.webViewClient = object : com.tencent.smtt.sdk.WebViewClient(){
            // super is not called; the page is told it finished on every onPageFinished, including
            // redirects.
            override fun onPageFinished(p0: com.tencent.smtt.sdk.WebView?, p1: String?) {
                noticeH5PageFinished()
            }

            // The host check runs at each page start, so a redirect to another domain drops the
            // bridge before that page's scripts run.
            override fun onPageStarted(p0: com.tencent.smtt.sdk.WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)
                bindJsObj(p1)
            }

            override fun onReceivedError(
                p0: com.tencent.smtt.sdk.WebView?,
                p1: Int,
                p2: String?,
                p3: String?
            ) {
                super.onReceivedError(p0, p1, p2, p3)
                webCallback?.onReceivedError(p0, p1, p2, p3)
            }

            override fun shouldOverrideUrlLoading(
                p0: com.tencent.smtt.sdk.WebView?,
                p1: com.tencent.smtt.export.external.interfaces.WebResourceRequest?
            ): Boolean {
                val uri = p1?.url?.toString()
                // A null or blank URL returns false, which lets the WebView handle it normally.
                if (uri.isNullOrBlank()) {
                    return false
                }

                // 微信分享支付
                if (uri.startsWith("weixin:")) {
                    // Returns true whether or not WeChat is installed, so the WebView never loads
                    // a weixin: URL itself; business links also ask the host to close the web
                    // page.
                    if (webViewJS?.isWeChatInstalled() == true) {
                        val weChatIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        weChatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity?.startActivity(weChatIntent)
                        if (uri.startsWith("weixin://dl/business")) {
                            webCallback?.onCloseWeb(binding.mWebView)
                        }
                    }
                    return true
                }
                // 支付宝支付
                if (uri.startsWith("alipays:")) {
                    val aliIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    aliIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity?.startActivity(aliIntent)
                    return true
                }
                // 拨打电话
                if (uri.startsWith("tel:")) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                    // placed from here.
                    val telIntent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
                    startActivity(telIntent)
                    return true
                }

                // Any other URL re-checks the bridge host before the default handling decides
                // whether to load it.
                bindJsObj(uri)
                return super.shouldOverrideUrlLoading(p0, p1)
            }
        }
        binding.mWebView.webChromeClient = object : com.tencent.smtt.sdk.WebChromeClient(){

            override fun onReceivedTitle(p0: com.tencent.smtt.sdk.WebView?, p1: String?) {
                webCallback?.onReceivedTitle(p1)
            }

            override fun onShowFileChooser(
                p0: com.tencent.smtt.sdk.WebView?,
                p1: ValueCallback<Array<Uri>>?,
                p2: FileChooserParams?
            ): Boolean {
                // When webCallback exists it receives the ValueCallback, and returning true tells
                // the WebView the chooser is being handled.
                if (webCallback != null) {
                    webCallback?.onShowFileChooser(p0, p1, p2)
                    return true
                }

                return super.onShowFileChooser(p0, p1, p2)
            }
        }
        // Each result switches to the UI thread before calling page JS; a null message becomes "",
        // and nothing runs once the fragment has no activity.
        webViewJS?.setPayCallBack(object : PayCallBack {
            override fun onPayCallBack(code: Int, message: String?) {
                activity?.runOnUiThread {
                    evaluateJavascript("onPayCallBack", code.toString(), message ?: "")
                }
            }
            override fun onPayCancel() {
                activity?.runOnUiThread {
                    evaluateJavascript("onPayCancel")
                }
            }
            override fun onPayError(errorCode: Int, message: String?) {
                activity?.runOnUiThread {
                    evaluateJavascript("onPayError", errorCode.toString(), message ?: "")
                }
            }
            override fun onPaySuccess() {
                activity?.runOnUiThread {
                    evaluateJavascript("onPaySuccess")
                }
            }
        })
        webViewJS?.apply {
            setInitJsonParams(this@WebBaseFragment.initJsonParams)
            binding.mWebView.addJavascriptInterface(this, "jsObj")
        }
        // A null or empty URL loads nothing; a page can still arrive later through loadUrl or
        // reloadH5Event.
        if (!url.isNullOrEmpty()) {
            binding.mWebView.loadUrl(url)
        }

        // This callback only fires if webCallback was set before this point.
        webCallback?.initView(binding.mWebView)
    }

    override fun initViewObservable() {
        uiChangeEvent.reloadH5Event.observe(this) { event ->
            // 重新加载H5，两种策略
            // 1.如果传了URL，则直接加载该地址（多用于重定向）
            // 2.如果没有传URL，则默认直接刷新
            if (event == null) {
                binding.mWebView.reload()
            } else {
                binding.mWebView.loadUrl(event)
            }
        }

        uiChangeEvent.goBackEvent.observe(this) {
            // Without history, back closes the web page instead of navigating.
            if (binding.mWebView.canGoBack()) {
                binding.mWebView.goBack()
            } else {
                webCallback?.onCloseWeb(binding.mWebView)
            }
        }

        uiChangeEvent.interceptBackEvent.observe(this) {
            // Any value other than 1, including null, passes true: 1 gives false, while 0 gives
            // true.
            webCallback?.interceptBack(it == null || it != 1)
        }

        uiChangeEvent.closeWeb.observe(this) {
            webCallback?.onCloseWeb(binding.mWebView)
        }

        // 二级web页面事件：用H5给的url和title打开一个新的宿主页面
        uiChangeEvent.secondaryPage.observe(this) {
            activity?.apply {
                // javaClass here is the current activity's own class, so a new instance of the
                // same host activity opens; a missing "url" or "title" key puts a null extra.
                val intent = Intent(this, javaClass)
                    .putExtra("url", it["url"])
                    .putExtra("title", it["title"])
                this@WebBaseFragment.startActivity(intent)
            }
        }

        // The next three events are forwarded unchanged to the application instance.
        uiChangeEvent.postPointInfo.observe(this) {
            (XBaseApplication.application as XBaseApplication).handlePoint(it["eventId"], it["msg"])
        }

        uiChangeEvent.clickCallback.observe(this) {
            (XBaseApplication.application as XBaseApplication).clickCallbackForH5(it)
        }

        uiChangeEvent.routerPath.observe(this) {
            (XBaseApplication.application as XBaseApplication).handleRouter(it)
        }

        uiChangeEvent.toast.observe(this) {
            activity?.apply {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }

        // 唤起App默认升级dialog的事件
        uiChangeEvent.showAppUpdateDialog.observe(this) {
            val baseActivity = activity
            // Only a WebBaseActivity host shows the update dialog; other hosts ignore the event.
            if (baseActivity is WebBaseActivity) {
                baseActivity.requestAppUpdateDialog()
            }
        }
    }

    /* JS桥只给打开时的url那个域名的页面：跳到或重定向到别的域名时拿掉，回到这个域名时再加上 */
    private fun bindJsObj(pageUrl: String?) {
        if (Uri.parse(pageUrl ?: "").host == Uri.parse(url ?: "").host) {
            webViewJS?.let { binding.mWebView.addJavascriptInterface(it, "jsObj") }
        } else {
            binding.mWebView.removeJavascriptInterface("jsObj")
        }
    }

    /*判断页面以及H5加载完成的事件*/
    private fun noticeH5PageFinished() {
        // 当页面是（已加载完毕的）WEB页面时，通知h5加载完成
        evaluateJavascript("AppOnPageFinish")
    }

    /* 以下是Java主动调用H5的方法 */

    // 转义参数，使其可以安全地放入JS单引号字符串中
    private fun escapeJs(value: String): String =
        value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    // 主动从Java调用H5某个方法
    fun evaluateJavascript(funName: String, p1: String, p2: String, callback: ((String) -> Unit)? = null) {
        // Below KITKAT nothing runs and the callback is never invoked; funName goes into the
        // script unescaped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 4.4及以上使用evaluateJavascript()
            // Both arguments arrive in JS as quoted strings, so code 3 with message "bad" runs
            // onPayError('3','bad').
            binding.mWebView.evaluateJavascript("javascript:$funName('${escapeJs(p1)}','${escapeJs(p2)}')") { value ->
                callback?.invoke(value)
            }
        }
    }

    // 主动从Java调用H5某个方法
    fun evaluateJavascript(funName: String, callback: ((String) -> Unit)? = null) {
        // 4.4及以上使用evaluateJavascript
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The no-argument form calls funName() with nothing passed; the callback gets the
            // value returned by the WebView's evaluateJavascript.
            binding.mWebView.evaluateJavascript("javascript:$funName()") { value ->
                callback?.invoke(value)
            }
        }
    }

    //刷新，重新加载
    fun reload() {
        binding.mWebView.reload()
    }

    //H5返回
    fun goBack() {
        binding.mWebView.goBack()
    }

    fun loadUrl(url: String) {
        // An empty URL is ignored instead of being loaded.
        if (url.isNotEmpty()) {
            binding.mWebView.loadUrl(url)
        }
    }

    /**
     * android客户端生命周期控制H5的声明周期
     */

    // 告知H5，用户已经重新返回了页面
    private fun requestH5Resume() {
        evaluateJavascript("AppOnShow")
    }

    // 告知H5，用户已经离开页面
    private fun requestH5Pause() {
        evaluateJavascript("AppOnPause")
    }

    // 告知H5刷新
    fun requestH5Refresh() {
        evaluateJavascript("AppOnRefresh")
    }

    fun canGoBack(): Boolean {
        return binding.mWebView.canGoBack()
    }

    // 回收WebView
    override fun onDestroyView() {
        // The WebView is hidden and destroyed before super.onDestroyView, while binding still
        // refers to it.
        binding.mWebView.apply {
            visibility = View.GONE
            destroy()
        }
        super.onDestroyView()
    }

    /**
     * The page is notified first, while the WebView and its timers are still running; pauseTimers
     * then pauses JS timers for every WebView in the process.
     */
    override fun onPause() {
        super.onPause()
        // 告知H5，用户已经离开了页面。
        requestH5Pause()
        binding.mWebView.onPause()
        binding.mWebView.pauseTimers()
    }

    /**
     * The order is the reverse of onPause: timers and the WebView resume before AppOnShow is sent,
     * and webCallback is told last.
     */
    override fun onResume() {
        super.onResume()
        binding.mWebView.resumeTimers()
        binding.mWebView.onResume()
        // 告知H5，用户重新回到了页面
        requestH5Resume()
        webCallback?.onResume()
    }

}
