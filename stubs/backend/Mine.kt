/*
 * Stand-in server endpoints of the mine tab (part of the backend replacement, StubBackend): the
 * modules of a page (banner, king-kong, function menu, showcase, task banner; also used by the
 * shop tab), the wealth overview of the signed-in user, the function dialogs and float layers of a
 * page, the order exception tips of a user, the user's prop cards by status (1 usable, 2 used, 4
 * expired) and the sign-in days (state of each day for the user, award image) with the award
 * explanation.
 */
package com.zalrotia.backend

import com.alibaba.fastjson.JSONObject

object MineArea : Area {
    override fun register(backend: StubBackend) = with(backend) {
        // The modules configured for the page ("pageCode" of the body); none for an unknown page.
        post("api/function/v2/appResourceList") { obj("pageModules").getJSONObject(need("pageCode")) ?: JSONObject() }

        // Points, energy and usable props of the signed-in user; dashes when signed out.
        get("api/userCenter/getUserWealthMenu") {
            val user = userOrNull
            val usable = user?.let { u -> list("propCards").objects().count { it.getString("userId") == u.getString("id") && it.getIntValue("status") == 1 } }
            val items = listOf(
                item("积分", user?.getString("integralTotal") ?: "--", null),
                item("能量", user?.getString("energyAmount") ?: "--", null),
                item("道具", usable?.toString() ?: "--", "energybox://app/MinePropsActivity?requiredLogin=true"),
            )
            JSONObject().fluentPut("col", 3).fluentPut("dataList", items)
        }

        get("api/function/dialog") { list("functionDialogs").objects().filter { it.getString("pageCode") == str("pageCode") } }

        // The float layers of a page ("effectPage" = page code).
        get("api/moduleFloatConfig/v2/getOpenFloatList") { list("pageFloats").objects().filter { it.getString("effectPage") == need("effectPage") } }

        // The profile sync with a WeChat authorisation code: a stand-in (no WeChat server here to trade the code for
        // a profile); it takes the code and leaves the user's profile as it is.
        post("api/user/updateUserByWechat", auth = true) { need("code"); JSONObject() }

        // One page of the signed-in user's cards of the given status, newest first.
        post("api/myProp/userPropStatusList", auth = true) {
            val status = need("cardStatus")
            pageList(list("propCards").objects().filter { it.getString("userId") == user.getString("id") && it.getString("status") == status }
                .sortedByDescending { it.getString("id") })
        }

        // The days of the sign-in activity: signed days 3, today (the next one) 2, later days 1.
        get("api/signActivity/getSignInfoList", auth = true) {
            val signed = obj("signIn").getJSONObject("signed")?.getIntValue(user.getString("id")) ?: 0
            val awards = list("signAwards").objects().associateBy { it.getString("signDay") }
            val days = obj("signIn").getJSONArray("days").objects().map { day ->
                val n = day.getIntValue("signDay")
                JSONObject().fluentPut("signDay", day.getString("signDay"))
                    .fluentPut("signState", if (n <= signed) 3 else if (n == signed + 1) 2 else 1)
                    .fluentPut("boxImgUrl", awards[day.getString("signDay")]?.getString("imgUrl"))
            }
            JSONObject().fluentPut("signDays", signed).fluentPut("configVoList", days)
        }

        get("api/signActivity/getAwardImg") { list("signAwards") }

        get("api/signActivity/getAwardExplain") { state.getString("signAwardExplain") }

        get("api/order/getAbnormalOrderMsg", auth = true) {
            list("abnormalOrders").objects().filter { it.getString("userId") == user.getString("id") }
        }
    }

    private fun item(title: String, value: String, link: String?) =
        JSONObject().fluentPut("title", title).fluentPut("value", value).fluentPut("linkUrl", link)
}
