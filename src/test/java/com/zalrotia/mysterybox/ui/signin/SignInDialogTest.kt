/*
 * Launches as user 10001 with signing switched on and unlocked, so the sign-in reminder shows,
 * then checks each day's colour and the rules text.
 */
package com.zalrotia.mysterybox.ui.signin

import android.widget.TextView
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInDialogTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theReminderShowsEachDaysStateAndTheRulesShowTheAwardExplanation() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val d = AppDriver()
        // Both the switch and the user's sign unlock are put into the backend state before launch.
        d.backend.state.getJSONObject("switches")["signSwitch"] = 1
        d.backend.state["homeUnlocks"] = JSONObject().fluentPut("10001", JSONObject().fluentPut("sign", 1))
        LoginManager.onLogin(d.backend.issueToken("10001"))
        d.launch()

        // user 10001 signed one day: day 1 signed and day 3 still to come are grey, today (day 2) is dark
        val grey = 0xFF999999.toInt()
        // Only today is dark (0xFF333333); a signed day and a day still to come share the same
        // grey.
        assertEquals(d.screen(), grey, (d.find("第1天") as TextView).currentTextColor)
        assertEquals(0xFF333333.toInt(), (d.find("第2天") as TextView).currentTextColor)
        assertEquals(grey, (d.find("第3天") as TextView).currentTextColor)

        d.tap("签到规则")
        // The rules text must contain the 7-day streak award sentence.
        assertTrue(d.screen(), (d.find("tvContent") as TextView).text.contains("连续签到7天可领取对应的盲盒奖励"))
        d.stop()
    }
}
