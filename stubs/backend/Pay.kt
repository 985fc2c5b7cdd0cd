/*
 * Stand-in server endpoints of paying (not the real backend): the pay channels and bank cards of a
 * user, a box's price (draw button, coupon, energy deduction, recycled goods as credit), coupons,
 * anti-addiction state with phone and identity binding, pre-pay orders (box, price difference,
 * energy charge) and their pay result, cancelling an unpaid order, the charge amounts. An order is
 * paid only when a test calls StubBackend.markPaid(orderNo); until then its pay result is unpaid.
 * Seed data: payTypes, payBankCards, payCoupons, payDrawButtons, payAntiAddiction, chargeGears.
 * Part of StubBackend.
 */
package com.zalrotia.backend

import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

object PayArea : Area {
    /** Energy stones per yuan (energy deduction and charge). */
    private val ENERGY_PER_YUAN = BigDecimal(10)
    private const val PAY_MINUTES = 15L

    override fun register(backend: StubBackend) = with(backend) {
        get("api/pay/getPayTypeListV3", auth = true) { obj("payTypes") }

        get("api/bank/getUserBankCardList", auth = true) { mine("payBankCards") }

        get("api/pay/antiAddictionInfo", auth = true) { antiAddiction() }

        post("api/user/sendVerifiCode", auth = true) {
            val phone = need("phone")
            if (!phone.matches(Regex("1\\d{10}"))) fail(400, "手机号格式不正确")
            val code = (100000 + java.util.Random().nextInt(900000)).toString()
            backend.smsCodes[phone] = code
            System.err.println("[stub backend] sms code for $phone: $code")
            null
        }

        post("api/user/bindPhone", auth = true) {
            val phone = need("phone")
            if (backend.smsCodes[phone] == null || backend.smsCodes[phone] != str("code")) fail(400, "验证码错误")
            backend.smsCodes.remove(phone)
            user["phone"] = phone
            antiAddiction()["showBindPhone"] = 0
            null
        }

        post("api/user/authIdentity", auth = true) {
            if (need("realName").isBlank() || !need("idCard").matches(Regex("\\d{17}[\\dXx]"))) fail(400, "身份信息不正确")
            antiAddiction()["showBindIdentity"] = 0
            null
        }

        get("api/coupon/getUserEnableCoupon", auth = true) {
            val base = basePrice(need("boxId"), str("drawId"))
            usableCoupons(need("boxId"), base).map {
                JSONObject().fluentPut("couponId", it["id"]).fluentPut("couponAmount", it["couponAmount"]).fluentPut("endDate", it["endDate"])
            }
        }

        get("api/order/getBlindBoxPriceV3", auth = true) {
            price(need("boxId"), str("drawButtonId"), str("couponId") ?: "0", str("orderNos"), int("energyDeductFlag") == 1)
        }

        // A new box order from the request, or (with "id") the user's unpaid order again; each call is a new pay request.
        post("api/order/prePayNewBuilt", auth = true) {
            val order = str("id")?.takeIf { it.isNotEmpty() }?.let { unpaidOrder(it) } ?: newBoxOrder()
            payRequest(order)
        }

        get("api/pay/getPayResult", auth = true) {
            val reqId = need("reqId")
            val order = mine("payOrders").firstOrNull { it.getJSONArray("reqIds")?.contains(reqId) == true } ?: fail(400, "支付请求不存在")
            JSONObject().fluentPut("prepayId", reqId).fluentPut("orderNos", order["orderNos"])
                .fluentPut("payStatus", if (backend.isPaid(order.getString("orderNos"))) 1 else 0)
        }

        post("api/order/cancelPay", auth = true) {
            val order = mine("payOrders").firstOrNull { it.getString("id") == need("id") } ?: fail(400, "订单不存在")
            if (backend.isPaid(order.getString("orderNos"))) fail(400, "订单已支付，不能取消")
            order["status"] = 2
            OrdersArea.release(this, order)
            null
        }

        post("api/permute/substitutionOrder", auth = true) {
            val goods = mine("orders").firstOrNull { it.getString("orderNo") == str("orderNo") && it.getIntValue("status") == 1 }
            val spread = str("priceSpread")?.toBigDecimalOrNull()
            if (goods == null || spread == null || spread.signum() <= 0) {
                return@post JSONObject().fluentPut("type", "1").fluentPut("description", "商品信息已变化，请重新选择")
            }
            val order = addOrder("substitution", spread).fluentPut("goodsOrderNo", goods["orderNo"]).fluentPut("targetGoodsId", str("targetGoodsId"))
            JSONObject().fluentPut("type", "0").fluentPut("orderNos", order["orderNos"])
        }

        get("api/pay/amountListV2", auth = true) {
            val gears = obj("chargeGears")
            val need = str("pucNum")?.toBigDecimalOrNull()
            JSONObject().fluentPut("ratio", gears["ratio"]).fluentPut("list",
                gears.getJSONArray("list").objects().filter { need == null || BigDecimal(it.getString("amount")) >= need })
        }

        post("api/pay/order", auth = true) {
            val gear = obj("chargeGears").getJSONArray("list").objects().firstOrNull { it.getString("id") == str("gearId") }
                ?: fail(400, "请选择充值金额")
            payRequest(addOrder("charge", BigDecimal(gear.getString("price"))).fluentPut("energy", gear["amount"]))
        }

        // A paid charge adds its energy stones to the user.
        backend.onPaid { orderNo ->
            val order = backend.state.getJSONArray("payOrders")?.objects()?.firstOrNull { it.getString("orderNos") == orderNo }
            if (order?.getString("type") == "charge") {
                val user = backend.state.getJSONArray("users").objects().first { it.getString("id") == order.getString("userId") }
                user["energyAmount"] = plain(BigDecimal(user.getString("energyAmount") ?: "0") + BigDecimal(order.getString("energy")))
            }
        }
    }

