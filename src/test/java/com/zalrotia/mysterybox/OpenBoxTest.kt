/*
 * Drives LuckyActivity, the open-box screen, through AppDriver and AppRule, with user 10001 signed
 * in against the backend replacement. Some tests buy on box 103's detail page and follow on into
 * the open screen. Others route straight to the screen with order numbers already in the backend
 * state, editing or copying those orders first. Assertions read the rendered screen through
 * `d.find` and the backend's live JSON state, which reflects what the app's requests changed. Each
 * call on the driver returns the driver, so taps and waits chain in the order the screen needs
 * them.
 */
package com.zalrotia.mysterybox

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import java.math.BigDecimal
import com.zalrotia.backend.objects
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.ui.open.LuckyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The open-box screen (LuckyActivity), opened by its route for orders the backend drew, as the detail page does. */
@RunWith(RobolectricTestRunner::class)
class OpenBoxTest {
    @get:Rule
    val app = AppRule()
    private lateinit var d: AppDriver

    @Before
    fun start() {
        // Agreeing to the rules and clearing the first-open flag let the launch skip the consent
        // dialog.
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        d = AppDriver().launch()
        // Comes after launch, because the driver's backend issues the token.
        LoginManager.onLogin(d.backend.issueToken("10001"))
    }

    @After
    fun stop() = d.stop()

    /** Opens the orders: the route, a tap on the box, the open clip and the flash, the cards' reveal. */
    private fun open(orderNos: String) {
        Router.route(buildUrl("/app/LuckyActivity", mapOf("goodsId" to "101", "orderNos" to orderNos)))
        // settle lets the routed screen load before the tap; the two waits then give the
        // animations time to finish.
        d.settle().tap("view_open").wait(1200).wait(2000)
    }

    /**
     * Reads the backend's current state, so it reflects changes the app made since the test began;
     * first() throws if no order has this number.
     */
    private fun order(no: String): JSONObject = d.backend.state.getJSONArray("orders").objects().first { it.getString("orderNo") == no }

    @Test
    fun buyingOnTheDetailPageOpensTheDrawnGoodsAsOneLargeCard() {
        Router.route("energybox://app/BlindBoxDetailActivity?id=103")
        d.settle().tap("btn_buy_one").tap("view_open").wait(1200).wait(2000)
        // single() fails if the buy made no order for box 103, or more than one.
        val drawn = d.backend.state.getJSONArray("orders").objects().single { it.getString("boxId") == "103" }
        // The screen dump is the assertion message, so a failure prints what was shown.
        assertNotNull(d.screen(), d.find(drawn.getString("goodsName")))
        assertEquals(View.VISIBLE, d.find("llResultOne")?.visibility)
        assertNotNull(d.find("回收"))
        d.tap("btn_share")
        // The share route must open the web page with the drawn order's number at the end of its
        // URL-encoded query.
        assertTrue(Router.lastRouterUrl, Router.lastRouterUrl.startsWith("energybox://app/WebActivity?url=https%3A%2F%2Fh5.example%2Fshare%3Fids%3D" + drawn.getString("orderNo")))
    }

    @Test
    fun aBuffedDrawChangesToItsLuckDrawOnTheCard() {
        // box 103 draws its common goods only; its buff activity lifts the draw into the rare group
        d.backend.state.getJSONArray("boxes").objects().single { it.getString("id") == "103" }
            .getJSONArray("groupList").objects().single { it.getIntValue("groupType") == 2 }["rate"] = "0"
        // The rate change comes before routing, so the backend draws with it when the buy is made.
        Router.route("energybox://app/BlindBoxDetailActivity?id=103")
        d.settle().tap("btn_buy_one").tap("view_open").wait(1200).wait(2000)
        assertEquals("盲盒抱枕", d.backend.state.getJSONArray("orders").objects().single { it.getString("boxId") == "103" }.getString("goodsName"))
        assertNotNull(d.screen(), d.find("盲盒抱枕"))
        // The upgrade marker must show on the card of the buffed draw.
        assertEquals(View.VISIBLE, d.find("iv_buff_upgrade")?.visibility)
    }

    @Test
    fun aFiveDrawUnderTheBuffShowsTheUpgradedGoodsOnItsCards() {
        // Sets user 10001's energy balance in the backend state before the detail page loads.
        d.backend.state.getJSONArray("users").objects().first { it.getString("id") == "10001" }["energyAmount"] = "250"
        d.backend.state.getJSONArray("boxes").objects().single { it.getString("id") == "103" }
            .getJSONArray("groupList").objects().single { it.getIntValue("groupType") == 2 }["rate"] = "0"
        Router.route("energybox://app/BlindBoxDetailActivity?id=103")
        d.settle().tap("btn_buy_five").tap("view_open").wait(1200).wait(2000)
        // Five results are split over two rows; joining the top row's cards before the bottom
        // row's gives the card order.
        val cards = (d.find("llResultTop") as ViewGroup).children + (d.find("llResultBottom") as ViewGroup).children
        // Every one of the five cards must show the upgraded goods.
        assertEquals(d.screen(), List(5) { "盲盒抱枕" }, cards.map { it.findViewById<TextView>(R.id.tv_title_five).text.toString() }.toList())
    }

