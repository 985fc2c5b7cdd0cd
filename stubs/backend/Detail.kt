/*
 * Stand-in server endpoints of the box detail page (part of the backend replacement, StubBackend): a box's
 * detail (the box of "boxes" with its page extras from "detailBoxes"), its odds (the goods groups' rates), buff,
 * prophet and compose blocks, the recommended boxes, the draw records, the user's props for the box; buying with
 * energy stones (the user's balance pays, each draw picks a group by the groups' rates and one of its goods into the
 * user's warehouse, state "orders"), the trial limit and trial draw ("detailTrial"), and the shop goods of
 * "goodsDetails" with their points exchange.
 */
package com.zalrotia.backend

import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Random

object DetailArea : Area {
    private val random = Random()

    /** The groupType of a box's rare goods. */
    private const val RARE = 2

    override fun register(backend: StubBackend) = with(backend) {
        get("api/blindBox/v2/blindBoxDetailV2") {
            val box = box(this, need("id"))
            JSONObject(LinkedHashMap(box)).also { it.putAll(obj("detailBoxes").getJSONObject(box.getString("id")) ?: JSONObject()) }
        }

        // Odds: one entry per goods group, its type the group type (1 common … 4 legend).
        get("api/blindBox/getPassCheckContent") {
            val box = box(this, need("boxId"))
            JSONObject().fluentPut("detailTopText", extras(this, box)?.getString("detailTopText"))
                .fluentPut("detailProbabilityList", groups(box).map {
                    JSONObject().fluentPut("type", it.getString("groupType")).fluentPut("rate", it.getString("rate") + "%")
                })
        }

        get("api/blindBox/v2/getBlindBoxBuffPlay") { extras(this, box(this, need("blindBoxId")))?.getJSONObject("buffPlay") }

        post("api/predictProp/blindBoxPredictData") { extras(this, box(this, need("blindBoxId")))?.getJSONObject("predict") }

        get("api/composeGoods/getComposeGoodsList/v2") { extras(this, box(this, need("blindBoxId")))?.getJSONObject("compose") }

        // The other boxes, as list records; the koi pool's page key gets the koi pool's boxes.
        get("api/blindBox/v2/recommendV2Page") {
            if (str("pageKey") == "koiPage") return@get KoiArea.recommend(this)
            page(list("boxes").objects().filter { it.getString("id") != str("pageKey") }
                .map { box -> JSONObject(box.filterKeys { it != "groupList" }).fluentPut("itemType", box.getInteger("itemType") ?: 1) })
        }

        // What users drew from the box (its goods in the warehouse rows), newest first.
        get("api/userDraw/list") {
            list("orders").objects().filter { it.getString("boxId") == str("goodsId") }.reversed().take(20).map {
                JSONObject().fluentPut("str", "用户" + it.getString("userId").takeLast(4) + "开出了" + it.getString("goodsName"))
            }
        }

        // The user's unused props by kind: redraw cards (type "1") are the replay cards.
        post("api/myProp/boxPagePropData", auth = true) {
            val mine = list("props").objects().filter { it.getString("userId") == user.getString("id") && it.getIntValue("status") == 1 }
            val tips = obj("detailPropTips")
            fun prop(type: String, tip: String) = JSONObject().fluentPut("count", mine.count { it.getString("type") == type })
                .fluentPut("helpPopupTip", tips.getJSONObject(tip))
            JSONObject().fluentPut("recoveryData", prop("3", "recovery")).fluentPut("replayData", prop("1", "replay"))
                .fluentPut("prophetCardData", prop("4", "prophet"))
        }

        // Buys draws with energy stones: short of balance answers the amount to charge and places no order.
        // Trials left for the user on the box ("detailTrial.limit" a user and box; guests are not counted).
        get("api/order/v2/trialDrawLimit") {
            box(this, need("blindBoxId"))
            if (trialsUsed(this, str("userId"), need("blindBoxId")) >= obj("detailTrial").getIntValue("limit")) fail(400, "试玩次数已用完")
            JSONObject()
        }

        // A trial draw: one goods by the box's odds, not bought and not put in the warehouse.
        get("api/order/trialDraw") {
            val boxId = need("blindBoxId")
            val box = box(this, boxId)
            val userId = userOrNull?.getString("id")
            if (userId != null) obj("detailTrial").getJSONObject("used").let { used ->
                used["$userId/$boxId"] = trialsUsed(this, userId, boxId) + 1
            }
            val (group, goods) = pick(box)
            JSONObject().fluentPut("orderNo", "T" + System.nanoTime()).fluentPut("goodsId", boxId)
                .fluentPut("drawGoodsId", goods["id"]).fluentPut("drawGoodsName", goods["name"])
                .fluentPut("drawGroupType", (group.getIntValue("groupType") - 1).coerceIn(0, 3))
                .fluentPut("drawGroupName", group["groupName"]).fluentPut("drawGoodsPrice", goods["salePrice"])
        }

        get("api/goods/getById") {
            list("goodsDetails").objects().firstOrNull { it.getString("id") == need("id") } ?: fail(400, "商品不存在")
        }

        // Exchanges points for shop goods: the goods goes to the warehouse.
        post("api/integral/exchange", auth = true) {
            val goods = list("goodsDetails").objects().firstOrNull { it.getString("id") == need("goodsId") } ?: fail(400, "商品不存在")
            val cost = BigDecimal(goods.getString("integralAmount")).multiply(BigDecimal(int("goodsNum") ?: 1))
            val points = BigDecimal(user.getString("integralTotal") ?: "0")
            if (points < cost) fail(400, "积分不足")
            user["integralTotal"] = plain(points - cost)
            val row = order(this, null, goods.getString("id"), goods.getString("name"), 1, goods.getString("salePrice"))
            JSONObject().fluentPut("orderNo", row["orderNo"]).fluentPut("integral", plain(cost))
        }
    }

