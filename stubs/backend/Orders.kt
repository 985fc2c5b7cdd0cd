/*
 * Stand-in server endpoints of the warehouse and orders (part of the backend replacement, StubBackend): the signed-in
 * user's warehouse goods (state "orders": one row per drawn goods, status 1 waiting, 4 recycled, 10 exchanged) by tab
 * with paging, the warehouse buttons, recycle (credits the user's energy balance), exchange for points, redemption,
 * the page bubbles and position dialogs, the delivery order (price by address, free-shipping cards, energy deduction,
 * submit), the user's orders by status and the after-sale orders. Deliveries are pay orders as PayArea's ("payOrders":
 * its pay result, cancel and pay channels answer for them too); a delivery is paid only when a test marks it paid,
 * or when nothing is left to pay.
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

        // Trades the chosen waiting goods (redemption): they leave the warehouse.
        post("api/redemption/redemptionGoods", auth = true) {
            val rows = chosen(this, JSONArray(need("orderNos").split(",")))
            if (rows.any { row(it).getIntValue("canUseRedemption") != 1 }) fail(400, "所选商品不支持换购")
            rows.forEach { it["status"] = REDEEMED }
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
            // "isShow": the page shows the position's dialogs at once (else when it resumes its queue)
            JSONObject().fluentPut("positionCode", position).fluentPut("dialogList", dialogs.map { it.getJSONObject("dialog") })
                .fluentPut("isShow", dialogs.any { it.getBooleanValue("isShow") })
                .fluentPut("dialogPositionConfig", JSONObject().fluentPut("pageCode", page).fluentPut("positionCode", position))
        }

        // An order by "id" (a box order awaiting payment, a delivery, or a paid order shipping), else the draft of a new
        // one: the chosen warehouse goods to ship ("orderNos") or a goods bought ("goodsId" x "goodsNum") for "addressId".
        get("api/order/applicateOrderList", auth = true) {
            val id = str("id")?.takeIf { it.isNotEmpty() && it != "0" }
            if (id == null) draft(this) else PayArea.unpaidOrderDetail(this, id) ?: orderDetail(this, order(this, id))
        }

        get("api/order/recalculatePrice", auth = true) {
            val draft = draft(this)
            val total = BigDecimal(draft.getString("totalPrice"))
            val deduct = total.min(BigDecimal(user.getString("energyAmount") ?: "0").divide(ENERGY_PER_YUAN)).max(BigDecimal.ZERO)
            JSONObject().fluentPut("totalPrice", draft["totalPrice"]).fluentPut("expressCost", draft["expressCost"])
                .fluentPut("energyAmount", draft["energyAmount"]).fluentPut("energyAmountDeduct", money(deduct))
                .fluentPut("showEnergyAmountDeduct", deduct.multiply(ENERGY_PER_YUAN).toBigInteger().toString())
        }

        // Submits a new order ("orderType" other than 1) or pays a delivery awaiting payment (1, by "id"); a box bought
        // with energy ("productId") is DetailArea's. A delivery
        // needs one of the user's addresses. A free-shipping card clears the freight; energy (10 a yuan) pays part of
        // the rest; an order left with nothing to pay is done at once.
        post("api/order/prePayNew", auth = true) {
            if (str("productId") != null) return@post DetailArea.buyWithEnergy(this)
            val order = if (str("orderType") == "1") {
                order(this, need("id")).also { if (it.getIntValue("status") != UNPAID || backend.isPaid(it.getString("orderNos"))) fail(400, "订单已失效") }
                    .also { it["payType"] = str("payType") }
            } else {
                create(this)
            }
            payInfo(order)
        }

        // A free-shipping card the user can receive (one per gift).
        post("api/myProp/waitGetFreeShipping", auth = true) {
            val gift = list("freeShippingGifts").objects().firstOrNull { user.getString("id") !in it.getJSONArray("received").orEmpty().map(Any?::toString) }
            JSONObject().fluentPut("propItemVo", gift?.let { JSONObject().fluentPut("id", it["id"]).fluentPut("name", it["name"]) })
        }

        post("api/myProp/userPropGetNew", auth = true) {
            val gift = list("freeShippingGifts").objects().firstOrNull { it.getString("id") == need("propId") } ?: fail(400, "道具不存在")
            val received = gift.getJSONArray("received") ?: JSONArray().also { gift["received"] = it }
            if (user.getString("id") in received.map(Any?::toString)) fail(400, "已领取")
            received.add(user.getString("id"))
            val cards = list("freeShippingCards")
            val id = (cards.objects().maxOfOrNull { it.getIntValue("id") } ?: 300) + 1
            cards.add(JSONObject().fluentPut("id", id).fluentPut("userId", user["id"]).fluentPut("status", 1))
            JSONObject().fluentPut("id", id.toString()).fluentPut("name", gift["name"]).fluentPut("num", 1)
        }

        // The user's unused free-shipping cards, and those usable for this order (one with freight to clear).
        post("api/myProp/useFreeShippingDetails", auth = true) {
            val cards = cards(this)
            val rows = str("orderNos")?.takeIf { it.isNotEmpty() }?.let { chosen(this, JSONArray(it.split(","))) }.orEmpty()
            val usable = if (freight(rows.size) > BigDecimal.ZERO) cards else emptyList()
            JSONObject().fluentPut("allCount", cards.size).fluentPut("count", usable.size)
                .fluentPut("choosePropId", usable.firstOrNull()?.getIntValue("id") ?: 0)
                .fluentPut("h5Url", "https%3A%2F%2Fh5.energybox.example%2FfreeShippingCard%3ForderNos%3D" + str("orderNos").orEmpty())
        }

        // The user's orders: 1 awaiting payment (not expired), 2 waiting to ship, 3 shipped, 0 all of them.
        get("api/order/myOrderList", auth = true) {
            val status = int("status") ?: 0
            val unpaid = if (status == 0 || status == 1) list("payOrders").objects().filter { it.getString("userId") == user.getString("id") }
                .filter { unpaid(this, it) && (it.getString("expireTime")?.toLongOrNull() ?: 0L) > System.currentTimeMillis() }
                .sortedByDescending { it.getString("createTime")?.toLongOrNull() ?: 0L }.map { listRow(this, it) } else emptyList()
            val shipping = list("shipOrders").objects().filter { it.getString("userId") == user.getString("id") }
                .filter { status == 0 || (status == 2 && it.getIntValue("status") == 1) || (status == 3 && it.getIntValue("status") == 2) }
                .sortedByDescending { it.getIntValue("id") }.map { shipRow(this, it) }
            page(unpaid + shipping)
        }

        // The delivery of a shipped order ("orderNo": the order's id or goods numbers): carrier, number and traces.
        get("api/order/queryExpressInfo", auth = true) {
            val no = need("orderNo")
            val ship = list("shipOrders").objects().firstOrNull { (it.getString("id") == no || it.getString("orderNos") == no) && it.getString("userId") == user.getString("id") }
                ?: fail(400, "订单不存在")
            val info = obj("expressInfo").getJSONObject(ship.getString("id"))
            JSONObject().fluentPut("orderNo", ship["orderNos"]).fluentPut("expressCompany", info?.get("expressCompany"))
                .fluentPut("expressNo", info?.get("expressNo")).fluentPut("traces", info?.getJSONArray("traces") ?: JSONArray())
        }

        get("api/orderAfterSale/page", auth = true) {
            page(list("afterSaleOrders").objects().filter { it.getString("userId") == user.getString("id") })
        }

        // When a test marks a delivery paid, it is settled as paying does.
        backend.onPaid { orderNos ->
            state.getJSONArray("payOrders")?.objects()?.firstOrNull { it.getString("orderNos") == orderNos && it.getString("type") == DELIVERY }
                ?.takeIf { it.getIntValue("status") == UNPAID }?.let { settle(state, it) }
        }
    }

    private val ENERGY_PER_YUAN = BigDecimal.TEN

    /** Pay orders (shared with PayArea): 0 awaiting payment (paid once billing says so), 2 cancelled; 3 settled. */
    private const val UNPAID = 0
    private const val SETTLED = 3
    private const val DELIVERY = "delivery"
    private const val IN_ORDER = 21

    /** Freight of a delivery: free from three goods on, else the address's own freight (a remote one) or 10. */
    private fun freight(count: Int, address: JSONObject? = null): BigDecimal =
        if (count >= 3) BigDecimal.ZERO else BigDecimal(address?.getString("freight") ?: "10.00")

    private fun unpaid(call: Call, order: JSONObject) = order.getIntValue("status") == UNPAID && !call.backend.isPaid(order.getString("orderNos"))

    private fun order(call: Call, id: String): JSONObject =
        call.list("payOrders").objects().firstOrNull { it.getString("id") == id && it.getString("userId") == call.user.getString("id") }
            ?: call.list("shipOrders").objects().firstOrNull { it.getString("id") == id && it.getString("userId") == call.user.getString("id") }
            ?: fail(400, "订单不存在")

    private fun shipStatus(call: Call, order: JSONObject): Int =
        call.list("shipOrders").objects().firstOrNull { it.getString("id") == order.getString("id") }?.getIntValue("status") ?: 0

    private fun address(call: Call, id: Int?): JSONObject? =
        call.list("addresses").objects().firstOrNull { it.getIntValue("id") == id && it.getString("userId") == call.user.getString("id") }

    private fun cards(call: Call) =
        call.list("freeShippingCards").objects().filter { it.getString("userId") == call.user.getString("id") && it.getIntValue("status") == 1 }

    /** The goods of an order as the order page lists them. */
    private fun goodsList(call: Call, orderNos: String?): List<JSONObject> =
        orderNos.orEmpty().split(",").filter { it.isNotEmpty() }.mapNotNull { no -> call.list("orders").objects().firstOrNull { it.getString("orderNo") == no } }
            .map { JSONObject().fluentPut("orderNo", it["orderNo"]).fluentPut("goodsId", it["goodsId"]).fluentPut("goodsName", it["goodsName"])
                .fluentPut("mainImage", it["mainImage"]).fluentPut("goodsType", "2") }

    /** The price of a new order: warehouse goods pay the freight only; a bought goods pays its price too. */
    private fun draft(call: Call): JSONObject {
        val orderNos = call.str("orderNos")?.takeIf { it.isNotEmpty() }
        val goods: List<JSONObject>
        var price = BigDecimal.ZERO
        if (orderNos != null) {
            val rows = chosen(call, JSONArray(orderNos.split(",")))
            if (rows.any { it.getIntValue("status") != WAITING }) fail(400, "商品不可发货")
            goods = goodsList(call, orderNos)
        } else {
            val goodsId = call.need("goodsId")
            val item = call.list("boxes").objects().flatMap { box -> box.getJSONArray("groupList").orEmpty().filterIsInstance<JSONObject>() }
                .flatMap { it.getJSONArray("goodsList").orEmpty().filterIsInstance<JSONObject>() }.firstOrNull { it.getString("id") == goodsId }
                ?: fail(400, "商品不存在")
            val num = call.int("goodsNum") ?: 1
            price = BigDecimal(item.getString("salePrice")).multiply(BigDecimal(num))
            goods = List(num) { JSONObject().fluentPut("goodsId", goodsId).fluentPut("goodsName", item["name"]).fluentPut("goodsPrice", item["salePrice"]).fluentPut("goodsType", "1") }
        }
        val address = address(call, call.int("addressId"))
        val express = freight(goods.size, address)
        return JSONObject().fluentPut("type", if (orderNos != null) 2 else 1).fluentPut("detailTitle", "确认订单")
            .fluentPut("expressDesc", "不满3件收取运费，满3件包邮").fluentPut("list", goods)
            .fluentPut("totalPrice", money(price + express)).fluentPut("expressCost", money(express)).fluentPut("energyAmount", "0")
            .fluentPut("addressId", address?.get("id")).fluentPut("orderBase", JSONObject().fluentPut("currencyType", 0))
    }

    private fun orderDetail(call: Call, order: JSONObject): JSONObject {
        val address = address(call, order.getInteger("addressId"))
        val unpaid = order.containsKey("type") && unpaid(call, order)
        return JSONObject().fluentPut("id", order["id"]).fluentPut("type", 2).fluentPut("detailTitle", if (unpaid) "待付款订单" else "订单详情")
            .fluentPut("orderNos", order["orderNos"])
            .fluentPut("list", goodsList(call, order.getString("goodsOrderNos") ?: order.getString("goodsOrderNo") ?: order.getString("orderNos")))
            .fluentPut("addressId", order["addressId"]).fluentPut("receiverName", address?.getString("username"))
            .fluentPut("receiverPhone", address?.getString("phone"))
            .fluentPut("receiverDetailAddress", address?.let { a -> listOf("province", "city", "district", "address").joinToString("") { a.getString(it).orEmpty() } })
            .fluentPut("defaultAddr", address?.getString("isDefault")).fluentPut("note", order["note"])
            .fluentPut("totalPrice", order["totalPrice"] ?: "0").fluentPut("expressCost", order["expressCost"] ?: "0").fluentPut("energyAmount", "0")
            .fluentPut("timestamp", order["createTime"]).fluentPut("expressDesc", "不满3件收取运费，满3件包邮")
            .fluentPut("currentTime", if (unpaid) System.currentTimeMillis().toString() else null)
            .fluentPut("expireTime", if (unpaid) order.getString("expireTime") else null)
            .fluentPut("orderBase", JSONObject().fluentPut("currencyType", 0))
    }

    /** Creates the delivery (or purchase) order awaiting payment; a price of 0 is settled at once. */
    private fun create(call: Call): JSONObject {
        val address = address(call, call.int("addressId")) ?: fail(400, "请选择收货地址")
        val draft = draft(call)
        var express = BigDecimal(draft.getString("expressCost"))
        var total = BigDecimal(draft.getString("totalPrice"))
        val card = (call.int("freeExpressPropId") ?: 0).takeIf { it > 0 }?.let { id -> cards(call).firstOrNull { it.getIntValue("id") == id } ?: fail(400, "包邮卡不可用") }
        if (card != null) {
            total -= express
            express = BigDecimal.ZERO
            card["status"] = 2
        }
        // the deduction asked for, at most what is left to pay and what the user's energy covers
        val deduct = BigDecimal(call.str("deductionEnergyAmount")?.takeIf { it.isNotEmpty() } ?: "0")
            .min(total).min(BigDecimal(call.user.getString("energyAmount") ?: "0").divide(ENERGY_PER_YUAN)).max(BigDecimal.ZERO)
        val orders = call.list("payOrders")
        val id = 5001 + orders.size
        val now = System.currentTimeMillis()
        val order = JSONObject().fluentPut("id", id).fluentPut("orderNos", "P$id").fluentPut("userId", call.user.getString("id"))
            .fluentPut("type", DELIVERY).fluentPut("goodsOrderNos", call.str("orderNos")).fluentPut("goodsId", call.str("goodsId"))
            .fluentPut("goodsNum", call.str("goodsNum")).fluentPut("addressId", address["id"]).fluentPut("note", call.str("note"))
            .fluentPut("expressCost", money(express)).fluentPut("totalPrice", money(total - deduct)).fluentPut("energyDeduct", money(deduct))
            .fluentPut("freeExpressPropId", card?.get("id")).fluentPut("payType", call.str("payType"))
            .fluentPut("status", UNPAID).fluentPut("createTime", now.toString()).fluentPut("expireTime", (now + 15 * 60_000).toString())
        orders.add(order)
        goodsRows(call.state, order).forEach { it["status"] = IN_ORDER }
        if (total - deduct <= BigDecimal.ZERO) settle(call.state, order)
        return order
    }

    /** A new pay request of the order (as PayArea's), with the cashier page of the channel. */
    private fun payInfo(order: JSONObject): JSONObject {
        val reqIds = order.getJSONArray("reqIds") ?: JSONArray().also { order["reqIds"] = it }
        val reqId = "R${order["id"]}-${reqIds.size + 1}"
        reqIds.add(reqId)
        return JSONObject().fluentPut("orderId", order.getString("id")).fluentPut("orderNos", order["orderNos"]).fluentPut("reqId", reqId)
            .fluentPut("payStatus", if (order.getIntValue("status") == SETTLED) 1 else 0)
            .fluentPut("payUrl", "https://pay.energybox.example/cashier?reqId=$reqId")
    }

    /** A paid (or free) delivery: its energy is spent, its goods ship (a ship order waits for the warehouse). */
    private fun settle(state: JSONObject, order: JSONObject) {
        order["status"] = SETTLED
        val user = state.getJSONArray("users").objects().first { it.getString("id") == order.getString("userId") }
        val deduct = BigDecimal(order.getString("energyDeduct") ?: "0").multiply(ENERGY_PER_YUAN)
        user["energyAmount"] = money(BigDecimal(user.getString("energyAmount") ?: "0") - deduct)
        goodsRows(state, order).forEach { it["status"] = SHIPPED }
        val ships = state.getJSONArray("shipOrders") ?: JSONArray().also { state["shipOrders"] = it }
        ships.add(JSONObject().fluentPut("id", order["id"]).fluentPut("userId", order["userId"]).fluentPut("orderNos", order["goodsOrderNos"])
            .fluentPut("addressId", order["addressId"]).fluentPut("status", 1))
    }

    /** A cancelled delivery (PayArea's cancelPay): its goods go back to the warehouse and its card back to the user. */
    fun release(call: Call, order: JSONObject) {
        if (order.getString("type") != DELIVERY) return
        goodsRows(call.state, order).forEach { it["status"] = WAITING }
        order.getInteger("freeExpressPropId")?.let { id -> call.list("freeShippingCards").objects().firstOrNull { it.getIntValue("id") == id }?.set("status", 1) }
    }

    private fun goodsRows(state: JSONObject, order: JSONObject): List<JSONObject> {
        val nos = order.getString("goodsOrderNos").orEmpty().split(",")
        return state.getJSONArray("orders")?.objects()?.filter { it.getString("orderNo") in nos }.orEmpty()
    }

    /** An order awaiting payment as the order lists show it: its first goods (or box), what is left to pay, its pay page. */
    private fun listRow(call: Call, order: JSONObject): JSONObject {
        val goods = goodsList(call, order.getString("goodsOrderNos"))
        return JSONObject().fluentPut("id", order.getString("id")).fluentPut("orderNo", order["orderNos"]).fluentPut("goodsName", name(goods) ?: order.getString("boxName"))
            .fluentPut("mainImage", goods.firstOrNull()?.get("mainImage") ?: order["mainImage"]).fluentPut("totalPrice", order["totalPrice"])
            .fluentPut("orderType", if (order.getString("type") == DELIVERY) 2 else 4).fluentPut("expireTime", order.getString("expireTime")?.toLongOrNull() ?: 0L)
            .fluentPut("linkUrl", if (order.getString("type") == DELIVERY) "energybox://app/OrderDetailActivity?orderType=1&id=${order["id"]}"
                else "energybox://app/CashPayOrderDetailActivity?fromWhere=2&orderId=${order["id"]}")
    }

    /** A paid order (waiting to ship or shipped) as the order lists show it, opening its order page. */
    private fun shipRow(call: Call, ship: JSONObject): JSONObject {
        val goods = goodsList(call, ship.getString("orderNos"))
        val shipped = ship.getIntValue("status") == 2
        return JSONObject().fluentPut("id", ship.getString("id")).fluentPut("orderNo", ship.getString("id")).fluentPut("goodsName", name(goods))
            .fluentPut("mainImage", goods.firstOrNull()?.get("mainImage")).fluentPut("hint", if (shipped) "已发货" else "待发货")
            .fluentPut("linkUrl", "energybox://app/OrderDetailActivity?orderType=0&id=${ship["id"]}&orderStatus=${if (shipped) 4 else 3}")
    }

    private fun name(goods: List<JSONObject>): String? =
        goods.firstOrNull()?.getString("goodsName")?.let { if (goods.size > 1) "$it 等${goods.size}件" else it }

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