    private fun Call.mine(key: String) = list(key).objects().filter { it.getString("userId") == user.getString("id") }

    private fun Call.antiAddiction(): JSONObject =
        obj("payAntiAddiction").getJSONObject(user.getString("id")) ?: JSONObject().fluentPut("lockPayButton", 0)
            .fluentPut("showBindPhone", 0).fluentPut("showBindIdentity", 0).also { obj("payAntiAddiction")[user.getString("id")] = it }

    private fun Call.box(boxId: String): JSONObject =
        list("boxes").objects().firstOrNull { it.getString("id") == boxId } ?: fail(400, "盲盒不存在")

    private fun Call.drawButton(boxId: String, id: String?): JSONObject? =
        list("payDrawButtons").objects().firstOrNull { it.getString("id") == id && it.getString("boxId") == boxId }

    /** Sale price of the draw (unit price times the draw's number) before any discount. */
    private fun Call.basePrice(boxId: String, drawButtonId: String?): BigDecimal {
        val unit = box(boxId).getJSONObject("priceData")?.getString("rmbSalePrice")?.toBigDecimalOrNull() ?: fail(400, "该盲盒不支持现金购买")
        return unit * BigDecimal(drawButton(boxId, drawButtonId)?.getIntValue("drawNum") ?: 1)
    }

    private fun Call.usableCoupons(boxId: String, base: BigDecimal): List<JSONObject> {
        val now = System.currentTimeMillis()
        return mine("payCoupons").filter {
            it.getIntValue("status") == 0 && (it.getString("boxId") == null || it.getString("boxId") == boxId) &&
                BigDecimal(it.getString("minPrice") ?: "0") <= base && millis(it.getString("endDate")) > now
        }.sortedByDescending { BigDecimal(it.getString("couponAmount")) }
    }

