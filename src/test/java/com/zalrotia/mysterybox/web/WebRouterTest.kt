/*
 * Robolectric tests send links through Router and check what each one produces: the activity that
 * opens, the intents it starts, toasts, the WebView's loaded URL and script calls, and traffic on
 * LiveEventBus. Most tests call launch(), route a link, call settle() so the new screen comes up,
 * inspect it, then stop the driver. The helpers reach into a WebActivity's fragment for its
 * WebView, that view's Robolectric shadow and the bridge object registered as "jsObj". They also
 * build a fake request so the WebViewClient can be called directly. The last two tests call
 * EventDispatcher and appendCommonParams without launching anything.
 */
package com.zalrotia.mysterybox.web

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.box.core.service.CustomerService
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.EventDispatcher
import app.config.LoginManager
import app.config.Router
import app.config.appendCommonParams
import app.config.buildUrl
import app.shared.core.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.xframework.web.WebViewJS
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.ui.exchange.ExchangeSureDialog
import com.zalrotia.mysterybox.ui.login.LoginActivity
import com.zalrotia.mysterybox.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class WebRouterTest {
    @get:Rule
    val app = AppRule()

    /**
     * Writes the consent flag and the first-open flag before the driver starts, so the app reads
     * them at startup. The returned driver is then used for routing checks, settle() and stop().
     */
    private fun launch(): AppDriver {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        return AppDriver().launch()
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
    /**
     * Both !! operators require the fragment to exist. The wrapper's view is then cast to a
     * WebView, and the other helpers build on this one.
     */
    private fun WebActivity.view() = webFragment!!.binding.mWebView.view as WebView
    private fun WebActivity.page() = shadowOf(view())
    /**
     * Fails if nothing is registered under "jsObj", because null cannot be cast to WebViewJS.
     */
    private fun WebActivity.jsObj() = page().getJavascriptInterface("jsObj") as WebViewJS
    /**
     * A minimal main-frame GET request with a gesture, no redirect and no headers. Only the URL
     * varies between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun deepLinkOpensThePageWithItsExtrasAndTheUrlWithCommonParams() {
        val d = launch()
        // The title is encoded because it is Chinese, and isShowTitleBar=false must reach both the
        // intent extras and the title bar's visibility.
        Router.route("energybox://app/WebActivity?url=${enc("https://h5.example/a?x=1")}&title=${enc("帮助")}&isShowTitleBar=false")
        d.settle()
        val page = d.activity as WebActivity
        assertEquals("帮助", page.intent.getStringExtra("title"))
        assertFalse(page.intent.getBooleanExtra("isShowTitleBar", true))
        assertFalse(page.binding.rlTitle.isShown)
        val url = page.page().lastLoadedUrl
        // The common params are joined with & because the page URL already has ?x=1.
        // clientUserId=0 ends the URL because nobody is signed in.
        assertTrue(url, url.startsWith("https://h5.example/a?x=1&clientPlatform=android&") && url.endsWith("clientUserId=0"))
        d.stop()
    }

    @Test
    fun requiredLoginSignsInWithTheSmsCodeThenOpensThePage() {
        val d = launch()
        // requiredLogin=true opens LoginActivity first, and the web page only opens after a
        // successful login.
        Router.route("energybox://app/WebActivity?requiredLogin=true&url=${enc("https://h5.example/vip")}")
        d.settle()
        assertTrue(d.activity is LoginActivity)
        d.type("etPhone", "13900001111").tap("tvGetCode")
        // A wrong code shows a toast and leaves the user signed out.
        d.type("etCode", "000000").tap("tvLogin")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(LoginManager.isLoggedIn())
        // Uses the code the backend recorded for this phone number, so the login succeeds and the
        // originally requested page opens.
        d.type("etCode", d.backend.smsCodes.getValue("13900001111")).tap("tvLogin")
        assertTrue(LoginManager.isLoggedIn())
        assertEquals("13900001111", LoginManager.getUserInfo().phone)
        assertTrue((d.activity as WebActivity).page().lastLoadedUrl.startsWith("https://h5.example/vip?"))
        d.stop()
    }

    @Test
    fun routesToBrowserCustomerServiceWeChatSettingsAndTheMissingPage() {
        val d = launch()
        val main = d.activity
        Router.route("energybox://web?url=${enc("https://h5.example/out")}")
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://h5.example/out", it.dataString)
        }
        Router.route("energybox://app/UDesk?msg=${enc("订单问题")}")
        assertEquals("订单问题", CustomerService.lastRequest)
        // WeChat is not installed in this environment, so the mini-program link only shows a
        // toast.
        Router.route("energybox://wechat/miniProgram?userName=gh_1&path=pages%2Findex")
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
        // The settings intent carries the app's own package name as EXTRA_APP_PACKAGE.
        Router.route("energybox://android/activity?action=${Settings.ACTION_APP_NOTIFICATION_SETTINGS}")
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, it.action)
            assertEquals(main.packageName, it.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        }
        // An unknown page name starts nothing, so after settling the main activity is still in
        // front.
        Router.route("energybox://app/NoSuchPage?a=1")
        d.settle()
        assertSame(main, d.activity)
        d.stop()
    }

    @Test
    fun valuesWithPlusAndPercentSignsReachThePageAsTheLinkWasBuilt() {
        val d = launch()
        // buildUrl must encode % and + so they arrive unchanged; here "1+1" must not turn into "1
        // 1" and "100%" must not be decoded.
        Router.route("/app/UDesk".buildUrl(mapOf("msg" to "100%正品")))
        assertEquals("100%正品", CustomerService.lastRequest)
        Router.route("/app/WebActivity".buildUrl(mapOf("url" to "https://h5.example/a?q=1+1")))
        d.settle()
        assertTrue((d.activity as WebActivity).page().lastLoadedUrl.startsWith("https://h5.example/a?q=1+1&"))
        d.stop()
    }

    @Test
    fun finishActivityFastGoMainAndClearTopAsTheLinkSays() {
        val d = launch()
        Router.route("energybox://app/WebActivity?url=${enc("https://h5.example/1")}")
        d.settle()
        val first = d.activity
        // finishActivity=true finishes the current page as soon as the next one is routed.
        Router.route("energybox://app/WebActivity?url=${enc("https://h5.example/2")}&finishActivity=true")
        assertTrue(first.isFinishing)
        d.settle()
        val second = d.activity
        // fastGoMain and clearTop act as routing switches. clearTop sets FLAG_ACTIVITY_CLEAR_TOP,
        // and neither one is passed on as an extra.
        Router.route("energybox://app/LoginActivity?fastGoMain=1&clearTop=1")
        assertTrue(second.isFinishing)
        val login = shadowOf(second).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertFalse(login.hasExtra("fastGoMain") || login.hasExtra("clearTop"))
        d.stop()
    }

    @Test
    fun webPageHandsLinksToTheSystemGetsPayResultsOpensSecondPagesAndGoesBackInPageFirst() {
        val d = launch()
        // no url argument: the links are still looked at (they were skipped when the fragment had no url)
        Router.route("energybox://app/WebActivity?title=H5")
        d.settle()
        val page = d.activity as WebActivity
        val client = page.page().webViewClient
        val js = page.jsObj()
        // A tel: link is consumed and turned into a dial intent.
        assertTrue(client.shouldOverrideUrlLoading(page.view(), request("tel:10086")))
        assertEquals(Intent.ACTION_DIAL, shadowOf(page).nextStartedActivity.action)
        // A weixin: link is consumed even when WeChat is missing, but no activity starts.
        assertTrue(client.shouldOverrideUrlLoading(page.view(), request("weixin://wap/pay?id=1")))
        assertEquals(null, shadowOf(page).nextStartedActivity)
        // Once the com.tencent.mm package is installed, the same link starts an activity carrying
        // the link as its data.
        shadowOf(page.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertTrue(client.shouldOverrideUrlLoading(page.view(), request("weixin://wap/pay?id=1")))
        assertEquals("weixin://wap/pay?id=1", shadowOf(page).nextStartedActivity.dataString)
        // An https link returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(page.view(), request("https://h5.example/b")))

        // A pay error is passed to the page as a script call with both the code and the message
        // quoted as strings.
        page.webFragment!!.webViewJS!!.getPayCallBack()!!.onPayError(2, "余额不足")
        assertEquals("javascript:onPayError('2','余额不足')", page.page().lastEvaluatedJavascript)

        // secondaryPage opens a new WebActivity whose title bar shows the given title.
        js.secondaryPage("https://h5.example/2", "二级")
        d.settle()
        val second = d.activity as WebActivity
        assertEquals("二级", second.binding.tvTitle.text.toString())
        assertTrue(second.page().lastLoadedUrl.startsWith("https://h5.example/2?"))
        // With two history entries, the first back press goes back inside the page once and keeps
        // the second page open. The second press closes it and returns to the first page.
        second.page().pushEntryToHistory("https://h5.example/2")
        second.page().pushEntryToHistory("https://h5.example/3")
        d.back()
        assertEquals(1, second.page().goBackInvocations)
        assertSame(second, d.activity)
        d.back()
        assertSame(page, d.activity)
        d.stop()
    }

    @Test
    fun theBridgeServesOnlyPagesOfTheOpenedHostAndNoFilesAreRead() {
        val d = launch()
        Router.route("energybox://app/WebActivity?url=${enc("https://h5.example/a")}")
        d.settle()
        val page = d.activity as WebActivity
        val client = page.page().webViewClient
        assertFalse(page.view().settings.allowFileAccess)
        // A link to another host is left to the WebView, and the bridge is removed.
        assertFalse(client.shouldOverrideUrlLoading(page.view(), request("https://other.example/x")))
        assertNull(page.page().getJavascriptInterface("jsObj"))
        // Starting a page on the opened host registers the bridge again.
        client.onPageStarted(page.view(), "https://h5.example/b", null)
        assertTrue(page.page().getJavascriptInterface("jsObj") is WebViewJS)
        d.stop()
    }

    @Test
    fun h5EventsFromThePageReachTheEventDispatcher() {
        val d = launch()
        // Signs in as user 10001 so that refreshUser has a user to reload.
        LoginManager.onLogin(d.backend.issueToken("10001"))
        Router.route("energybox://app/WebActivity?url=${enc("https://h5.example/a")}")
        d.settle()
        val page = d.activity as WebActivity
        val h5Events = mutableListOf<Any?>()
        LiveEventBus.get<Any?>(EventKeys.h5EventKey()).observeForever { h5Events.add(it) }
        page.jsObj().handleEvent("""{"eventId":"refreshUser"}""")
        // msg is a JSON string holding two orders, which is why the dialog text counts 2 items.
        page.jsObj().handleEvent("""{"eventId":"showExchangeDialog","msg":"[{\"orderNo\":\"A1\",\"goodsId\":\"G1\"},{\"orderNo\":\"B2\",\"goodsId\":\"G2\"}]"}""")
        d.settle()
        assertEquals(listOf("refreshUser", "showExchangeDialog"), h5Events.map { (it as Map<*, *>)["eventId"] })
        assertEquals(10001L, LoginManager.getUserInfo().id)
        assertTrue(page.supportFragmentManager.fragments.any { it is ExchangeSureDialog })
        assertTrue(d.find("确定将2件商品兑换为积分吗？") != null)
        // routerPath sends the page's link through the same router as native code.
        page.jsObj().routerPath("energybox://app/UDesk?msg=h5")
        d.settle()
        assertEquals("h5", CustomerService.lastRequest)
        d.stop()
    }

    @Test
    fun successEventsTellTheLuckyPageWhatWasUsedEvenWithoutAMessage() {
        val consumed = mutableListOf<LuckyBean.LuckyResultConsume>()
        LiveEventBus.get<LuckyBean.LuckyResultConsume>("lucky_result_recycled").observeForever { consumed.add(it) }
        // recycleSuccess with a null msg still posts a consume of type "recycle" with null order
        // numbers. The redemption event passes orderNos through as the single string "A1,B2".
        EventDispatcher.handleEvent(mapOf("eventId" to "recycleSuccess", "msg" to null))
        EventDispatcher.handleEvent(mapOf("eventId" to "redemptionSuccess", "msg" to """{"orderNos":"A1,B2"}"""))
        assertEquals(listOf("recycle" to null, "redemption" to "A1,B2"), consumed.map { it.consumeType to it.consumeOrderNos })
    }

    @Test
    fun commonParamsHideTheDeviceIdBeforeConsentAndCarryTheSignedInUser() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // Sets ANDROID_ID to dev1 before consent has been given. The device id must then appear as
        // the encoded placeholder text, and the user id as 0.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dev1")
        val before = "https://h5.example/a".appendCommonParams()
        assertTrue(before, before.startsWith("https://h5.example/a?clientPlatform=android&"))
        assertTrue(before, before.contains("&clientDeviceId=${enc("未通过隐私协议")}&clientUserId=0"))
        // After consent, login and saving user 7, the real device id and user id are appended
        // after the existing x=1 query.
        AppPrefs.setAgreeFirstRule()
        LoginManager.onLogin("token")
        LoginManager.saveUserInfo(UserInfo(id = 7))
        val after = "https://h5.example/a?x=1".appendCommonParams()
        assertTrue(after, after.startsWith("https://h5.example/a?x=1&clientPlatform=android&"))
        assertTrue(after, after.endsWith("&clientDeviceId=dev1&clientUserId=7"))
    }
}
