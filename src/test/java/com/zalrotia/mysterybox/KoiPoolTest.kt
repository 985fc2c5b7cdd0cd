/*
 * Tests the koi pool page on stub backend data: claiming today's bubbles one at a time or all
 * together into the energy balance, and the notification prompt shown when only tomorrow's bubbles
 * remain. Each test starts on the page after its first prompt has been closed, and checks both the
 * backend's stored balance and the text on screen.
 */
package com.zalrotia.mysterybox

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The koi pool (KoiPoolActivity), opened by its route from the running app. */
@RunWith(RobolectricTestRunner::class)
class KoiPoolTest {
    @get:Rule
    val app = AppRule()
    private lateinit var d: AppDriver

    @Before
    fun start() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        d = AppDriver().launch()
        LoginManager.onLogin(d.backend.issueToken("10001"))
        Router.route(buildUrl("/app/KoiPoolActivity"))
        // Closes whatever the page shows on opening by tapping its "我知道了" button.
        d.settle().tap("我知道了")
    }

    @After
    fun stop() = d.stop()

    private fun text(id: String) = (d.find(id) as TextView).text.toString()
    private fun shown(id: String) = d.find(id) != null
    /** Leaves the page and returns to it (e.g. from the system settings). */
    private fun comeBack() {
        // Pauses and resumes the top activity directly, without AppDriver's stack, so the page
        // stays on top and runs its resume checks again.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(d.activity); callActivityOnResume(d.activity) }
        d.settle()
    }

    /**
     * The first user's stored balance in the backend.
     */
    private val balance get() = d.backend.state.getJSONArray("users").getJSONObject(0).getString("energyAmount")

    @Test
    fun bubblesOfTodayAndTomorrowAreClaimedOneOrAllIntoTheBalance() {
        // Advances the clock so the page's delayed work has run before the bubbles are read.
        d.wait(800)
        assertEquals(listOf("5", "2", "1", "3"), listOf(text("tvReceiveBub1"), text("tvReceiveBub2"), text("tvRevivalBub"), text("tvPendingBub1")))
        assertEquals("100.00", text("tvAmount"))
        assertEquals(true, shown("clCounttime"))

        d.tap("llReceiveBub1").wait(1000)
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        // Claiming bubble 1 adds its 5: 100.00 becomes 105.00, both in the backend and on screen,
        // and the bubble disappears.
        assertEquals("105.00", balance)
        assertEquals("105.00", text("tvAmount"))
        assertEquals(false, shown("llReceiveBub1"))

        d.tap("ivBtn").wait(1000)
        // ivBtn claims the rest of today's bubbles, 2 and 1: 105.00 becomes 108.00. Tomorrow's 3
        // stays pending.
        assertEquals("108.00", balance)
        assertEquals("108.00", text("tvAmount"))
        // With nothing left to claim, ivBtn and the countdown are hidden and btnGo is shown.
        assertEquals(listOf(false, true, false), listOf(shown("ivBtn"), shown("btnGo"), shown("clCounttime")))
    }

    @Test
    fun withOnlyTomorrowsStonesTheNoticePromptSendsToSettingsAndChecksOnReturn() {
        // Claims today's bubbles first so that only tomorrow's remain.
        d.tap("ivBtn")
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(notifications).setNotificationsEnabled(false)
        comeBack()
        // Clicked directly rather than through tap, because tap would settle and follow would drop
        // the settings intent, which has no component.
        d.find("llNotice")!!.performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(d.activity).nextStartedActivity.action)
        shadowOf(notifications).setNotificationsEnabled(true)
        comeBack()
        // Coming back with notifications now enabled shows the success toast and hides the prompt.
        assertEquals("已成功开启通知提醒", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, d.activity.findViewById<View>(com.zalrotia.energybox.R.id.llNotice).visibility)
    }
}