    @Test
    fun tryPlayOpensATrialWithoutOrders() {
        Router.route("energybox://app/BlindBoxDetailActivity?id=103")
        d.settle().tap("btnTryPlay").tap("view_open").wait(1200).wait(2000)
        // The trial may show any goods of box 103, so every goods name from every group is
        // collected.
        val goods = d.backend.state.getJSONArray("boxes").objects().single { it.getString("id") == "103" }
            .getJSONArray("groupList").objects().flatMap { it.getJSONArray("goodsList").objects() }.map { it.getString("name") }
        // firstNotNullOfOrNull gives the view of the first collected name found on screen, or null
        // if none is shown.
        assertNotNull(d.screen(), goods.firstNotNullOfOrNull { d.find(it) })
        assertNotNull(d.find("喜欢就买一个吧"))
        // A trial has no order, so no recycle button may appear.
        assertEquals(null, d.find("回收"))
    }

    @Test
    fun backgroundMusicPlaysOnTheScreenAndStopsWhenItIsLeft() {
        // ShadowMediaPlayer plays only data sources it has info for; this one gets a 60 000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppPrefs.sysConfig.mp3_draw_symbol), ShadowMediaPlayer.MediaInfo(60_000, 0))
        Router.route("energybox://app/BlindBoxDetailActivity?id=103")
        d.settle().tap("btnTryPlay")
        // Checked right after the tap with no wait, so playback must begin as the screen opens.
        val player = (d.activity as LuckyActivity).getAnimationModel().mediaPlayer!!
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
        d.back()
        assertTrue(d.activity !is LuckyActivity)
        // END is the state after release, so leaving the screen must release the player, not just
        // pause it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun threeResultsShowTwoCardsOnTopAndOneBelow() {
        // The copy into a new LinkedHashMap leaves W20240001 unchanged while a third order with
        // other goods is added.
        d.backend.state.getJSONArray("orders").add(JSONObject(LinkedHashMap(order("W20240001"))).fluentPut("orderNo", "W20240003")
            .fluentPut("goodsId", "1001").fluentPut("goodsName", "限定手办").fluentPut("blindBoxGroupType", 4))
        // Three orders split as two cards on the top row and one on the bottom.
        open("W20240001,W20240002,W20240003")
        for (no in listOf("W20240001", "W20240002", "W20240003")) assertNotNull(d.find(order(no).getString("goodsName")))
        assertEquals(2, (d.find("llResultTop") as ViewGroup).childCount)
        assertEquals(1, (d.find("llResultBottom") as ViewGroup).childCount)
    }

    @Test
    fun replayWithARedrawCardOpensTheOrderAgain() {
        open("W20240001")
        // The wait covers the replay animation, and settle lets the reloaded results appear.
        d.tap("再开一次").wait(1200).settle()
        val card = d.backend.state.getJSONArray("props").objects().first { it.getString("id") == "p1" }
        // The redraw card p1 must be marked status 2 on the backend once it is used.
        assertEquals(2, card.getIntValue("status"))
        assertNotNull(d.find(order("W20240001").getString("goodsName")))
        // After one replay the replay button is gone and another action takes its place.
        assertEquals(null, d.find("再开一次"))
        assertNotNull(d.find("兑换积分"))
    }

    @Test
    fun recyclingFromTheResultPageCreditsTheBalance() {
        open("W20240001")
        val user = d.backend.state.getJSONArray("users").objects().first { it.getString("id") == "10001" }
        // BigDecimal keeps the sum exact. `user` points into the live state, so reading it again
        // at the end sees the credited balance.
        val before = BigDecimal(user.getString("energyAmount"))
        assertNotNull(d.find("回收价¥" + order("W20240001").getString("recoverPriceShow")))
        // tvSure confirms the recycle dialog opened by the first tap.
        d.tap("回收").tap("tvSure")
        // The new balance must equal the old one plus the order's shown recycle price, to the last
        // decimal.
        assertEquals(before + BigDecimal(order("W20240001").getString("recoverPriceShow")), BigDecimal(user.getString("energyAmount")))
        // the card shows it was recycled, and no button is left for the recycled goods
        assertEquals(View.VISIBLE, d.find("ivAction")?.visibility)
        assertEquals(null, d.find("回收"))
    }

    @Test
    fun aDrawnGoodsOpensItsDetailDialog() {
        // A copy of W20240001 with goods 2001 gives an order whose goods detail the dialog can
        // list.
        d.backend.state.getJSONArray("orders").add(JSONObject(LinkedHashMap(order("W20240001"))).fluentPut("orderNo", "W20240003")
            .fluentPut("goodsId", "2001").fluentPut("goodsName", "盲盒抱枕"))
        open("W20240003")
        d.tap("盲盒抱枕").wait(500)
        // The dialog's list must hold exactly three entries for this goods.
        assertEquals(3, ((d.find("rvGoodsDetail") as RecyclerView).adapter as BaseQuickAdapter<*, *>).data.size)
    }
}
