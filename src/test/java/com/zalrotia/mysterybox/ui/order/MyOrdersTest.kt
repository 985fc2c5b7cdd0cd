/*
 * Covers the order lists reached from the mine tab against seeded backend state. Before each test
 * the signed-in user, with the home tips marked seen, gets an awaiting-payment delivery order for
 * goods order W20240001, and that goods order's status is set to 21 to match. Tests move between
 * screens with taps and fixed waits, then check both the lists and the backend after each action.
 */
package com.zalrotia.mysterybox.ui.order

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrotia.backend.objects
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import com.zalrotia.mysterybox.ui.order.myOrder.GoodsOrderActivity
import com.zalrotia.mysterybox.ui.order.orderdetail.OrderDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user's orders opened from the mine tab: awaiting payment and after-sale. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {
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
        val now = System.currentTimeMillis()
        // The pay order expires ten minutes (600,000 ms) after creation, so it is still payable
        // during the test.
        d.backend.state.getJSONArray("payOrders").add(JSONObject().fluentPut("id", 5100).fluentPut("orderNos", "P5100")
            .fluentPut("userId", "10001").fluentPut("type", "delivery").fluentPut("goodsOrderNos", "W20240001").fluentPut("addressId", 1)
            .fluentPut("totalPrice", "10.00").fluentPut("expressCost", "10.00").fluentPut("status", 0)
            .fluentPut("createTime", now.toString()).fluentPut("expireTime", (now + 600_000).toString()))
        // The goods order is put in the state the open pay order implies; cancelling must move it
        // back.
        d.backend.state.getJSONArray("orders").objects().first { it.getString("orderNo") == "W20240001" }["status"] = 21
    }

    @After
    fun stop() = d.stop()

    /**
     * Reads rvOrder's adapter data; a different adapter type fails with a cast error.
     */
    private fun list(): List<*> = ((d.find("rvOrder") as RecyclerView).adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun awaitingPaymentRowsOpenTheirPayPageWhereTheOrderCancels() {
        // The 2500 ms wait after launch lets the home tab's startup loading finish before the tab
        // switch.
        d.launch().wait(2500).tap("我的").wait(500).tap("llOrderUnpaid").wait(500)
        assertTrue(d.activity is GoodsOrderActivity)
        assertEquals(1, list().size)
        d.tap("公仔挂件").wait(500)
        assertTrue(d.activity is OrderDetailActivity)
        assertEquals("待付款订单", (d.find("tvDetailTitle") as TextView).text)
        d.tap("tvCancel").tap("确定").wait(500)
        // Cancelling sets the pay order to status 2 and returns its goods order to 1, then goes
        // back to the order list.
        assertEquals(2, d.backend.state.getJSONArray("payOrders").objects().single().getIntValue("status"))
        assertEquals(1, d.backend.state.getJSONArray("orders").objects().first { it.getString("orderNo") == "W20240001" }.getIntValue("status"))
        assertTrue(d.activity is GoodsOrderActivity)
    }

    @Test
    fun withoutPayChannelsTheAwaitingPaymentPageOpensItsEmptyPayDialog() {
        // With the pay type list emptied, the pay dialog has no channel and shows its empty text.
        d.backend.state.getJSONObject("payTypes").getJSONArray("list").clear()
        d.launch().wait(2500).tap("我的").wait(500).tap("llOrderUnpaid").wait(500).tap("公仔挂件").wait(500)
        assertTrue(d.activity is OrderDetailActivity)
        assertEquals("暂无可用的支付方式", (d.find("tvContent") as TextView).text.toString())
    }

    @Test
    fun afterSaleListPagesFromTheServer() {
        d.launch().wait(2500).tap("我的").wait(500).tap("llOrderAll").wait(500).tap("售后").wait(500)
        // The after-sale tab shows exactly the one record the backend holds.
        assertEquals("AS20240001", (list().single() as com.zalrotia.mysterybox.bean.AftermarketOrderBean.Record).afterSaleOrderNo)
    }

    @Test
    fun aShippedOrderShowsItsExpressInfo() {
        d.launch().wait(2500).tap("我的").wait(500).tap("llOrderUnreceived").wait(500)
        d.tap("贴纸套装").wait(500).tap("查看物流").wait(500)
        // The company and the tracking number are joined by a space in one text view.
        assertEquals("顺丰速运 SF1234567890", (d.find("tvCompany") as TextView).text)
        assertTrue(d.find("已签收，感谢使用顺丰") != null)
    }
}
