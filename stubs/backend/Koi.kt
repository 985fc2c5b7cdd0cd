/*
 * Stand-in server endpoints of the koi pool (not the real backend): a user's stone bubbles of today
 * (claimable) and tomorrow (pending), claiming one or all of today's into the user's energy
 * balance, the welcome texts, the barrage and the recommended boxes. Part of StubBackend.
 */
package com.zalrotia.backend

import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

object KoiArea : Area {
    override fun register(backend: StubBackend) = with(backend) {
        get("api/deposit/waitGet/v1650", auth = true) {
            val today = bubbles("today")
            val tomorrow = bubbles("tomorrow")
            JSONObject().fluentPut("isWait", if (today.isEmpty()) 0 else 1)
                .fluentPut("amount", user.getString("energyAmount"))
                .fluentPut("todayTotal", total(today).toPlainString()).fluentPut("tomorrowTotal", total(tomorrow).toPlainString())
                .fluentPut("todayBubbleList", today.map(::bubble)).fluentPut("tomorrowBubbleList", tomorrow.map(::bubble))
                .fluentPut("remainTime", LocalDateTime.now().until(LocalDate.now().plusDays(1).atStartOfDay(), ChronoUnit.SECONDS))
                .fluentPut("orderCanDepositNum", list("orders").objects()
                    .count { it.getString("userId") == user.getString("id") && it.getIntValue("status") == 1 }.toString())
                .fluentPut("remindContent", koi().getJSONArray("remind"))
        }

        // "type" 1 claims all of today's bubbles, 2 those whose detail ids are all in "detailIds".
        post("api/deposit/get/v1650", auth = true) {
            val today = bubbles("today")
            val picked = if (need("type") == "1") today else {
                val ids = need("detailIds").split(',').toSet()
                today.filter { ids.containsAll(it.getString("detailIds").split(',')) }
            }
            if (picked.isEmpty()) fail(400, "没有可领取的能量石")
            picked.forEach { it["claimed"] = true }
            val amount = (user.getString("energyAmount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO).add(total(picked)).setScale(2)
            user["energyAmount"] = amount.toPlainString()
            JSONObject().fluentPut("depositPopup", JSONObject().fluentPut("amount", amount.toPlainString()))
        }

        get("api/deposit/koiWelcomePage") { koi().getJSONObject("welcome") }

        get("api/deposit/getKoiShufflingBarrage") { koi().getJSONArray("barrage").orEmpty() }
    }

    /** The boxes the koi pool recommends, as list records (api/blindBox/v2/recommendV2Page with its page key, in DetailArea). */
    fun recommend(call: Call): JSONObject = with(call) {
        val ids = koi().getJSONArray("recommend").orEmpty().map { it.toString() }
        page(list("boxes").objects().filter { it.getString("id") in ids }
            .map { box -> JSONObject(box.filterKeys { it != "groupList" }).fluentPut("itemType", 2) })
    }

    private fun Call.koi(): JSONObject = obj("koi")

    /** The user's unclaimed bubbles of the day ("today" or "tomorrow"). */
    private fun Call.bubbles(day: String): List<JSONObject> = koi().getJSONArray("bubbles").orEmpty().filterIsInstance<JSONObject>()
        .filter { it.getString("userId") == user.getString("id") && it.getString("day") == day && it["claimed"] != true }

    private fun total(bubbles: List<JSONObject>): BigDecimal = bubbles.fold(BigDecimal.ZERO) { sum, it -> sum.add(BigDecimal(it.getString("total"))) }

    private fun bubble(it: JSONObject) = JSONObject().fluentPut("bubbleType", it["bubbleType"]).fluentPut("total", it["total"]).fluentPut("detailIds", it["detailIds"])
}
