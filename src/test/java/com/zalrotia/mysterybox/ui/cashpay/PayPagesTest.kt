/*
 * Checks the price-difference pay page, the charge page and the WeChat sign-in callback, each with
 * user 10001 signed in after launch. The two pay pages are opened by route with their input in the
 * query. Their unpaid orders are then checked in the backend's payOrders list. The callback screen
 * is started with an intent carrying the extras the WeChat SDK reads. Its result is then watched
 * on the LiveEventBus channel that sign-in uses.
 */
package com.zalrotia.mysterybox.ui.cashpay

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zalrotia.backend.objects
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import com.zalrotia.pay.wx.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The price-difference pay page, the charge page and the WeChat callback, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PayPagesTest {
    @get:Rule
    val app = AppRule()
    private lateinit var d: AppDriver

    @Before
    fun start() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        d = AppDriver().launch()
        LoginManager.onLogin(d.backend.issueToken("10001"))
    }

    @After
    fun stop() = d.stop()

    private fun orders() = d.backend.state.getJSONArray("payOrders").objects()

    @Test
    fun replacePayPaysThePriceDifferenceUnpaid() {
        // The price difference of 20, not the 39 sale price, is what the page must charge.
        val order = JSONObject().fluentPut("goodsName", "公仔挂件").fluentPut("priceSpread", "20").fluentPut("salePrice", "39")
            .fluentPut("goodsID", "1003").fluentPut("orderNo", "W20240001").fluentPut("targetGoodsId", "1002")
        // The order goes over as one JSON string in the route's replaceData parameter.
        Router.route(buildUrl("/app/ReplacePayActivity", mapOf("replaceData" to order.toJSONString())))
        d.settle()
        assertEquals("20", (d.find("tvPayPrice") as TextView).text.toString())
        d.tap("tvPay")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        val paid = orders().single()
        // The backend records the order as a substitution with the difference as its total.
        assertEquals("substitution", paid.getString("type"))
        assertEquals("20", paid.getString("totalPrice"))
    }

    @Test
    fun chargeListsTheServersAmountsAndPaysUnpaid() {
        Router.route(buildUrl("/app/ChargeActivity", mapOf("needChargeNum" to "100", "boxId" to "101")))
        d.settle()
        // only the amounts that cover the 100 still needed
        assertNull(d.find("60"))
        d.tap("980").tap("立即支付")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        // The type filter picks the charge order; the 980 option is charged 98, at 10 per yuan.
        assertEquals("98", orders().single { it.getString("type") == "charge" }.getString("totalPrice"))
    }

    /** Opens the WeChat callback screen with a sign-in answer as the WeChat app sends it. */
    private fun wechatAnswers(errCode: Int) {
        // An answer to a sign-in request carrying the code wx-code-1 and the given errCode.
        val resp = SendAuth.Resp().apply { code = "wx-code-1"; transaction = "login"; this.errCode = errCode }
        val content = "weixin://sendresp?appid=wx_energybox"
        // toBundle writes the answer's fields into the extras the callback screen reads back.
        val extras = Bundle().also { resp.toBundle(it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", resp.type)
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"))
        // Started through the driver so the callback screen runs in the same app session.
        d.start(intent).settle()
    }

    @Test
    fun wechatSignInHandsTheCodeOnAndADenialShowsItsMessage() {
        val codes = ArrayList<String>()
        // observeForever collects every code posted on the channel for the rest of the test.
        LiveEventBus.get("wechat_code", String::class.java).observeForever { codes.add(it) }
        wechatAnswers(BaseResp.ErrCode.ERR_OK)
        // A successful answer must post its code exactly once.
        assertEquals(listOf("wx-code-1"), codes)
        // The callback screen closes itself after handing the code on.
        assertTrue(d.activity !is WXEntryActivity)
        wechatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED)
        assertEquals("请同意使用微信登录", ShadowToast.getTextOfLatestToast())
        // A denied sign-in shows its message and posts no further code.
        assertEquals(1, codes.size)
    }
}
