/*
 * Signs in as 10001, opens the props page from the mine tab and walks its three status tabs. It
 * checks which cards each tab lists, how used and expired cards are greyed, and where a usable
 * card's button leads.
 */
package com.zalrotia.mysterybox.ui.props

import android.view.View
import android.widget.ImageView
import app.config.AppCacheSettings
import com.google.android.material.tabs.TabLayout
import app.config.AppPrefs
import app.config.LoginManager
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import com.zalrotia.mysterybox.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PropsPageTest {
    @get:Rule
    val app = AppRule()

    /** The card row (layoutItem) whose name is [name]. */
    private fun AppDriver.card(name: String): View = find(name)!!.parent as View

    /**
     * Selects the tab by index and settles, so the following lookups see that tab's list.
     */
    private fun AppDriver.tab(index: Int): AppDriver {
        (find("tabLayout") as TabLayout).getTabAt(index)!!.select()
        return settle()
    }

    @Test
    fun listsTheCardsOfEachStatusGreysUsedAndExpiredAndUseRoutesByType() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val d = AppDriver()
        LoginManager.onLogin(d.backend.issueToken("10001"))
        d.launch().tap("我的").tap("我的道具")
        assertTrue(d.screen(), d.activity is MinePropsActivity)
        // Tab titles carry counts: 2 usable, with 重开卡 listed only under used.
        assertNotNull(d.screen(), d.find("可使用(2)"))
        assertNotNull(d.find("包邮卡"))
        assertNotNull(d.find("全国包邮(偏远地区除外)"))
        assertNull(d.find("重开卡"))

        d.tab(1)
        // card() climbs from the name's TextView to its row, so these lookups stay inside that one
        // card.
        assertEquals("已使用", d.card("重开卡").findViewById<android.widget.TextView>(com.zalrotia.energybox.R.id.tvUse).text)
        assertEquals(View.VISIBLE, d.card("重开卡").findViewById<View>(com.zalrotia.energybox.R.id.viewMask).visibility)

        d.tab(2)
        val expired = d.card("预言卡")
        // An expired card greys its background with a colour filter as well as showing the mask.
        assertNotNull(expired.findViewById<ImageView>(com.zalrotia.energybox.R.id.ivBg).colorFilter)
        assertEquals(View.VISIBLE, expired.findViewById<View>(com.zalrotia.energybox.R.id.viewMask).visibility)

        assertNotNull(d.find("已使用(1)"))
        assertNotNull(d.find("已过期(1)"))
        d.tab(0).tap("去使用")
        // The usable card's button leads to the main page's storeHome tab.
        assertEquals("storeHome", (d.activity as MainActivity).currentPage())
        d.stop()
    }
}
