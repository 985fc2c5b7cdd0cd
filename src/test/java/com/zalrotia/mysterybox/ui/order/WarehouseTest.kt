/*
 * Drives the main page's warehouse tab through AppDriver against the stub backend. Each test
 * starts as the signed-in user 10001, with the first-run rules accepted and the home tips marked
 * as seen, and closes the driver afterwards. The tests seed or change the backend's state JSON,
 * tap through the screens by id name or text, and then check three things. They check the rows and
 * texts on screen, the latest toast or routed URL, and the backend's records (balance, points,
 * order status) after each server action.
 */
package com.zalrotia.mysterybox.ui.order

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalrotia.backend.objects
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import com.zalrotia.mysterybox.ui.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The warehouse tab of the main page: the user's goods from the server and the button bar. */
@RunWith(RobolectricTestRunner::class)
class WarehouseTest {
    @get:Rule
    val app = AppRule()
    /**
     * A fresh driver and backend for each test, so changes to the state stay within one test.
     */
    private lateinit var d: AppDriver

    @Before
    fun start() {
        // The prefs are set before the driver launches the app.
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        d = AppDriver()
        // The token is issued by this test's backend, so the login has to follow the driver's
        // creation.
        LoginManager.onLogin(d.backend.issueToken("10001"))
        // a returning user: the home tab's unlock tips were seen
        d.backend.state["homeTipsShown"] = JSONObject().fluentPut("10001", listOf("sign", "deposit"))
    }

    @After
    fun stop() = d.stop()

    /**
     * Launches, waits for the home page to load, switches to the warehouse tab and lets its list
     * load.
     */
    private fun openWarehouse() = d.launch().wait(2500).tap("仓库").wait(500)

    /**
     * This counts the adapter's data, not the rows drawn on screen.
     */
    private fun rows() = ((d.find("rvOrder") as RecyclerView).adapter as BaseQuickAdapter<*, *>).data.size

    @Test
    fun listsTheUsersGoodsTwentyAPage() {
        val orders = d.backend.state.getJSONArray("orders")
        // 23 orders are added to the user's two seeded goods; each gets a distinct orderTime
        // second.
        repeat(23) { orders.add(JSONObject().fluentPut("orderNo", "X$it").fluentPut("userId", 10001).fluentPut("goodsName", "贴纸$it")
            .fluentPut("blindBoxGroupType", 1).fluentPut("totalPrice", "5.00").fluentPut("recoverPriceShow", "2.50").fluentPut("status", 1)
            .fluentPut("orderTime", "2024-06-01 10:00:%02d".format(it))) }
        openWarehouse()
        // Only the first page of 20 is loaded at first.
        assertEquals(20, rows())
        assertTrue(d.find("rv_store_banner")!!.isShown)
        assertEquals("回收得余额", (d.find("tvBubbleOne") as TextView).text)
        (d.find("refreshLayout") as SmartRefreshLayout).autoLoadMore()
        d.wait(1000)
        // The second page brings the rest: 23 added plus 2 seeded makes 25.
        assertEquals(25, rows())
    }

    @Test
    fun selectAllThenRecycleCreditsTheBalanceAndRemovesThem() {
        openWarehouse()
        // All the goods are selected, recycled and confirmed.
        d.tap("cbSelectAll").tap("回收").tap("确定").wait(500)
        val user = d.backend.state.getJSONArray("users").objects().first { it.getString("id") == "10001" }
        // The expected balance is the seeded balance plus the recycle prices of both seeded goods.
        assertEquals("122.00", user.getString("energyAmount"))
        // Recycled goods leave the list.
        assertEquals(0, rows())
    }

    @Test
    fun recycleLeavesOutGoodsThatCannotBeRecycled() {
        // Without recoverPriceShow, W20240002 counts as not recyclable, so only one of the two
        // goods reaches the dialog.
        d.backend.state.getJSONArray("orders").objects().first { it.getString("orderNo") == "W20240002" }.remove("recoverPriceShow")
        openWarehouse()
        d.tap("cbSelectAll").tap("回收")
        assertEquals("已自动为您过滤不可回收商品", ShadowToast.getTextOfLatestToast())
        assertEquals("确定回收这1件商品吗？", (d.find("tvContent") as TextView).text)
    }