    private fun box(call: Call, id: String): JSONObject =
        call.list("boxes").objects().firstOrNull { it.getString("id") == id } ?: fail(400, "盲盒不存在")

    private fun extras(call: Call, box: JSONObject): JSONObject? = call.obj("detailBoxes").getJSONObject(box.getString("id"))

    private fun groups(box: JSONObject): List<JSONObject> = box.getJSONArray("groupList")?.objects().orEmpty()

    private fun trialsUsed(call: Call, userId: String?, boxId: String): Int {
        userId ?: return 0
        val used = call.obj("detailTrial").getJSONObject("used") ?: JSONObject().also { call.obj("detailTrial")["used"] = it }
        return used.getIntValue("$userId/$boxId")
    }

    /** A group by the groups' rates, then one of its goods (also a replay's new draw, OpenArea). */
    internal fun pick(box: JSONObject): Pair<JSONObject, JSONObject> {
        val groups = groups(box).filter { !it.getJSONArray("goodsList").isNullOrEmpty() }
        var left = random.nextDouble() * groups.sumOf { it.getString("rate").toDouble() }
        val group = groups.firstOrNull { left -= it.getString("rate").toDouble(); left < 0 } ?: groups.last()
        val list = group.getJSONArray("goodsList").objects()
        return group to list[random.nextInt(list.size)]
    }

    /** One draw of the box into the user's warehouse. */
    private fun draw(call: Call, box: JSONObject): JSONObject {
        val (group, goods) = pick(box)
        return order(call, box.getString("id"), goods.getString("id"), goods.getString("name"), group.getIntValue("groupType"),
            goods.getString("salePrice"))
    }

    /** The row takes a goods of the rare group (2) when it drew below it; what it drew first stays in "luckFrom". */
    private fun upgrade(box: JSONObject, row: JSONObject) {
        if (row.getIntValue("blindBoxGroupType") >= RARE) return
        val group = groups(box).firstOrNull { it.getIntValue("groupType") == RARE && !it.getJSONArray("goodsList").isNullOrEmpty() } ?: return
        val list = group.getJSONArray("goodsList").objects()
        val goods = list[random.nextInt(list.size)]
        row["luckFrom"] = JSONObject(LinkedHashMap(row))
        putGoods(row, RARE, goods)
    }

    /** The row now holds [goods] of a group of [groupType], with its price and its recovery price (half of it). */
    internal fun putGoods(row: JSONObject, groupType: Int, goods: JSONObject) {
        row["goodsId"] = goods["id"]
        row["goodsName"] = goods["name"]
        row["blindBoxGroupType"] = groupType
        row["totalPrice"] = goods["salePrice"]
        row["recoverPriceShow"] = plain(BigDecimal(goods.getString("salePrice")).divide(BigDecimal(2), 2, RoundingMode.HALF_UP))
    }

    private fun order(call: Call, boxId: String?, goodsId: String, name: String, groupType: Int, price: String): JSONObject {
        val row = JSONObject().fluentPut("orderNo", "W" + System.currentTimeMillis() + call.list("orders").size)
            .fluentPut("userId", call.user.getLongValue("id")).fluentPut("boxId", boxId).fluentPut("goodsId", goodsId)
            .fluentPut("goodsName", name).fluentPut("blindBoxGroupType", groupType).fluentPut("totalPrice", price)
            .fluentPut("recoverPriceShow", plain(BigDecimal(price).divide(BigDecimal(2), 2, RoundingMode.HALF_UP)))
            .fluentPut("status", 1).fluentPut("orderTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
        call.list("orders").add(row)
        return row
    }

    private fun plain(n: BigDecimal): String = n.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** A box bought with energy (api/order/prePayNew with "productId", answered in Orders.kt): its draws go to the warehouse. */
    fun buyWithEnergy(call: Call): JSONObject = with(call) {
        if (str("currencyType") != "2") fail(400, "请选择支付方式")
        val box = box(this, need("productId"))
        val num = (int("productNum") ?: 1).coerceAtLeast(1)
        val price = BigDecimal(box.getJSONObject("priceData").getString("energySalePrice")).multiply(BigDecimal(num))
        val balance = BigDecimal(user.getString("energyAmount") ?: "0")
        if (balance < price) return@with JSONObject().fluentPut("needChargeNum", plain(price - balance))
        user["energyAmount"] = plain(balance - price)
        // a purchase under the box's current buff activity ("稀有加成") lifts a draw below the rare group into it
        val buff = extras(this, box)?.getJSONObject("buffPlay")?.getJSONObject("currentPlayInfo")?.getString("activityId")
        val orderNos = (1..num).map { draw(this, box).also { if (buff != null && str("buffActId") == buff) upgrade(box, it) }.getString("orderNo") }
        JSONObject().fluentPut("orderNos", orderNos.joinToString(","))
    }
}
