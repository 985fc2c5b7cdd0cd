/*
 * Tests the mine tab. It checks the guest entry switching to the server's user after a refresh
 * event, a closed banner staying closed through a data reload, and the WeChat profile sync round
 * trip. The WeChat test first registers a package under WeChat's name, signed as the SDK expects.
 * It then takes the auth request the SDK started and builds the matching response. Finally it
 * delivers that response to WXEntryActivity as an intent and listens on the event bus for the
 * code.
 */
package com.zalrotia.mysterybox.ui.mine

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.shared.core.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import com.zalrotia.mysterybox.ui.main.MainActivity
import com.zalrotia.pay.wx.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun showsLoginEntryThenTheUserFromTheServerOnRefreshUser() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val d = AppDriver().launch().tap("我的")
        assertNotNull(d.screen(), d.find("登录/注册"))
        assertNotNull(d.find("我的道具"))

        // Logging in alone does not redraw the tab; the refresh-user event posted next is what
        // makes it reload.
        LoginManager.onLogin(d.backend.issueToken("10001"))
        LiveEventBus.get<Map<String, Any?>>(EventKeys.refreshUserKey()).post(mapOf("eventId" to "refreshUser"))
        d.settle()
        assertNotNull(d.screen(), d.find("魔盒玩家"))
        assertNotNull(d.find("ID: 10001"))
        assertNull(d.find("登录/注册"))
        d.stop()
    }

    @Test
    fun aClosedBannerStaysClosedWhenTheBannersReload() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val d = AppDriver()
        // Turning on the banner switch in the backend's system config makes the banner list
        // appear.
        d.backend.state.getJSONObject("sysConfig")["warehouse_page_banner_switch"] = 1
        d.launch().tap("我的")
        assertNotNull(d.screen(), d.find("rv_mine_banner"))
        d.tap("img_close_banner")
        assertNull(d.find("rv_mine_banner"))
        (d.activity as MainActivity).refreshData(false)
        d.settle()
        assertNull(d.find("rv_mine_banner"))
        assertNull(d.find("img_close_banner"))
        d.stop()
    }

    @Test
    fun syncingTheProfileAsksWeChatAndItsAnswerHandsTheCodeOn() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val context = RuntimeEnvironment.getApplication()
        // WeChat installed, signed as the SDK checks
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        // The expected signature is read from the SDK by reflection, so the installed package
        // passes the SDK's check.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(signature)) })
        val d = AppDriver()
        LoginManager.onLogin(d.backend.issueToken("10001"))
        d.launch().tap("我的").find("同步资料")!!.performClick()
        // the request the SDK handed WeChat, and WeChat's answer to it
        val req = SendAuth.Req(shadowOf(context).nextStartedActivity.extras)
        // Copying transaction and state pairs this response with the request.
        val resp = SendAuth.Resp().apply { code = "wx-code-2"; transaction = req.transaction; state = req.state }
        val codes = ArrayList<String>()
        // observeForever collects every code posted for the rest of the test.
        LiveEventBus.get("wechat_code", String::class.java).observeForever { codes.add(it) }
        val content = "weixin://sendresp?appid=wx_energybox"
        // The extras carry the response bundle plus the message content, SDK version and package.
        // The checksum is computed by the SDK's own function over those same three values.
        d.start(Intent(context, WXEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", resp.type)
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"))).settle()
        // Exactly one code, the response's, reaches the event bus.
        assertEquals(listOf("wx-code-2"), codes)
        d.stop()
    }
}
