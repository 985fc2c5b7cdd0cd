package com.zalrotia.mysterybox.ui.mine

import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.shared.core.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import com.zalrotia.mysterybox.ui.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun showsLoginEntryThenTheUserFromTheServerOnRefreshUser() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val d = AppDriver().launch().tap("我的")
        assertNotNull(d.screen(), d.find("登录/注册"))
        assertNotNull(d.find("我的道具"))

        LoginManager.onLogin(d.backend.issueToken("10001"))
        LiveEventBus.get<Map<String, Any?>>(EventKeys.refreshUserKey()).post(mapOf("eventId" to "refreshUser"))
        d.settle()
        assertNotNull(d.screen(), d.find("魔盒玩家"))
        assertNotNull(d.find("ID: 10001"))
        assertNull(d.find("登录/注册"))
        d.stop()
    }

    @Test
    fun aClosedBannerStaysClosedWhenTheBannersReload() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val d = AppDriver()
        d.backend.state.getJSONObject("sysConfig")["warehouse_page_banner_switch"] = 1
        d.launch().tap("我的")
        assertNotNull(d.screen(), d.find("rv_mine_banner"))
        d.tap("img_close_banner")
        assertNull(d.find("rv_mine_banner"))
        (d.activity as MainActivity).refreshData(false)
        d.settle()
        assertNull(d.find("rv_mine_banner"))
        assertNull(d.find("img_close_banner"))
        d.stop()
    }
}
