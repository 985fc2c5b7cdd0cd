/*
 * Stand-in server endpoints of the open-box screen (part of the backend replacement, StubBackend): opening the user's
 * drawn orders (state "orders", filled by the draw) shows their goods with the result page's buttons (state
 * "openResultButtons": ship, recycle, replay…; replay only while the user has an unused redraw card in "props"),
 * the buttons for the goods still waiting, replay with a redraw card (each order draws again from its box by the
 * groups' rates), and the share content of opened orders.
 */
package com.zalrotia.backend

import com.alibaba.fastjson.JSONObject

object OpenArea : Area {
    /** A row of "orders" still in the warehouse, waiting to be handled. */
    private const val WAITING = 1

    /** The redraw card among the user's props ("props"): type "1"; status 1 unused, 2 used. */
    private const val REDRAW_CARD = "1"

    override fun register(backend: StubBackend) = with(backend) {
        // Opens the user's orders ("orderNos", comma-separated): the goods the draw gave them.
        post("api/order/draw", auth = true) {
            val rows = orders(this, need("orderNos"))
            luckyBean(this, rows)
        }

        // The result page's buttons for those of the orders that are still waiting.
        get("api/order/getResultPageButton", auth = true) {
            val waiting = orders(this, str("orderNos").orEmpty()).filter { it.getIntValue("status") == WAITING }
            buttons(this, waiting)
        }

        // Opens the orders ("orderNo", comma-separated) again with "propNum" redraw cards: each order draws anew.
        post("api/order/replay", auth = true) {
            val rows = orders(this, need("orderNo"))
            val cards = list("props").objects().filter {
                it.getString("userId") == user.getString("id") && it.getString("type") == REDRAW_CARD && it.getIntValue("status") == 1
            }
            val need = int("propNum") ?: rows.size
            if (cards.size < need) fail(400, "重抽卡不足")
            cards.take(need).forEach { it["status"] = 2 }
            rows.forEach { redraw(this, it) }
            luckyBean(this, rows)
        }

        // What a share of the opened orders ("ids") shows.
        get("api/share/getShare") {
            val names = orders(this, need("ids")).joinToString("、") { it.getString("goodsName") }
            val share = obj("openShare")
            JSONObject().fluentPut("title", share.getString("title")).fluentPut("content", "我开出了$names")
                .fluentPut("linkUrl", share.getString("linkUrl") + "?ids=" + str("ids"))
        }
    }

    /** The user's orders with the given numbers (400 when one is not the user's). */
    private fun orders(call: Call, orderNos: String): List<com.alibaba.fastjson.JSONObject> {
        val nos = orderNos.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        if (nos.isEmpty()) fail(400, "缺少订单号")
        val mine = call.list("orders").objects().filter { it.getString("userId") == call.user.getString("id") }
            .associateBy { it.getString("orderNo") }
        return nos.map { mine[it] ?: fail(400, "订单不存在") }
    }

    /** The open result: one drawn goods per order, and the page's buttons. */
    private fun luckyBean(call: Call, rows: List<JSONObject>): JSONObject = JSONObject()
        .fluentPut("list", rows.map { luckyOrder(call, it) })
        .fluentPut("commonData", JSONObject().fluentPut("progressBarGoTo100Flag", 0))
        .fluentPut("resultButtonList", buttons(call, rows))

    /**
     * An order as the result page shows it; drawGroupType 0..3 is the group's rank, lowest first. An order a buff lifted
     * ("luckFrom", what it drew first) shows that first, with the lifted goods as its luck draw.
     */
    private fun luckyOrder(call: Call, row: JSONObject): JSONObject {
        val from = row.getJSONObject("luckFrom") ?: return card(call, row)
        return card(call, from).fluentPut("hasLuckDraw", "1").fluentPut("luckDraw", card(call, row))
    }

    private fun card(call: Call, row: JSONObject): JSONObject {
        val group = groups(call, row.getString("boxId")).firstOrNull { g ->
            g.getJSONArray("goodsList").objects().any { it.getString("id") == row.getString("goodsId") }
        }
        val goods = group?.getJSONArray("goodsList")?.objects()?.first { it.getString("id") == row.getString("goodsId") }
        return JSONObject().fluentPut("orderNo", row["orderNo"]).fluentPut("goodsId", row.getString("boxId"))
            .fluentPut("drawGoodsId", row["goodsId"]).fluentPut("drawGoodsName", row["goodsName"])
            .fluentPut("drawGroupType", (row.getIntValue("blindBoxGroupType") - 1).coerceIn(0, 3))
            .fluentPut("drawGroupName", group?.getString("groupName"))
            .fluentPut("drawGoodsPrice", row["totalPrice"]).fluentPut("goodsSalePrice", row["totalPrice"])
            .fluentPut("picUrl", goods?.getString("mainImage"))
            .fluentPut("linkUrl", "energybox://app/GoodsDetailDialog?id=" + row.getString("goodsId"))
    }

    /**
     * The configured result buttons for the orders ("{orderNos}" and "{base}" in their links filled in); replay only
     * while the user has an unused redraw card, none when no order is left.
     */
    private fun buttons(call: Call, rows: List<JSONObject>): List<JSONObject> {
        if (rows.isEmpty()) return emptyList()
        val orderNos = rows.joinToString(",") { it.getString("orderNo") }
        val hasCard = call.list("props").objects().any {
            it.getString("userId") == call.user.getString("id") && it.getString("type") == REDRAW_CARD && it.getIntValue("status") == 1
        }
        return call.list("openResultButtons").objects().filter { hasCard || it.getString("buttonType") != "replay" }.map { button ->
            JSONObject(LinkedHashMap(button)).also {
                it["linkUrl"] = button.getString("linkUrl")?.replace("{orderNos}", orderNos)?.replace("{base}", call.backend.baseUrl)
            }
        }
    }

    private fun groups(call: Call, boxId: String?): List<JSONObject> =
        call.list("boxes").objects().firstOrNull { it.getString("id") == boxId }?.getJSONArray("groupList")?.objects().orEmpty()

    /** The order draws again from its box: a group by the groups' rates, then one of its goods. */
    private fun redraw(call: Call, row: JSONObject) {
        val box = call.list("boxes").objects().firstOrNull { it.getString("id") == row.getString("boxId") }
        if (box == null || groups(call, row.getString("boxId")).all { it.getJSONArray("goodsList").isNullOrEmpty() }) fail(400, "盲盒不存在")
        val (group, goods) = DetailArea.pick(box)
        DetailArea.putGoods(row, group.getIntValue("groupType"), goods)
        row["status"] = WAITING
        row.remove("luckFrom")
    }
}
