/*
 * Checks the app's network layer against a StubBackend that each test starts fresh. Before any
 * request, the app's custom domain is pointed at that backend so every call reaches it.
 * Callback-style requests and the config refresh finish on the main thread, so `until` polls while
 * draining the main looper. Suspend API calls run directly inside runBlocking. Sign-in state
 * passes between calls only through AccountHolder's token.
 */
package com.zalrotia.mysterybox

import android.os.Looper
import app.config.AccountHolder
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.ConfigApi
import app.config.ConfigManager2
import app.config.ConfigRequester
import app.config.SwitchConfig
import com.alibaba.fastjson.JSONObject
import com.zalrotia.backend.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The network layer against the backend replacement: config refresh, sign-in body and token, error answers. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private lateinit var backend: StubBackend

    @Before
    fun start() {
        backend = StubBackend.start()
        // Must be set before any request is built, or calls would go to the app's normal domain.
        AppCacheSettings.getInstance().customDomain = backend.baseUrl
    }

    @After
    fun stop() = backend.stop()

    /**
     * Polls for up to about 5 s, in 20 ms steps.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            // Robolectric keeps the main looper paused, so posted callbacks and result deliveries
            // run only when it is idled here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The condition is checked once more after the loop, so a condition that turns true right
        // at the deadline still passes.
        assertTrue("timed out", condition())
    }

    @Test
    fun configRefreshFillsTabsSwitchesAndSysConfig() {
        ConfigManager2.refreshConfig()
        // Waits for all three stores, because checking only one could assert before the others are
        // filled.
        until { ConfigManager2.loadTabs().isNotEmpty() && !SwitchConfig.isSwitchMapEmpty() &&
            AppPrefs.getSysConfig().home_page_top_left_text != null }
        // The tabs keep the order the backend sends.
        assertEquals(listOf("boxHome", "mallHome", "storeHome", "mineHome"), ConfigManager2.loadTabs().map { it.code })
        assertEquals(1, SwitchConfig.getSwitch("mallPaySwitch"))
        assertEquals(0, SwitchConfig.getSwitch("userVip01"))
        assertEquals("元气魔盒", AppPrefs.getSysConfig().home_page_top_left_text)
        assertEquals("1,2", AppPrefs.getSysConfig().agreementProtocolCheckData?.detailPagePay)
    }

    @Test
    fun smsSignInBodyReachesServerAndTokenGoesOnLaterCalls() = runBlocking {
        val api = ConfigApi.api
        api.getSmsLoginCode("13800000001")
        // getValue throws if the backend recorded no code for this phone, that is, if the code
        // request never reached it.
        val code = backend.smsCodes.getValue("13800000001")
        // This answer is not unwrapped, so the 400 status stays readable instead of turning into
        // an exception.
        val wrong = api.loginBySms(JSONObject().fluentPut("phone", "13800000001").fluentPut("code", "000000"))
        assertEquals(400, wrong.code)
        // The `!!` fails the test if the answer has no data or no token.
        val token = ConfigRequester.unwrap(api.loginBySms(JSONObject().fluentPut("phone", "13800000001").fluentPut("code", code))).data!!.token!!
        AccountHolder.getInstance().token = token
        // The user-info answer carries the phone only if the token set above went out on this
        // request.
        assertEquals("13800000001", ConfigRequester.unwrap(ConfigApi.userInfoRequest()).data?.phone)
    }

    @Test
    fun serverErrorAnswerReachesTheErrorBranch() {
        var error: Throwable? = null
        var ok = false
        // No token is set in this test, so the backend refuses with 401 and only the third
        // callback, the error one, should run.
        ConfigRequester.request({ ConfigApi.userInfoRequest() }, { ok = true }, { error = it })
        until { error != null || ok }
        // The cast fails the test if the error is not a RequestException carrying the server's
        // code.
        assertEquals(401, (error as ConfigRequester.RequestException).code)
        assertEquals("请先登录", error?.message)
        assertTrue(!ok)
    }
}
