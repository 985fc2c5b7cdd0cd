/*
 * Drives the app's shop tab through AppDriver and the stub backend. The checks cover three areas:
 * the goods each tab lists, the price sort and the points range filter, and the store button with
 * and without a login. They also cover the offline error view with its retry, and a failed next
 * page that loads once the server answers. Goods are read from the text views whose names appear
 * in the stub's goods set, kept only if they lie on the current pager page.
 */
package com.zalrotia.mysterybox.ui.shop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalrotia.backend.ShopArea
import com.zalrotia.backend.fail
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class ShopTabTest {
    @get:Rule
    val app = AppRule()

    /**
     * The names of the stub shop's goods, used to pick goods texts out of the whole view tree.
     */
    private val goods = setOf("保温杯", "蓝牙耳机", "贴纸套装", "公仔挂件", "充电宝")

    /**
     * Flattens the tree depth-first, with each parent before its children, so the names come out
     * in list order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The goods names of the current tab's page (the pages beside it lie off the screen's width), in list order. */
    private fun AppDriver.goodsShown(): List<String> {
        val width = activity.window.decorView.width
        // A pager keeps neighbouring pages laid out beside the current one; only views whose left
        // edge is within the screen width belong to the page shown.
        return views(activity.window.decorView).filterIsInstance<TextView>().filter { it.text in goods && it.isShown && IntArray(2).also(it::getLocationOnScreen)[0] in 0 until width }
            .map { it.text.toString() }
    }

    private fun open(): AppDriver {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        return AppDriver().launch().tap("商城")
    }

    @Test
    fun listsTheGoodsOfATabSortsByPriceBothWaysAndFiltersByPointsRange() {
        val d = open()
        // The screen dump is the failure message, so a mismatch prints what was on screen.
        assertEquals(d.screen(), listOf("保温杯", "蓝牙耳机", "贴纸套装", "公仔挂件"), d.goodsShown())
        // Each tap on the sort control moves to the next order: ascending by price, then
        // descending, then back to the default.
        d.tap("ll_sort")
        assertEquals(listOf("贴纸套装", "保温杯", "公仔挂件", "蓝牙耳机"), d.goodsShown())
        d.tap("ll_sort")
        assertEquals(listOf("蓝牙耳机", "公仔挂件", "保温杯", "贴纸套装"), d.goodsShown())
        d.tap("ll_sort")
        assertEquals(listOf("保温杯", "蓝牙耳机", "贴纸套装", "公仔挂件"), d.goodsShown())

        d.tap("sortText")
        val popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The range text itself is not the click target; its parent row is clicked.
        views(popup.contentView).filterIsInstance<TextView>().first { it.text == "5000-1万" }.let { (it.parent as View).performClick() }
        d.settle()
        assertEquals("5000-1万", (d.find("sortText") as TextView).text.toString())
        // Only one good's points lie in the 5000 to 10000 range.
        assertEquals(listOf("公仔挂件"), d.goodsShown())
        d.stop()
    }

    @Test
    fun storeButtonOpensLoginWhenSignedOutAndTheWarehouseWhenSignedIn() {
        // Signed out, the store button opens the login page.
        val d = open().tap("img_shop_ck")
        assertEquals("LoginActivity", d.activity.javaClass.simpleName)
        d.back()
        // After backing out of login, the user signs in and the same button routes to the
        // warehouse.
        LoginManager.onLogin(d.backend.issueToken("10001"))
        d.tap("img_shop_ck")
        assertTrue(Router.lastRouterUrl, Router.lastRouterUrl.endsWith("/app/HomeStoreActivity"))
        d.stop()
    }

    @Test
    fun offlineShowsTheNetworkErrorAndRetryLoadsTheShopAndHidesIt() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        // The network is off before launch, so the shop's first load fails and the retry view
        // appears.
        val d = AppDriver().online(false).launch().tap("商城")
        assertNotNull(d.find("rvRefresh"))
        assertEquals(emptyList<String>(), d.goodsShown())
        // With the network back, the retry tap loads the shop: goods and category tabs appear and
        // the retry view goes away.
        d.online(true).tap("rvRefresh")
        assertEquals(listOf("保温杯", "蓝牙耳机", "贴纸套装", "公仔挂件"), d.goodsShown())
        assertNull(d.screen(), d.find("rvRefresh"))
        assertNotNull(d.find("精选"))
        assertNotNull(d.find("数码"))
        d.stop()
    }

    /** The goods list of the current tab (the pages beside it lie off the screen's width). */
    private fun AppDriver.goodsList(): RecyclerView {
        // The current tab's list is the shown load-more RecyclerView whose left edge is at x 0.
        return views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is LoadMoreModule && it.isShown && IntArray(2).also(it::getLocationOnScreen)[0] == 0 }
    }

    @Test
    fun aFailedNextGoodsPageShowsLoadMoreFailAndATapLoadsItOnceTheServerAnswers() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val d = AppDriver()
        (6..13).forEach { d.backend.state.getJSONArray("shopGoods").add(JSONObject().fluentPut("id", "s$it").fluentPut("categoryId", 11).fluentPut("name", "商品$it").fluentPut("integral", "100")) }
        d.launch().tap("商城")
        val list = d.goodsList()
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // 10 is the view model's PAGE_SIZE.
        assertEquals(10, adapter.data.size)
        // From here on, the goods page endpoint answers with an error.
        d.backend.get("api/goods/page") { fail(500, "服务器繁忙") }
        // Scrolling to the last row asks for the next page, which fails.
        list.scrollToPosition(adapter.itemCount - 1)
        d.settle()
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
        // This registers ShopArea's handlers on the backend again, so the goods page answers
        // normally.
        ShopArea.register(d.backend)
        d.tap("load_more_load_fail_view")
        // The retry tap loads page 2: the tab's original four goods plus the eight added makes 12.
        assertEquals(12, adapter.data.size)
        d.stop()
    }
}
