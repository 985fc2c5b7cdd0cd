/*
 * Checks SplashActivity's consent flow and SplashViewModel's credential sign-in. Each activity
 * test builds a fresh SplashActivity through to resumed, then acts on the dialog it shows. Because
 * Robolectric keeps the main looper paused, the tests idle it or advance its clock to run posted
 * work. The credential test calls applyCredInfo directly with strings of the form
 * prefix@base64@sign@time. It checks that bad ones leave the sign-in settings untouched and a good
 * one fills them.
 */
package com.zalrotia.mysterybox

import android.app.AlertDialog
import android.os.Looper
import app.box.core.utils.CryptoUtils
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.tools.common.utils.codec.Base64Utils
import com.zalrotia.mysterybox.ui.main.MainActivity
import com.zalrotia.mysterybox.ui.splash.SplashActivity
import com.zalrotia.mysterybox.ui.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val app = AppRule()

    /**
     * setup() takes the activity through create, start and resume, so the consent dialog is
     * already showing when it returns.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup()

    @Test
    fun firstLaunchAsksForConsentAndDeclineCloses() {
        val splash = launch().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Runs the work the click posted, so the finish takes effect before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertFalse(AppPrefs.isAgreeFirstRule())
    }

    @Test
    fun agreeStoresConsentAndOpensMainPage() {
        val splash = launch().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppPrefs.isAgreeFirstRule())
        // The main page starts only after a delay, so the looper clock is moved forward 2.1 s past
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchSkipsConsent() {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val splash = launch().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric clears recorded dialogs between tests, so null means this launch showed
        // none.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun credentialLogsInOnlyWhenFreshSignedAndWellFormed() {
        val viewModel = SplashViewModel(RuntimeEnvironment.getApplication())
        // The encoded part holds the phone number followed by '@x'; only the part before '@' is
        // taken as the phone.
        val phone = Base64Utils.encode("13800138000@x")
        val now = System.currentTimeMillis()
        // The four '@'-separated fields are the fixed prefix, the encoded phone, its signature and
        // the issue time in ms.
        fun cred(b64: String, sign: String, time: Long) = "98DUenergybox@$b64@$sign@$time"
        val settings = AppCacheSettings.getInstance()

        // Each call below breaks one rule: two hours old, a wrong signature, a number too short,
        // and no time field.
        viewModel.applyCredInfo(cred(phone, CryptoUtils.encrypt(phone), now - 2 * 3600_000))
        viewModel.applyCredInfo(cred(phone, "bad", now))
        viewModel.applyCredInfo(cred(Base64Utils.encode("1380013@x"), CryptoUtils.encrypt(Base64Utils.encode("1380013@x")), now))
        viewModel.applyCredInfo("98DUenergybox@$phone@${CryptoUtils.encrypt(phone)}")
        // None of the four bad credentials may change either setting.
        assertEquals("", settings.loginForH5ByPhone)
        assertFalse(settings.userLoginSuccessful)

        // One minute old, correctly signed and with an 11-digit number, so it is accepted;
        // "13800138000@x" gives the stored phone 13800138000.
        viewModel.applyCredInfo(cred(phone, CryptoUtils.encrypt(phone), now - 60_000))
        assertEquals("13800138000", settings.loginForH5ByPhone)
        assertTrue(settings.userLoginSuccessful)
    }
}
