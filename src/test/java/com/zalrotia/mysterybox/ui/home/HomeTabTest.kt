/*
 * Exercises the home tab from a fresh launch: categories as tabs, the paged box list,
 * pull-to-refresh, the offline retry view, the signed-in user bar and the reminder dialogs. Each
 * test gets one AppDriver, which start prepares and stop always closes. Tests edit backend state
 * before calling launch so the first load sees the change. boxList reaches the list adapter
 * through the view it finds by id.
 */
package com.zalrotia.mysterybox.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import android.widget.TextView
import com.zalrotia.energybox.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2
import com.zalrotia.mysterybox.view.SlidingTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home box tab, from the app's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val app = AppRule()
    /**
     * The driver exists before launch, which lets tests edit backend state first.
     */
    private val d = AppDriver()

    @Before
    fun start() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
    }

    @After
    fun stop() = d.stop()

    /**
     * The cast fails with an error if the recycler holds another adapter type.
     */
    private fun boxList() = (d.find("recyclerView") as RecyclerView).adapter as BlindBoxListAdapter2

    @Test
    fun listsCategoriesAndBoxesPageByPageAndOpensDetail() {
        // 12 boxes in the first category: one page of 10, then 2 more
        val boxes = d.backend.state.getJSONArray("boxes")
        val first = boxes.getJSONObject(0)
        // The clones keep the first box's category and differ only in id (201–211) and name.
        for (i in 1..11) boxes.add((first.clone() as JSONObject).fluentPut("id", 200 + i).fluentPut("name", "福袋$i"))
        d.launch()

        val tabs = d.find("tabLayout") as SlidingTabLayout
        assertEquals(listOf("热门", "潮玩", "数码"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Only the first page of 10 is loaded at start.
        assertEquals(10, boxList().data.size)
        assertNotNull(d.find("潮玩盲盒"))

        val list = d.find("recyclerView") as RecyclerView
        // Scrolling to the last item loads the next page, adding the remaining 2 for a total of
        // 12.
        list.scrollToPosition(boxList().itemCount - 1)
        d.settle()
        assertEquals(12, boxList().data.size)


        // pull to refresh: the tabs are loaded again and the selected one stays selected
        d.backend.state.getJSONArray("categories").add(JSONObject().fluentPut("id", 4).fluentPut("name", "新品"))
        // Index 2 is the third category, which must stay selected through the refresh.
        tabs.getTabAt(2)!!.select()
        (d.find("swipelayout") as SmartRefreshLayout).autoRefresh()
        d.wait(2000)
        val refreshed = d.find("tabLayout") as SlidingTabLayout
        // Three original categories plus the added one give four tabs.
        assertEquals(4, refreshed.tabCount)
        assertEquals("数码", refreshed.currentTabName)

        refreshed.getTabAt(0)!!.select()
        d.settle().tap("潮玩盲盒")
        // The route carries the box id, and the opened activity receives it as its id extra.
        assertEquals("energybox://app/BlindBoxDetailActivity?id=101", Router.lastRouterUrl)
        assertEquals("101", d.activity.intent.getStringExtra("id"))
    }

    @Test
    fun networkErrorShowsRetryAndRetryReloads() {
        // Launching offline leaves the tabs empty and shows the retry view.
        d.online(false).launch()
        assertNotNull(d.find("rvRefresh"))
        assertNull(d.find("tabLayout")?.takeIf { (it as SlidingTabLayout).tabCount > 0 })

        // back online but the server fails: the retry view stays
        d.online(true)
        val server = AppCacheSettings.getInstance().customDomain
        // Pointing the custom domain at a path under the server makes the retry request fail while
        // the device is online.
        AppCacheSettings.getInstance().customDomain = server + "down/"
        d.tap("rvRefresh")
        assertNotNull(d.find("rvRefresh"))

        // With the domain restored, the next retry succeeds.
        AppCacheSettings.getInstance().customDomain = server
        Thread.sleep(500) // a second tap within 500 ms is ignored
        d.tap("rvRefresh")
        assertNull(d.find("rvRefresh"))
        assertNotNull(d.find("潮玩盲盒"))
    }

    @Test
    fun signedInUserBarAndRemindDialogs() {
        LoginManager.onLogin(d.backend.issueToken("10001"))
        d.launch()
        // The name and balance come from backend user 10001.
        assertEquals("魔盒玩家", (d.find("tvName") as TextView).text.toString())
        assertEquals("100.00", (d.find("tvMoney") as TextView).text.toString())
        assertNotNull(d.find("llSign"))

        // first time: the sign-in unlock tip and the koi pool tip, one after the other, each reported
        val shown = mutableSetOf<String>()
        repeat(2) {
            // The newest dialog still showing is the current tip. The two tips may come in either
            // order, so the result is compared as a set.
            val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
            // The koi tip is recognised by its fish image; any other dialog counts as the sign
            // tip.
            shown.add(if (d.find("ivFish") != null) "koi" else "sign")
            dialog.dismiss()
            d.settle()
        }
        assertEquals(setOf("sign", "koi"), shown)
        // The backend keeps which tips it reported for the user, under the keys sign and deposit.
        assertEquals(setOf("sign", "deposit"), d.backend.state.getJSONObject("homeTipsShown").getJSONArray("10001").map { it.toString() }.toSet())

        // later: the sign-in reminder once a calendar day
        AppPrefs.setSignTime(System.currentTimeMillis() - 86_400_000L)
        d.launch()
        assertNotNull(d.find(app_string(R.string.home_sign_tip)))
        ShadowDialog.getShownDialogs().last { it.isShowing }.dismiss()
        // Relaunching on the same day shows no dialog at all, so the reminder is not repeated.
        d.launch()
        assertNull(ShadowDialog.getShownDialogs().lastOrNull { it.isShowing })
    }

    @Test
    fun signingInFromTheUserBarShowsTheUserAndReloadsTheHomeTab() {
        // Both tips are marked shown for 10001, so no tip dialog covers the login taps.
        d.backend.state["homeTipsShown"] = JSONObject().fluentPut("10001", listOf("sign", "deposit"))
        d.launch().tap("去登录").type("etPhone", "13800000001").tap("tvGetCode")
        // The code is read from the backend's record of SMS codes sent to that phone.
        d.type("etCode", d.backend.smsCodes.getValue("13800000001")).tap("tvLogin")
        assertEquals("MainActivity", d.activity.javaClass.simpleName)
        assertEquals("魔盒玩家", (d.find("tvName") as TextView).text.toString())
        assertEquals("100.00", (d.find("tvMoney") as TextView).text.toString())
        // The koi button appears once the home tab has reloaded for the signed-in user.
        assertNotNull(d.find("btnDepositGet"))
    }

    @Test
    fun koiButtonOpensTheKoiPool() {
        d.backend.state["homeTipsShown"] = JSONObject().fluentPut("10001", listOf("sign", "deposit"))
        LoginManager.onLogin(d.backend.issueToken("10001"))
        d.launch().tap("btnDepositGet")
        assertEquals("KoiPoolActivity", d.activity.javaClass.simpleName)
    }

    /**
     * Resolves a string resource, so the test matches the text through its resource rather than a
     * literal.
     */
    private fun app_string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