    /**
     * The price of a draw for the user: activity discount of the draw button, the coupon ("0" = the
     * best usable one, "-1" = none), the energy the user can deduct and the credit of the chosen
     * recycled goods. rmbSalePrice is after the activity and coupon discounts.
     */
    private fun Call.price(boxId: String, drawButtonId: String?, couponId: String, orderNos: String?, useEnergy: Boolean): JSONObject {
        val button = drawButton(boxId, drawButtonId)
        val base = basePrice(boxId, drawButtonId)
        val activity = BigDecimal(button?.getString("activityDiscountPrice") ?: "0")
        val coupon = when (couponId) {
            "-1" -> null
            "0" -> usableCoupons(boxId, base).firstOrNull()
            else -> usableCoupons(boxId, base).firstOrNull { it.getString("id") == couponId } ?: fail(400, "优惠券不可用")
        }
        val couponAmount = BigDecimal(coupon?.getString("couponAmount") ?: "0")
        val sale = (base - activity - couponAmount).max(BigDecimal.ZERO)
        val energy = BigDecimal(user.getString("energyAmount") ?: "0")
        val deduct = (energy.divide(ENERGY_PER_YUAN, 2, RoundingMode.DOWN)).min(sale)
        val line = (box(boxId).getJSONObject("priceData")?.getString("rmbLinePrice")?.toBigDecimalOrNull() ?: base) *
            BigDecimal(button?.getIntValue("drawNum") ?: 1)
        val result = JSONObject().fluentPut("rmbSalePrice", plain(sale)).fluentPut("rmbLinePrice", plain(line))
            .fluentPut("activityDiscountPrice", plain(activity)).fluentPut("disActLabel", button?.get("disActLabel"))
            .fluentPut("disActLabelRemark", button?.get("disActLabelRemark")).fluentPut("couponDiscountPrice", plain(couponAmount))
            .fluentPut("rmbEnergyDeductPrice", plain(deduct)).fluentPut("rmbEnergyDeductPriceShow", plain(deduct * ENERGY_PER_YUAN))
        coupon?.let {
            result["couponUserDataDto"] = JSONObject().fluentPut("id", it["id"]).fluentPut("couponAmount", it["couponAmount"]).fluentPut("endDate", it["endDate"])
        }
        val numbers = orderNos.orEmpty().split(',').filter { it.isNotBlank() }
        if (numbers.isNotEmpty()) {
            val credit = mine("orders").filter { it.getString("orderNo") in numbers && it.getIntValue("status") == 1 }
                .fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimal(it.getString("recoverPriceShow") ?: "0") }
            val due = if (useEnergy) sale - deduct else sale
            result["recoverDataVo"] = JSONObject().fluentPut("recoverAmount", plain(credit))
                .fluentPut("surplusAmount", plain((credit - due).max(BigDecimal.ZERO) * ENERGY_PER_YUAN))
        }
        return result
    }

    private fun Call.unpaidOrder(id: String): JSONObject {
        val order = mine("payOrders").firstOrNull { it.getString("id") == id || it.getString("orderNos") == id } ?: fail(400, "订单不存在")
        if (order.getIntValue("status") == 2 || millis(order.getString("expireTime")) < System.currentTimeMillis()) fail(400, "订单已取消")
        return order
    }

    /** A box order priced as getBlindBoxPriceV3 prices it, with the deductions the request chose. */
    private fun Call.newBoxOrder(): JSONObject {
        val boxId = need("productId")
        val price = price(boxId, str("drawButtonId"), str("userCouponId") ?: "0", str("recoveryOrderNos"), str("deductionEnergyAmount") != null)
        var total = BigDecimal(price.getString("rmbSalePrice"))
        if (str("deductionEnergyAmount") != null) total -= BigDecimal(price.getString("rmbEnergyDeductPrice"))
        price.getJSONObject("recoverDataVo")?.let { total -= BigDecimal(it.getString("recoverAmount")).min(total) }
        val box = box(boxId)
        return addOrder("box", total).fluentPut("boxId", boxId).fluentPut("boxName", box["name"]).fluentPut("mainImage", box["mainImage"])
            .fluentPut("drawButtonId", str("drawButtonId")).fluentPut("num", drawButton(boxId, str("drawButtonId"))?.getIntValue("drawNum") ?: 1)
            .fluentPut("salePrice", price["rmbSalePrice"]).fluentPut("activityDisAmount", price["activityDiscountPrice"])
            .fluentPut("coupon", price["couponUserDataDto"]).fluentPut("recoveryOrderNos", str("recoveryOrderNos"))
            .fluentPut("deductionPrice", if (str("deductionEnergyAmount") != null) price["rmbEnergyDeductPrice"] else "0")
    }

    private fun Call.addOrder(type: String, total: BigDecimal): JSONObject {
        val orders = list("payOrders")
        val id = 5001 + orders.size
        val now = System.currentTimeMillis()
        return JSONObject().fluentPut("id", id).fluentPut("orderNos", "P$id").fluentPut("userId", user.getString("id"))
            .fluentPut("type", type).fluentPut("totalPrice", plain(total.max(BigDecimal.ZERO))).fluentPut("status", 0)
            .fluentPut("createTime", now.toString()).fluentPut("expireTime", (now + PAY_MINUTES * 60_000).toString())
            .also { orders.add(it) }
    }

    /** A new pay request (reqId) of the order, answered as {orderNos, reqId, orderId}. */
    private fun Call.payRequest(order: JSONObject): JSONObject {
        val reqIds = order.getJSONArray("reqIds") ?: com.alibaba.fastjson.JSONArray().also { order["reqIds"] = it }
        val reqId = "R${order["id"]}-${reqIds.size + 1}"
        reqIds.add(reqId)
        return JSONObject().fluentPut("orderNos", order["orderNos"]).fluentPut("reqId", reqId).fluentPut("orderId", order.getString("id"))
    }

    /** An unpaid box order as the order detail answers it (pay window from now until expireTime). */
    fun unpaidOrderDetail(call: Call, id: String): JSONObject? = with(call) {
        val order = mine("payOrders").firstOrNull { it.getString("id") == id && it.getString("type") == "box" } ?: return null
        val disAmount = BigDecimal(order.getString("activityDisAmount") ?: "0") +
            BigDecimal(order.getJSONObject("coupon")?.getString("couponAmount") ?: "0")
        JSONObject().fluentPut("id", order.getIntValue("id")).fluentPut("orderNos", order["orderNos"]).fluentPut("detailTitle", "待付款订单")
            .fluentPut("currentTime", System.currentTimeMillis().toString()).fluentPut("expireTime", order["expireTime"])
            .fluentPut("totalPrice", order["totalPrice"])
            .fluentPut("orderBase", JSONObject().fluentPut("num", order["num"]).fluentPut("drawButtonId", order["drawButtonId"])
                .fluentPut("activityDisAmount", order["activityDisAmount"]).fluentPut("totalDisAmount", plain(disAmount)))
            .fluentPut("blindBoxInfo", JSONObject().fluentPut("id", order["boxId"]).fluentPut("name", order["boxName"])
                .fluentPut("mainImage", order["mainImage"]).fluentPut("price", order["salePrice"]).fluentPut("deductionPrice", order["deductionPrice"])
                .fluentPut("deductionEnergyAmount", plain(BigDecimal(order.getString("deductionPrice") ?: "0") * ENERGY_PER_YUAN)))
            .fluentPut("couponUserData", order.getJSONObject("coupon")?.let {
                JSONObject().fluentPut("couponId", it["id"]).fluentPut("couponAmount", it["couponAmount"])
            })
    }

    private fun plain(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    private fun millis(date: String?): Long = date?.toLongOrNull()
        ?: runCatching { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(date)!!.time }.getOrDefault(0L)
}
