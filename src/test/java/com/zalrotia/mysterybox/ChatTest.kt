/*
 * Exercises the group chat page against the stub backend's "chat" state. The test reads the
 * initial messages and online count, adds server messages and advances the clock so the page's
 * polling shows them in order, sends text, claims a red packet and opens the staff list. A second
 * test mutes the user before opening the page.
 */
package com.zalrotia.mysterybox

import android.widget.TextView
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.ui.chat.ChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The group chat (ChatActivity), opened by its route from the running app. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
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

    /**
     * A live view of the backend's JSON, so changes made here are what the backend serves next,
     * and requests the backend handled are visible here.
     */
    private val chat: JSONObject get() = d.backend.state.getJSONObject("chat")

    private fun open(): ChatActivity {
        Router.route(buildUrl("/app/ChatActivity"))
        d.settle()
        return d.activity as ChatActivity
    }

    /**
     * Gives each message an id n0, n1 and so on, and a time one millisecond later than the
     * previous one, so their order is fixed. They come from user 10002, not the logged-in 10001.
     */
    private fun serverSays(vararg contents: String) = contents.forEachIndexed { i, content ->
        chat.getJSONArray("messages").add(JSONObject().fluentPut("messageId", "n$i").fluentPut("messageType", "1")
            .fluentPut("messageTime", System.currentTimeMillis() + i).fluentPut("userId", "10002").fluentPut("content", content))
    }

    @Test
    fun groupChatShowsPollsSendsAndOpensRedPackets() {
        val page = open()
        assertNotNull(d.find("今天开到了限定手办！"))
        assertEquals("2 人在线", (d.find("tvOnlineNum") as TextView).text.toString())

        serverSays("第一条", "第二条")
        // Advances the clock 15 s and then 1 s more, so the page's timed polling fires and the
        // fetched messages reach the adapter.
        d.wait(15_000).wait(1_000)
        val contents = page.chatAdapter!!.data.map { it.content }
        // Fails if either message is missing: an indexOf of -1 is outside the range, and a missing
        // second message makes the range empty.
        assertTrue(contents.indexOf("第一条") in 0 until contents.indexOf("第二条"))

        d.tap("tvSend")
        // An empty input is rejected with a toast and nothing is sent.
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast())
        d.type("etInput", "大家好").tap("tvSend")
        // The last message stored by the backend is the one just sent.
        assertEquals("大家好", chat.getJSONArray("messages").getJSONObject(chat.getJSONArray("messages").size - 1).getString("content"))
        assertNotNull(d.find("大家好"))

        // RecyclerView only creates rows near the visible area, so the list is scrolled until the
        // red-packet row at position 2 exists and can be found.
        page.getBinding().rvMessage.scrollToPosition(2)
        d.settle().tap("恭喜发财\n点击领取")
        assertNotNull(d.find("恭喜发财\n已领取"))
        // The backend records the logged-in user as a receiver of the first red packet.
        assertTrue("10001" in chat.getJSONArray("redPackages").getJSONObject(0).getJSONArray("receivers"))

        d.tap("clStaff")
        assertEquals("2 人在线", (d.find("tvStaffNum") as TextView).text.toString())
        assertNotNull(d.find("开盒达人"))
    }

    @Test
    fun aMutedUserSeesTheTipAndCannotSend() {
        // The user is muted in the backend before the page opens, so the page loads that state on
        // its first request.
        chat.getJSONArray("muted").add("10001")
        open()
        assertNotNull(d.find("您已被禁言"))
        assertFalse(d.find("tvSend")!!.isEnabled)
    }
}
