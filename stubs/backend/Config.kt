/*
 * Stand-in server endpoints of the app's start and configuration: bottom tabs, function
 * switches, system config, sign-in by SMS code (accepts only the code it issued for that phone)
 * and the signed-in user's info and account. Part of the backend replacement (StubBackend).
 */
package com.zalrotia.backend

import com.alibaba.fastjson.JSONObject

object ConfigArea : Area {
    override fun register(backend: StubBackend) = with(backend) {
        get("api/tab/listV2") { list("tabs").objects().sortedBy { it.getIntValue("sort") } }

        get("api/functions/getFunctionSwitch") {
            obj("switches").map { (key, status) -> JSONObject().fluentPut("functionKey", key).fluentPut("status", status) }
        }

        get("api/functions/v2/getFunctionV2Switch") { obj("switches") }

        // Only the requested keys that the config holds ("configKey" = comma-separated names).
        get("api/sys/getConfig") {
            val config = obj("sysConfig")
            val keys = need("configKey").split(',').map { it.trim() }
            JSONObject().also { answer -> keys.filter { config.containsKey(it) }.forEach { answer[it] = config[it] } }
        }

        get("api/sys/getExchangeRate") { obj("sysConfig").getString("exchangeRate") ?: "1" }

        // Issues a 6-digit code for the phone; it is printed here as the SMS stand-in.
        get("api/user/getSmsLoginVerifiCode") {
            val phone = need("phone")
            if (!phone.matches(Regex("1\\d{10}"))) fail(400, "手机号格式不正确")
            val code = (100000 + java.util.Random().nextInt(900000)).toString()
            backend.smsCodes[phone] = code
            System.err.println("[stub backend] sms code for $phone: $code")
            null
        }

        // Signs in with the code issued for the phone; a phone seen for the first time gets a new user.
        post("api/user/smsLogin") {
            val phone = need("phone")
            val code = str("code") ?: str("verifiCode") ?: str("smsCode")
            if (code == null || backend.smsCodes[phone] != code) fail(400, "验证码错误")
            backend.smsCodes.remove(phone)
            val users = list("users")
            val user = users.objects().firstOrNull { it.getString("phone") == phone } ?: JSONObject().also {
                it["id"] = (users.objects().maxOfOrNull { u -> u.getLongValue("id") } ?: 10000L) + 1
                it["phone"] = phone
                it["nickname"] = "用户" + phone.takeLast(4)
                it["energyAmount"] = "0"
                it["integralTotal"] = "0"
                users.add(it)
            }
            val userId = user.getString("id")
            JSONObject().fluentPut("token", backend.issueToken(userId)).fluentPut("userId", user.getLongValue("id"))
        }

        get("api/user/info", auth = true) { user }

        get("api/user/accountInfo", auth = true) {
            JSONObject().fluentPut("energyAmount", user["energyAmount"]).fluentPut("integralTotal", user["integralTotal"])
        }
    }
}
