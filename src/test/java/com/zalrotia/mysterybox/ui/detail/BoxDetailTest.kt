/*
 * Drives the box detail page end to end under Robolectric. Each test launches the app with
 * AppDriver, edits the JSON `state` of the backend the driver owns, opens a box by its deep link,
 * then taps views by id or text. It checks both the screen and the backend's records. The helper
 * open runs a hook between login and routing, so backend edits made there are what the page loads
 * first. Router.lastRouterUrl is the main sign of where a tap leads. Each driver is stopped before
 * the next one is opened in the same test.
 */
package com.zalrotia.mysterybox.ui.detail

import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zalrotia.backend.objects
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BoxDetailTest {
    @get:Rule
    val app = AppRule()

    /** The app from its start, signed in as [user] (or not), with box [boxId]'s detail opened by its route. */
    private fun open(boxId: String, user: String? = "10001", before: (AppDriver) -> Unit = {}): AppDriver {
        // Agreeing to the first rule and clearing the first-open flag skip the first-launch
        // screens, so launch lands on the main page.
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val d = AppDriver().launch()
        // A null user logs out explicitly, so the guest case does not inherit a session left by an
        // earlier open in the same test.
        if (user != null) LoginManager.onLogin(d.backend.issueToken(user)) else LoginManager.logout()
        // The hook runs after login but before routing. That is the only point where edits to
        // backend state reach the detail page's first load.
        before(d)
        Router.route("energybox://app/BlindBoxDetailActivity?id=$boxId")
        // settle returns the driver, so callers chain tap straight onto open.
        return d.settle()
    }

    /**
     * first throws if no user has that id, so a missing user fails the test instead of yielding
     * null.
     */
    private fun AppDriver.user(id: String): JSONObject = backend.state.getJSONArray("users").objects().first { it.getString("id") == id }

    /**
     * Callers compare the result by size, so an empty list means no order was placed for that user
     * and box.
     */
    private fun AppDriver.ordersOf(user: String, boxId: String) =
        backend.state.getJSONArray("orders").objects().filter { it.getString("userId") == user && it.getString("boxId") == boxId }

    @Test
    fun aBoxOfTheHomeListShowsItsDetailFromTheServerAndPullToRefreshReloadsIt() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        // The box is opened by tapping its name on the home list rather than by routing, so the
        // list cell's link is exercised too.
        val d = AppDriver().launch().tap("潮玩盲盒")
        assertTrue(d.screen(), d.activity is BlindBoxDetailActivity)
        for (text in listOf("潮玩盲盒", "9.90", "19.90", "1%", "9%", "30%", "60%", "正品保证", "新人价", "虚位以待", "全场商品正品保证，开出即可发货")) {
            assertNotNull(text + "\n" + d.screen(), d.find(text))
        }
        // The name changes only in backend state, so the page can show it only if the refresh
        // really asks the server again.
        d.backend.state.getJSONArray("boxes").objects().first { it.getString("id") == "101" }["name"] = "潮玩盲盒二代"
        (d.activity as BlindBoxDetailActivity).binding.refreshLayout.autoRefresh()
        // autoRefresh animates and requests asynchronously, hence the fixed wait before checking
        // the new name.
        d.wait(1000)
        assertNotNull(d.screen(), d.find("潮玩盲盒二代"))
        d.back()
        assertFalse(d.activity is BlindBoxDetailActivity)
        d.stop()
    }

    @Test
    fun buyingWithEnoughEnergyPlacesTheOrderAndOpensTheOpenBoxScreen() {
        // Box 103 is priced in energy, and user 10001's balance covers one draw.
        val d = open("103").tap("btn_buy_one")
        val orders = d.ordersOf("10001", "103")
        assertEquals(1, orders.size)
        assertEquals(1, orders[0].getIntValue("status"))
        // One draw takes 50 from the user's 100.00 energy, leaving 50.00.
        assertEquals("50.00", d.user("10001").getString("energyAmount"))
        val route = Router.lastRouterUrl
        // The open-box route carries the box id and the new order's number, tying that screen to
        // the order just placed.
        assertTrue(route, route.startsWith("energybox://app/LuckyActivity?goodsId=103&orderNos=" + orders[0].getString("orderNo")))
        d.stop()
    }

    @Test
    fun shortBalanceRoutesToChargeAndYoungsterModeOrSigningOutStopsTheBuy() {
        val d = open("103").tap("btn_buy_five")
        // Five draws cost 5 × 50 = 250 against a balance of 100.00, so the charge route asks for
        // the 150.00 shortfall and no order is created.
        assertTrue(Router.lastRouterUrl, Router.lastRouterUrl.startsWith("energybox://app/ChargeActivity?needChargeNum=150.00&boxId=103"))
        assertTrue(d.ordersOf("10001", "103").isEmpty())
        d.stop()

        // Youngster mode is set on the backend's user before routing, so the page reads it along
        // with the user's data.
        val young = open("103") { it.user("10001")["youngsterMode"] = "1" }.tap("btn_buy_one")
        // The toast text is compared literally, so editing that string breaks this check.
        assertEquals("青少年模式已开启，无法支付", ShadowToast.getTextOfLatestToast())
        assertTrue(young.ordersOf("10001", "103").isEmpty())
        young.stop()

        // Signed out, the buy button routes to login instead of placing an order.
        val guest = open("103", user = null).tap("btn_buy_one")
        assertTrue(Router.lastRouterUrl, Router.lastRouterUrl.startsWith("energybox://app/LoginActivity"))
        guest.stop()
    }

    @Test
    fun cashBoxesGoToTheCashPayOrderPage() {
        // Box 101 is priced in cash, so buying skips energy and goes to the cash pay page with the
        // box id and the draw count in the query.
        val d = open("101").tap("btn_buy_five")
        assertTrue(Router.lastRouterUrl, Router.lastRouterUrl.startsWith("energybox://app/CashPayOrderDetailActivity?"))
        assertTrue(Router.lastRouterUrl, Router.lastRouterUrl.contains("boxId=101") && Router.lastRouterUrl.contains("drawNum=5"))
        d.stop()
    }

    @Test
    fun tryPlayOpensTheOpenBoxScreenUntilTheTrialsAreUsed() {
        val d = open("103").tap("btnTryPlay")
        // A trial draw has no order, so the orderNos parameter in the route is empty.
        assertTrue(Router.lastRouterUrl, Router.lastRouterUrl.startsWith("energybox://app/LuckyActivity?goodsId=103&orderNos=&"))
        d.stop()

        // Marks user 10001's trial on box 103 as used, under the backend's user/box key, before
        // the page loads.
        val used = open("103") { it.backend.state.getJSONObject("detailTrial").getJSONObject("used")["10001/103"] = 1 }
        // Clearing the last route makes the following check see only what this tap routes.
        Router.lastRouterUrl = ""
        used.tap("btnTryPlay")
        assertEquals("试玩次数已用完", ShadowToast.getTextOfLatestToast())
        assertFalse(Router.lastRouterUrl.contains("LuckyActivity"))
        used.stop()
    }

    @Test
    fun anExpiringCouponCountsDownAndItsExpiryReloadsTheCoupons() {
        val d = open("101") { d ->
            d.backend.state.getJSONArray("payCoupons").objects().forEach { it["endDate"] = (System.currentTimeMillis() + 3000).toString() }
        }
        // With under ten seconds left, the timer text begins with 00:00:0.
        assertTrue(d.screen(), (d.find("timeView") as TextView).text.startsWith("00:00:0"))
        // A second coupon ending a minute out is added after the page loaded, so only the reload
        // that follows expiry can show it.
        val later = JSONObject().fluentPut("id", 509).fluentPut("userId", 10001).fluentPut("couponAmount", "1.00")
            .fluentPut("endDate", (System.currentTimeMillis() + 60_000).toString()).fluentPut("status", 0)
        d.backend.state.getJSONArray("payCoupons").add(later)
        Thread.sleep(3100) // the coupon's end passes (the server's clock), then the countdown runs out
        // The wait lets the countdown reach zero and the coupon reload finish on the main looper.
        d.wait(4000)
        assertEquals("优惠券已过期", ShadowToast.getTextOfLatestToast())
        // The reloaded coupon had 60 s and about 3 to 7 s have passed, so the timer reads
        // 00:00:5x.
        assertTrue(d.screen(), (d.find("timeView") as TextView).text.startsWith("00:00:5"))
        d.stop()
    }

    @Test
    fun backShowsThePagesBackDialogElseCloses() {
        val plain = open("101")
        // With no back dialog configured, back closes the detail page.
        plain.back()
        assertFalse(plain.activity is BlindBoxDetailActivity)
        plain.stop()

        val d = open("101") { d ->
            d.backend.state.getJSONArray("positionDialogs").add(JSONObject().fluentPut("pageCode", "boxDetailPage").fluentPut("positionCode", "back")
                .fluentPut("isShow", true).fluentPut("dialog", JSONObject().fluentPut("type", "image").fluentPut("imageUrl", "https://cdn.energybox.example/stay.png")))
        }
        d.back()
        // The page stays open and the dialog's image view is on screen.
        assertTrue(d.activity is BlindBoxDetailActivity)
        assertNotNull(d.find("ivImage"))
        d.stop()
    }

    @Test
    fun theComposeBlockShowsTheServersComposeGoods() {
        val d = open("101")
        // compose_item1 is the first compose cell; its text and price come from the backend's
        // compose goods for box 101.
        val item = d.find("compose_item1")!!
        assertEquals("限定手办", item.findViewById<TextView>(R.id.tv_text).text.toString())
        assertEquals("399.00", item.findViewById<TextView>(R.id.tv_price).text.toString())
        d.stop()
    }

    @Test
    fun theServersFloatShowsOnThePageAndOpensItsLink() {
        // The float image comes from the server, and tapping it routes to the float's link.
        val d = open("101").tap("ivFloat")
        assertTrue(Router.lastRouterUrl, Router.lastRouterUrl.startsWith("energybox://app/MinePropsActivity"))
        d.stop()
    }
}
