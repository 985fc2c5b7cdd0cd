/*
 * Tests the delivery order page, opened by selecting everything in the warehouse and tapping
 * deliver. Each test starts signed in as 10001 with the tips seen and may clear addresses or free
 * shipping cards first. It then submits and checks the pay orders the backend recorded. Status 3
 * means nothing was left to pay; status 0 means money is due and the user goes through a cashier.
 * returnFromCashier pauses and resumes the page, and after that the page shows the order's current
 * state.
 */
package com.zalrotia.mysterybox.ui.order

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.test.platform.app.InstrumentationRegistry
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import com.alibaba.fastjson.JSONObject
import com.zalrotia.backend.objects
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import com.zalrotia.mysterybox.ui.order.orderdetail.OrderDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The order page of a delivery, opened from the warehouse's deliver button. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    @get:Rule
    val app = AppRule()
    private lateinit var d: AppDriver

    @Before
    fun start() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        d = AppDriver()
        LoginManager.onLogin(d.backend.issueToken("10001"))
        // a returning user: the home tab's unlock tips were seen
        d.backend.state["homeTipsShown"] = JSONObject().fluentPut("10001", listOf("sign", "deposit"))
    }

    @After
    fun stop() = d.stop()

    /**
     * Selects every warehouse item and delivers them, which opens the order page; the waits let
     * each screen load.
     */
    private fun deliverAll(): AppDriver = d.launch().wait(2500).tap("仓库").wait(500).tap("cbSelectAll").tap("去发货").wait(500)

    /**
     * Re-reads the backend's pay orders on every call, so it sees orders created after deliverAll.
     */
    private fun payOrders() = d.backend.state.getJSONArray("payOrders").objects()

    @Test
    fun deliverOpensTheOrderDetailWhichSubmitsWithTheDefaultAddress() {
        deliverAll()
        assertTrue(d.activity is OrderDetailActivity)
        // The warehouse holds two products, so the title counts 2.
        assertEquals("商品列表(共2件产品)", (d.find("tvProductListTitle") as TextView).text)
        assertEquals("张三", (d.find("tvName") as TextView).text)
        d.tap("去支付").wait(500)
        val order = payOrders().single()
        assertEquals(1, order.getIntValue("addressId"))
        // With the default address (id 1) and nothing due, the order goes straight to status 3 and
        // every goods order moves to 20.
        assertEquals(3, order.getIntValue("status"))
        assertTrue(d.backend.state.getJSONArray("orders").objects().all { it.getIntValue("status") == 20 })
    }

    @Test
    fun anOrderWithoutAnAddressIsRefusedWithItsMessage() {
        // With no address the page shows its empty address view and refuses to submit.
        d.backend.state.getJSONArray("addresses").clear()
        deliverAll()
        assertTrue(d.find("llEmptyAddressView")!!.isShown)
        d.tap("去支付").wait(500)
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast())
        assertTrue(payOrders().isEmpty())
        assertTrue(d.activity is OrderDetailActivity)
    }

    @Test
    fun energyDeductionPaysTheFreightThatTheServerPricedUnlessUnticked() {
        // Without free shipping cards, freight must be covered some other way.
        d.backend.state.getJSONArray("freeShippingCards").clear()
        // The first tap turns deduction off and leaves 10 to pay; the second turns it back on, and
        // the page shows free delivery.
        deliverAll().tap("ivEnergyDeductCheckbox")
        assertEquals("10", (d.find("tvActuallyPay") as TextView).text)
        d.tap("ivEnergyDeductCheckbox")
        assertEquals("免费发货", (d.find("tvPriceZero") as TextView).text)
        d.tap("去支付").wait(500)
        assertEquals(3, payOrders().single().getIntValue("status"))
        // The order completes without a cashier, and the user's energy on the backend is 0.00.
        assertEquals("0.00", d.backend.state.getJSONArray("users").objects().first { it.getString("id") == "10001" }.getString("energyAmount"))
    }

    /** The user leaves for the cashier (the browser) and comes back. */
    private fun returnFromCashier() {
        // Runs the activity's onPause and onResume, as a real return from the browser would.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(d.activity); callActivityOnResume(d.activity) }
        d.settle()
    }

    @Test
    fun anotherAddressIsRepricedByTheServerAndTheMoneyDueIsPaidThroughTheChosenChannel() {
        d.backend.state.getJSONArray("freeShippingCards").clear()
        deliverAll().tap("llAddress")
        // The address list opens with the current address id and in select mode.
        assertTrue(Router.lastRouterUrl, Router.lastRouterUrl.startsWith("energybox://app/AddressListActivity?id=1&select=1"))
        // the address list, the current address marked, takes the user's choice back to the order page
        assertEquals(listOf(R.drawable.shape_address_selected, R.drawable.shape_address_unselected),
            (d.find("rvAddress") as ViewGroup).children.map { shadowOf(it.findViewById<ImageView>(R.id.iv_select).drawable).createdFromResId }.toList())
        // Tapping the second address returns it to the order page, which has the server price the
        // freight again.
        d.tap("上海市上海市浦东新区世纪大道100号")
        assertEquals("李四", (d.find("tvName") as TextView).text)
        // The second address is priced at 20 freight.
        assertEquals("¥20", (d.find("tvFreightMoney") as TextView).text)
        d.tap("去支付").wait(500)
        val order = payOrders().single()
        // Money is due, so the order is created for address 2 in status 0 with a total of 10.00,
        // and the user is sent to the cashier.
        assertEquals(listOf(2, 0, "10.00"), listOf(order.getIntValue("addressId"), order.getIntValue("status"), order.getString("totalPrice")))
        returnFromCashier()
        // Back from the cashier unpaid, the page switches to the awaiting-payment view.
        assertEquals("待付款订单", (d.find("tvDetailTitle") as TextView).text)
        d.tap("支付宝").tap("tvCommitPay").wait(500)
        // order is the backend's own object, so payType 2 set by this commit is visible without
        // re-reading.
        assertEquals("2", order.getString("payType"))
        // markPaid marks the order paid on the backend, so the next return finds it paid.
        d.backend.markPaid(order.getString("orderNos"))
        returnFromCashier()
        assertEquals(3, order.getIntValue("status"))
        // Paid, the order is at status 3 and the app routes to the success page.
        assertTrue(Router.lastRouterUrl, Router.lastRouterUrl.startsWith("energybox://app/PaySuccessActivity"))
    }

    @Test
    fun aReceivedFreeShippingCardClearsTheFreight() {
        d.backend.state.getJSONArray("freeShippingCards").clear()
        // Receiving the card through the task tip and confirming applies it to this order.
        deliverAll().tap("llFreeShippingTaskTips").tap("tvConfirm")
        assertEquals("已使用1张包邮卡", (d.find("tvFreeShipHint") as TextView).text)
        assertEquals("¥0", (d.find("tvFreightMoney") as TextView).text)
        d.tap("去支付").wait(500)
        val order = payOrders().single()
        assertEquals(listOf(3, "0.00"), listOf(order.getIntValue("status"), order.getString("expressCost")))
        // The card recorded as freeExpressPropId is set to status 2. The energy balance stays at
        // 100.00 because the freight is zero.
        assertEquals(2, d.backend.state.getJSONArray("freeShippingCards").objects().single { it.getIntValue("id") == order.getIntValue("freeExpressPropId") }.getIntValue("status"))
        assertEquals("100.00", d.backend.state.getJSONArray("users").objects().first { it.getString("id") == "10001" }.getString("energyAmount"))
    }
}
