/*
 * Checks the cash pay page of box 101. Each test reaches it by launching the app, signing in,
 * opening the box's detail page and tapping buy. `start` takes an optional backend, so a test can
 * change the backend's state before the app first loads. Pay requests and their results are
 * checked in the backend's payOrders list. The pages' answers are checked through toasts and by
 * which activity is on top. Card binding, coupon picks and pay-type changes arrive as LiveEventBus
 * posts, as other pages send them.
 */
package com.zalrotia.mysterybox.ui.cashpay

import android.widget.TextView
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.shared.core.event.EventKeys
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.backend.StubBackend
import com.zalrotia.backend.objects
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The box cash pay page, opened from a cash box's detail page, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CashPayTest {
    @get:Rule
    val app = AppRule()
    private lateinit var d: AppDriver

    /**
     * The default argument is evaluated on each call, so every test gets a fresh backend unless it
     * passes one in.
     */
    private fun start(backend: StubBackend = StubBackend.start(), user: String = "10001") {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        d = AppDriver(backend).launch()
        LoginManager.onLogin(d.backend.issueToken(user))
        // the box's detail page, where buying a cash box opens the cash pay page
        Router.route("energybox://app/BlindBoxDetailActivity?id=101")
        // settle lets the detail page load before the buy button is tapped.
        d.settle().tap("btn_buy_one")
    }

    @After
    fun stop() = d.stop()

    /**
     * Fails the test if the view is missing or is not a TextView.
     */
    private fun text(id: String) = (d.find(id) as TextView).text.toString()

    /**
     * Reads the backend's live list, so each call sees the orders made so far.
     */
    private fun orders() = d.backend.state.getJSONArray("payOrders").objects()

    @Test
    fun payingAnswersUnpaidUntilTheTestMarksTheOrderPaid() {
        start()
        // 9.9 less the best coupon (2) the server picks
        assertEquals("7.9", text("tvSalePrice"))
        assertEquals("-¥2.00", text("tvCouponAmount"))
        d.tap("cl_pay")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        val order = orders().single()
        assertEquals("7.9", order.getString("totalPrice"))
        // the unpaid order page of the new order
        assertEquals(order.getString("id"), d.activity.intent.getStringExtra("orderId"))
        assertEquals("7.9", text("tvTotalPrice"))
        // The backend marks the order paid by its order numbers, so the next pay try succeeds.
        d.backend.markPaid(order.getString("orderNos"))
        d.tap("cl_pay")
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // After a successful payment the app leaves the unpaid order page.
        assertTrue(d.activity !is CashPayOrderDetailActivity)
    }

    @Test
    fun cancellingTheUnpaidOrderCancelsItOnTheServer() {
        start()
        d.tap("cl_pay").tap("tvCancelOrder").tap("确定")
        // Status 2 marks the order cancelled on the backend.
        assertEquals(2, orders().single().getIntValue("status"))
        assertTrue(d.activity !is CashPayOrderDetailActivity)
    }

    @Test
    fun anUntickedAgreementRefusesToPay() {
        start()
        // The agreement box starts ticked, so one tap unticks it before paying.
        d.tap("cbProtocol").tap("cl_pay")
        assertEquals("请先阅读并同意《支付服务协议》", ShadowToast.getTextOfLatestToast())
        // The refusal happens before any request, so no order is made.
        assertTrue(orders().isEmpty())
    }

    @Test
    fun antiAddictionAsksForThePhoneAndItsLockRefusesToPay() {
        val backend = StubBackend.start()
        // The lock is set before start because the page reads it as it loads; user 10002 must
        // already have an entry, or getJSONObject returns null.
        backend.state.getJSONObject("payAntiAddiction").getJSONObject("10002")["lockPayButton"] = 1
        start(backend, "10002")
        assertNotNull(d.find("根据防沉迷要求，支付前请先绑定手机号"))
        // Dismissing the bind-phone prompt does not lift the lock; paying still makes no order.
        d.tap("取消").tap("cl_pay")
        assertTrue(orders().isEmpty())
    }

    @Test
    fun aJustBoundCardPaysOnceAndALaterCardReloadDoesNotPayAgain() {
        start()
        // bound on the box's page: it pays at once and gives way to the unpaid order page
        LiveEventBus.get(EventKeys.bindBankCard, String::class.java).post("c1")
        d.settle()
        // reqIds counts the pay requests made for the order; one so far.
        assertEquals(1, orders().single().getJSONArray("reqIds").size)
        // bound on the unpaid order page: it pays the order again, once
        LiveEventBus.get(EventKeys.bindBankCard, String::class.java).post("c1")
        d.settle()
        assertEquals(2, orders().single().getJSONArray("reqIds").size)
        // A pay-type refresh reloads the card but must not send another pay request.
        LiveEventBus.get(EventKeys.payTypeRefresh, Int::class.java).post(1)
        d.settle()
        assertEquals(2, orders().single().getJSONArray("reqIds").size)
    }

    @Test
    fun energyDeductionTakesTheUsersEnergyOffThePrice() {
        start()
        // 79 energy covers the 7.9 due, at 10 energy per yuan.
        assertEquals("可用79元气抵扣¥7.9", text("tvStone"))
        d.tap("cl_stone")
        // 100 energy (10 yuan) covers the 7.9 due: the zero-pay text replaces the price
        assertNotNull(d.find("免费开盒"))
        d.tap("cl_pay")
        // The order is placed with a total of 0 once energy covers everything due.
        assertEquals("0", orders().single().getString("totalPrice"))
    }

    @Test
    fun aChosenWarehouseGoodIsCreditedAgainstThePrice() {
        start()
        // Tapping the goods' name toggles its choice.
        d.tap("贴纸套装")
        // Its 2.5 credit lowers the 7.9 due to 5.4.
        assertEquals("(可抵扣￥2.5)", text("tvRecoverAmount"))
        assertEquals("5.4", text("tvPayPrice"))
        // chosen again, it is no longer credited
        d.tap("贴纸套装")
        assertEquals("7.9", text("tvPayPrice"))
        d.tap("贴纸套装")
        d.tap("cl_pay")
        assertEquals("5.4", orders().single().getString("totalPrice"))
        // The recycled goods' order number goes with the pay order, so the backend can credit it.
        assertEquals("W20240002", orders().single().getString("recoveryOrderNos"))
    }

    @Test
    fun aPickedCouponRepricesAndCountsDownNearItsEnd() {
        val backend = StubBackend.start()
        // Coupons ending within 3600 s count down, so one ending in 30 minutes falls inside that
        // window.
        backend.state.getJSONObject("sysConfig")["blind_box_coupon_overdue_blink_seconds"] = 3600
        val end = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis() + 30 * 60_000)
        backend.state.getJSONArray("payCoupons").objects().first { it.getIntValue("id") == 502 }["endDate"] = end
        start(backend)
        // The event is built as the coupon web page sends it: a coupon eventId and the choice as a
        // JSON string.
        val coupon = JSONObject().fluentPut("couponId", 502).fluentPut("couponAmount", "1.00").fluentPut("endDate", end)
        LiveEventBus.get<Map<String, Any?>>(EventKeys.webEvent).post(mapOf("eventId" to "coupon", "msg" to coupon.toJSONString()))
        d.settle()
        // 9.9 less the picked 1.00 coupon is 8.9.
        assertEquals("8.9", text("tvSalePrice"))
        // Some time passes between computing the end and drawing the page, so about 29 minutes 59
        // seconds remain and the minute field shows 29.
        assertEquals("29", text("tvMinute"))
        // no coupon chosen: the full price
        LiveEventBus.get<Map<String, Any?>>(EventKeys.webEvent).post(mapOf("eventId" to "coupon", "msg" to "{\"couponId\":0}"))
        d.settle()
        assertEquals("9.9", text("tvSalePrice"))
        assertEquals("未选择", text("tvCouponAmount"))
    }

    @Test
    fun thePayDialogOfTheDetailPageOrdersTheBoxAndLeavesItAwaitingPayment() {
        val backend = StubBackend.start()
        // Pay type 2 makes the detail page pay through its own dialog.
        backend.state.getJSONObject("sysConfig")["detail_page_box_pay_type"] = 2
        start(backend)
        assertEquals("7.9", text("tvRealPrice"))
        d.tap("clPay")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals("7.9", orders().single().getString("totalPrice"))
        // The unpaid order ends on the order page, as on the full cash pay page.
        assertTrue(d.activity is CashPayOrderDetailActivity)
    }
}
