package com.zalrotia.mysterybox.ui.order

import androidx.recyclerview.widget.RecyclerView
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WarehouseTest {
    @get:Rule
    val app = AppRule()

    private fun openWarehouse(): AppDriver {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val d = AppDriver()
        LoginManager.onLogin(d.backend.issueToken("10001"))
        return d.launch().wait(2500).tap("仓库").wait(500)
    }

    @Test
    fun selectAllThenRecycleCreditsTheBalance() {
        val d = openWarehouse()
        d.tap("cbSelectAll").tap("回收")
        println(d.screen())
        d.tap("确定").wait(500)
        println(d.screen())
        val user = d.backend.state.getJSONArray("users").getJSONObject(0)
        assertEquals("122.00", user.getString("energyAmount"))
        d.stop()
    }
}
