/*
 * Stand-in server endpoints of the warehouse and orders (part of the backend replacement, StubBackend): the signed-in
 * user's warehouse goods (state "orders": one row per drawn goods, status 1 waiting, 4 recycled, 10 exchanged) by tab
 * with paging, the warehouse buttons, recycle (credits the user's energy balance), exchange for points, redemption,
 * the page bubbles and position dialogs, the delivery order (price by address, free-shipping cards, energy deduction,
 * submit, cancel, express), pay channels and pay results (billing answers unpaid until a test marks the order paid),
 * the user's orders by status and the after-sale orders.
 */
package com.zalrotia.backend

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

object OrdersArea : Area {
    /** Warehouse rows: waiting to be handled, recycled, exchanged for points, traded (redemption), shipped. */
    private const val WAITING = 1
    private const val RECYCLED = 4
    private const val EXCHANGED = 10
    private const val REDEEMED = 11
    private const val SHIPPED = 20

    override fun register(backend: StubBackend) = with(backend) {
        // One page of the user's goods in the tab "status" (newest first), with what each row can do.
        get("api/order/myWarehouseList", auth = true) {
            val status = int("status") ?: WAITING
            page(goods(this).filter { it.getIntValue("status") == status }.sortedByDescending { it.getString("orderTime") }.map { row(it) })
        }

        get("api/warehouse/getBtnConfig") { list("warehouseButtons") }

        // The recycle value of the chosen goods; goods marked "special" ask the user to confirm first.
        post("api/order/recoveryPriceInfo", auth = true) {
            val rows = chosen(this, body.getJSONArray("orderNos"))
            val special = rows.filter { it.getBooleanValue("special") }
            JSONObject().fluentPut("orderNos", rows.joinToString(",") { it.getString("orderNo") })
                .fluentPut("recoverAmount", money(rows.sumOf { recoverPrice(it) }))
                .fluentPut("secondCheckSwitch", special.isNotEmpty())
                .fluentPut("secondCheckContent", special.joinToString("、") { it.getString("goodsName") }.let { if (it.isEmpty()) null else "${it}为特殊商品，确认回收吗？" })
        }

        // Recycles the chosen waiting goods: they leave the waiting tab and their value goes to the energy balance.
        post("api/order/recoveryV1d3", auth = true) {
            val rows = chosen(this, body.getJSONArray("orderNos"))
            if (rows.any { row(it).getIntValue("canUseRecover") != 1 }) fail(400, "所选商品不可回收")
            val amount = rows.sumOf { recoverPrice(it) }
            rows.forEach { it["status"] = RECYCLED; it["recycleTime"] = now() }
            user["energyAmount"] = money(BigDecimal(user.getString("energyAmount") ?: "0") + amount)
            JSONObject().fluentPut("orderNos", rows.joinToString(",") { it.getString("orderNo") }).fluentPut("recoverAmount", money(amount))
        }

        // Points the chosen goods exchange for (10 points per yuan of the goods' price).
        get("api/integral/exchangeList", auth = true) {
            val rows = chosen(this, JSONArray(need("orderNos").split(",")))
            JSONObject().fluentPut("orderNos", rows.joinToString(",") { it.getString("orderNo") }).fluentPut("integral", rows.sumOf { integral(it) })
        }

        post("api/order/integralExchange", auth = true) {
            val rows = chosen(this, JSONArray(need("orderNos").split(",")))
            val points = rows.sumOf { integral(it) }
            rows.forEach { it["status"] = EXCHANGED; it["exchangeTime"] = now(); it["mExchange"] = 1 }
            user["integralTotal"] = ((user.getString("integralTotal")?.toLongOrNull() ?: 0L) + points).toString()
            JSONObject().fluentPut("orderNos", rows.joinToString(",") { it.getString("orderNo") }).fluentPut("integral", points.toString())
        }

        // Goods the chosen goods can be traded for: those priced no higher than the chosen goods together.
        get("api/redemption/goodsList", auth = true) {
            val value = chosen(this, JSONArray(need("orderNos").split(","))).sumOf { price(it) }
            JSONObject().fluentPut("list", list("redemptionGoods").objects().filter { BigDecimal(it.getString("price")) <= value })
        }

        // Trades the chosen goods for one goods, which joins the warehouse.
        post("api/redemption/redemptionGoods", auth = true) {
            val rows = chosen(this, JSONArray(need("orderNos").split(",")))
            val target = list("redemptionGoods").objects().firstOrNull { it.getString("goodsId") == str("targetGoodsId") } ?: fail(400, "换购商品不存在")
            if (BigDecimal(target.getString("price")) > rows.sumOf { price(it) }) fail(400, "所选商品价值不足")
            rows.forEach { it["status"] = REDEEMED }
            list("orders").add(JSONObject().fluentPut("orderNo", "R" + System.nanoTime()).fluentPut("userId", user["id"])
                .fluentPut("goodsId", target["goodsId"]).fluentPut("goodsName", target["goodsName"]).fluentPut("totalPrice", target["price"])
                .fluentPut("recoverPriceShow", money(BigDecimal(target.getString("price")).divide(BigDecimal(2)))).fluentPut("blindBoxGroupType", 1)
                .fluentPut("tagImgKey", "redemption").fluentPut("status", WAITING).fluentPut("orderTime", now()))
            JSONObject().fluentPut("orderNos", rows.joinToString(",") { it.getString("orderNo") })
        }

        // Bubbles of the page's positions ("positionKeys").
        post("api/pageBubble/v2/getBubbleV2") {
            val keys = body.getJSONArray("positionKeys")?.map { it.toString() }.orEmpty()
            JSONObject().fluentPut("list", list("pageBubbles").objects().filter { it.getString("positionKey") in keys })
        }

        // Positions of a page with operation dialogs, and the dialogs of one position (none configured: an empty list).
        get("api/dialogNew/getPositionListByPageCode") {
            val page = need("pageCode")
            JSONObject().fluentPut("positionCodes", list("positionDialogs").objects().filter { it.getString("pageCode") == page }
                .map { it.getString("positionCode") }.distinct())
        }

        get("api/dialogNew/v2/getDialog") {
            val page = need("pageCode")
            val position = need("positionCode")
            val dialogs = list("positionDialogs").objects().filter { it.getString("pageCode") == page && it.getString("positionCode") == position }
            JSONObject().fluentPut("positionCode", position).fluentPut("dialogList", dialogs.map { it.getJSONObject("dialog") })
                .fluentPut("dialogPositionConfig", JSONObject().fluentPut("pageCode", page).fluentPut("positionCode", position))
        }
    }

