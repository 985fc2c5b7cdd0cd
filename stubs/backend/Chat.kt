/*
 * Stand-in server endpoints of the group chat (not the real backend): the input state (muted
 * users get "-1"), the messages (entering the group returns the latest ones and joins the online
 * list, a poll returns those after its last message time), sending, red packets (each opens once
 * per user while any are left) and the online users. Part of StubBackend.
 */
package com.zalrotia.backend

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

object ChatArea : Area {
    private const val LATEST = 50

    override fun register(backend: StubBackend) = with(backend) {
        get("api/collageGroup/getChatWindowsStatus", auth = true) {
            val muted = chat().getJSONArray("muted")?.contains(user.getString("id")) == true
            JSONObject().fluentPut("status", if (muted) "-1" else chat().getString("windowStatus") ?: "1")
        }

        get("api/collageGroup/getGroupMessageList") {
            val messages = messages()
            val me = userOrNull?.getString("id")
            val news = if (int("enterGroupFlag") == 1) {
                if (me != null && me !in online()) online().add(me)
                messages.objects().takeLast(LATEST)
            } else {
                val after = long("lastMessageTime") ?: 0L
                messages.objects().filter { it.getLongValue("messageTime") > after }
            }
            val answer = news.map { message -> JSONObject(message).also { it["redPackageStatus"] = packageStatus(it, me) } }
            val onlineUsers = online().mapNotNull { id -> list("users").objects().firstOrNull { it.getString("id") == id } }
            JSONObject().fluentPut("groupMessageList", answer)
                .fluentPut("lastMessageTime", (messages.objects().maxOfOrNull { it.getLongValue("messageTime") } ?: 0L).toString())
                .fluentPut("isMe", me != null && answer.any { it.getString("userId") == me })
                .fluentPut("userOnlineNumber", onlineUsers.size.toString())
                .fluentPut("userOnlineImgList", onlineUsers.take(3).map { it.getString("avatarUrl").orEmpty() })
        }

        post("api/collageGroup/v2/userSendMessage", auth = true) {
            val content = need("content").trim()
            if (content.isEmpty()) fail(400, "消息不能为空")
            if (chat().getJSONArray("muted")?.contains(user.getString("id")) == true) fail(400, "您已被禁言")
            val messages = messages()
            val time = maxOf(System.currentTimeMillis(), (messages.objects().maxOfOrNull { it.getLongValue("messageTime") } ?: 0L) + 1)
            val message = JSONObject().fluentPut("messageId", "m${messages.size + 1}").fluentPut("messageTime", time)
                .fluentPut("messageType", "1").fluentPut("userId", user.getString("id"))
                .fluentPut("userName", user.getString("nickname")).fluentPut("avatarUrl", user.getString("avatarUrl"))
                .fluentPut("content", content)
            messages.add(message)
            JSONObject().fluentPut("messageId", message["messageId"])
        }

        // Opens the packet for the user: received once while any are left, then "2" (received) or "3" (none left).
        get("api/collageRedPackage/currentPackageInfo", auth = true) {
            val id = need("redPackageId")
            val pack = chat().getJSONArray("redPackages")?.objects()?.firstOrNull { it.getString("id") == id } ?: fail(400, "红包不存在")
            val receivers = pack.getJSONArray("receivers") ?: JSONArray().also { pack["receivers"] = it }
            val me = user.getString("id")
            if (me !in receivers && receivers.size < pack.getIntValue("count")) receivers.add(me)
            JSONObject().fluentPut("status", if (me in receivers) "2" else "3").fluentPut("image", pack.getString("openedImg"))
        }

        get("api/collageGroup/getOnlineUserList") {
            val users = online().mapNotNull { id -> list("users").objects().firstOrNull { it.getString("id") == id } }
                .map { JSONObject().fluentPut("userId", it.getString("id")).fluentPut("userName", it["nickname"]).fluentPut("avatarUrl", it["avatarUrl"]) }
            val num = (int("pageNum") ?: 1).coerceAtLeast(1)
            val size = (int("pageSize") ?: 20).coerceAtLeast(1)
            users.drop((num - 1) * size).take(size)
        }

        get("api/collageGroup/withdrawGroup", auth = true) {
            online().remove(user.getString("id"))
            "ok"
        }
    }

    private fun Call.chat(): JSONObject = obj("chat")

    private fun Call.messages(): JSONArray = chat().getJSONArray("messages") ?: JSONArray().also { chat()["messages"] = it }

    private fun Call.online(): JSONArray = chat().getJSONArray("online") ?: JSONArray().also { chat()["online"] = it }

    /** A red packet message's state for the user: "1" can open, "2" received, "3" none left. */
    private fun Call.packageStatus(message: JSONObject, me: String?): String? {
        val id = message.getString("redPackageId") ?: return null
        val pack = chat().getJSONArray("redPackages")?.objects()?.firstOrNull { it.getString("id") == id } ?: return "3"
        val receivers = pack.getJSONArray("receivers") ?: JSONArray()
        return when {
            me != null && me in receivers -> "2"
            receivers.size >= pack.getIntValue("count") -> "3"
            else -> "1"
        }
    }
}