    @Test
    fun buttonsPastFourGoToTheMoreMenu() {
        openWarehouse()
        // Only four button slots are shown; the fourth becomes the more menu.
        assertEquals(listOf("回收", "兑换", "去发货", "更多"), listOf("btnFunOne", "btnFunTwo", "btnFunThree", "btnFunFour").map { (d.find(it) as TextView).text.toString() })
        d.tap("更多").tap("换购")
        // With nothing selected, redeem only shows a toast.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        d.tap("去发货")
        assertEquals("请选择要发货的商品", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homeStoreAskedToSelectOpensRecycleForAll() {
        d.launch().wait(2500)
        // The route asks the store activity to select everything and open recycle, so the dialog
        // counts both seeded goods.
        Router.route("/app/HomeStoreActivity".buildUrl(mapOf("selectAll" to "select", "prefixPage" to "koiPage")))
        d.settle().wait(1000)
        assertTrue(d.activity is HomeStoreActivity)
        assertEquals("确定回收这2件商品吗？", (d.find("tvContent") as TextView).text)
    }

    @Test
    fun exchangeTurnsTheChosenGoodsIntoPoints() {
        openWarehouse()
        d.tap("cbSelectAll").tap("兑换").tap("tvSure").wait(500)
        // The points total expected after exchanging both seeded goods.
        assertEquals("2440", d.backend.state.getJSONArray("users").objects().first { it.getString("id") == "10001" }.getString("integralTotal"))
        assertEquals(0, rows())
    }

    @Test
    fun exchangeConfirmOutlivesTheActivityBeingRecreated() {
        openWarehouse()
        d.tap("cbSelectAll").tap("兑换")
        // The rotation re-creates the open ExchangeSureDialog, which must keep its orders and
        // pageCode from the arguments.
        d.recreate()
        assertEquals("确定将2件商品兑换为积分吗？", (d.find("tvContent") as TextView).text)
        d.tap("tvSure").wait(500)
        // The exchange reached the server after the restore: both orders now have status 10.
        assertEquals(listOf(10, 10), d.backend.state.getJSONArray("orders").objects().map { it.getIntValue("status") })
    }

    @Test
    fun composeRedeemAndTheServersCustomButtonTakeTheChosenGoods() {
        openWarehouse()
        // compose routes its link (a web page) with the chosen goods
        d.tap("cbSelectAll").tap("更多").tap("合成")
        // The order numbers are joined with a comma, which is URL-encoded as %2C in the routed
        // link.
        assertEquals("energybox://app/WebActivity?url=https%3A%2F%2Fh5.energybox.example%2Fcompose&orderNos=W20240002%2CW20240001", Router.lastRouterUrl)
        // Going back from the web page returns to the warehouse.
        assertTrue(d.tap("tvBack").activity !is WebActivity)
        // back on the warehouse, its list is loaded again with nothing chosen
        d.tap("公仔挂件").tap("更多").tap("换购").tap("tvSure").wait(500)
        assertEquals(listOf(11, 1), d.backend.state.getJSONArray("orders").objects().map { it.getIntValue("status") })
        assertEquals(1, rows())
        // The remaining good is selected and sent to consignment, which opens a WebActivity.
        d.tap("贴纸套装").tap("更多").tap("寄售")
        assertTrue(d.activity is WebActivity)
        // The page gets the chosen order, its goods id and the warehouse's pageCode as JSON in
        // initJsonParams.
        assertEquals(mapOf("orderNos" to "W20240002", "goodsIds" to "1005", "pageCode" to "wareHousePage"),
            JSONObject.parseObject(d.activity.intent.getStringExtra("initJsonParams")))
    }
}