    private fun goods(call: Call): List<JSONObject> =
        call.list("orders").objects().filter { it.getString("userId") == call.user.getString("id") }

    /** The user's rows with the given order numbers (400 when one is not the user's). */
    private fun chosen(call: Call, orderNos: JSONArray?): List<JSONObject> {
        val nos = orderNos?.map { it.toString() }?.filter { it.isNotEmpty() }.orEmpty()
        if (nos.isEmpty()) fail(400, "请选择商品")
        val mine = goods(call).associateBy { it.getString("orderNo") }
        return nos.map { mine[it] ?: fail(400, "商品不存在") }
    }

    /** A warehouse row as the app reads it: its row type and what it can do in its state. */
    private fun row(goods: JSONObject): JSONObject {
        val row = JSONObject(LinkedHashMap(goods))
        val status = goods.getIntValue("status")
        val waiting = status == WAITING
        row["itemType"] = status
        row["canUseRecover"] = if (waiting && goods.getString("recoverPriceShow") != null) 1 else 0
        row["canUseExchange"] = if (waiting) 1 else 0
        row["canUseRedemption"] = if (waiting) 1 else 0
        row["deliveryExpiresFlag"] = if (waiting) 0 else 1
        row["showEnergyPrice"] = "¥" + (goods.getString("totalPrice") ?: "0")
        return row
    }

    private fun price(row: JSONObject) = BigDecimal(row.getString("totalPrice") ?: "0")

    private fun recoverPrice(row: JSONObject) = BigDecimal(row.getString("recoverPriceShow") ?: "0")

    private fun integral(row: JSONObject): Long = price(row).multiply(BigDecimal.TEN).toLong()

    private fun money(value: BigDecimal): String = value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
}
