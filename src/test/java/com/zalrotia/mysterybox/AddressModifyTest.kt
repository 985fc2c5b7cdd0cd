/*
 * Tests changing a ship order's address against the stub backend. The page is opened by route for
 * one order, an address row is tapped and confirmed, and then both the backend's stored order and
 * the dialog on screen are checked. In the success case the test leaves the page at the end. In
 * the refused case the order keeps its old address and the order number is passed to customer
 * service.
 */
package com.zalrotia.mysterybox

import app.box.core.service.CustomerService
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl
import com.alibaba.fastjson.JSONObject
import com.zalrotia.backend.objects
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Changing an order's address (AddressModifyActivity), opened by its route as the order page does. */
@RunWith(RobolectricTestRunner::class)
class AddressModifyTest {
    @get:Rule
    val app = AppRule()
    private lateinit var d: AppDriver

    @Before
    fun start() {
        // These are set before launch so the app's start already sees them; login comes after
        // launch, with a token the stub backend issued for user 10001.
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        d = AppDriver().launch()
        LoginManager.onLogin(d.backend.issueToken("10001"))
    }

    @After
    fun stop() = d.stop()

    private fun open(orderId: String, orderNos: String) {
        // The order id and order number travel as query parameters. settle lets the page's
        // requests finish before any assertion runs.
        Router.route(buildUrl("/app/AddressModifyActivity", mapOf("id" to orderId, "orderNos" to orderNos)))
        d.settle()
    }

    /**
     * Reads the order straight from the backend's state, so assertions see what the confirm
     * request actually stored.
     */
    private fun order(id: Int): JSONObject = d.backend.state.getJSONArray("shipOrders").objects().first { it.getIntValue("id") == id }

    @Test
    fun selectingAnAddressAndConfirmingChangesTheOrder() {
        open("3001", "W20240001")
        assertEquals("张三", d.find("tvName").let { (it as android.widget.TextView).text.toString() })
        assertNotNull(d.find("李四  13900000002"))
        // The row is matched by its exact text, with the name and phone separated by two spaces;
        // the tap climbs to the row's clickable parent.
        d.tap("李四  13900000002").tap("tvConfirm")
        assertEquals(2, order(3001).getIntValue("addressId"))
        assertNotNull(d.find("修改成功"))
        d.tap("确定")
        assertTrue(d.activity.javaClass.simpleName != "AddressModifyActivity")
    }

    @Test
    fun aRefusalShowsTheFailDialogWhoseButtonAsksCustomerService() {
        open("3002", "W20240002")
        d.tap("李四  13900000002").tap("tvConfirm")
        // Order 3002 keeps address 1 because the backend refused the change, and the fail dialog's
        // message is shown instead.
        assertEquals(1, order(3002).getIntValue("addressId"))
        assertNotNull(d.find("订单已发货，无法修改收货地址"))
        d.tap("联系客服")
        assertEquals("订单号：W20240002", CustomerService.lastRequest)
    }
}
