package com.zalrotia.mysterybox.ui.cashpay

import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashPayTest {
    @get:Rule
    val app = AppRule()
    private lateinit var d: AppDriver

    @Before
    fun start() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        d = AppDriver().launch()
        LoginManager.onLogin(d.backend.issueToken("10001"))
    }

    @After
    fun stop() = d.stop()

    @Test
    fun explore() {
        Router.route(buildUrl("/app/CashPayOrderDetailActivity", mapOf("fromWhere" to "1", "boxId" to "101", "drawButtonId" to "1011", "drawNum" to "1")))
        d.settle()
        println(d.screen())
        d.tap("cl_pay")
        println("ACT " + d.activity.javaClass.simpleName + " " + d.activity.intent.extras?.keySet()?.map { it + "=" + d.activity.intent.extras?.get(it) })
        println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        println(d.screen().lines().filter { it.contains("\"") }.joinToString("\n"))
        println(d.backend.state.getJSONArray("payOrders"))
    }
}
