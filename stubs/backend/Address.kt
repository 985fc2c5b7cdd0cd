/*
 * Stand-in server endpoints of the address change of an order (not the real backend): the user's
 * addresses and changing an order's address (the order itself: api/order/applicateOrderList in
 * Orders.kt). Only an order still waiting to ship ("status" 1) can change; any other answers a refusal with its reason. Part of StubBackend.
 */
package com.zalrotia.backend

import com.alibaba.fastjson.JSONObject

object AddressArea : Area {
    override fun register(backend: StubBackend) = with(backend) {
        get("api/address/list", auth = true) { addresses() }

        post("api/order/changeOrderAddress", auth = true) { changeAddress() }
        post("api/orderAfterSale/changeOrderAddress", auth = true) { changeAddress() }
    }

    private fun Call.addresses() = list("addresses").objects().filter { it.getString("userId") == user.getString("id") }

    private fun Call.shipOrder(id: String): JSONObject =
        list("shipOrders").objects().firstOrNull { it.getString("id") == id && it.getString("userId") == user.getString("id") }
            ?: fail(400, "订单不存在")

    private fun Call.changeAddress(): JSONObject {
        val order = shipOrder(need("orderId"))
        val addressId = need("addressId")
        if (addresses().none { it.getString("id") == addressId }) fail(400, "收货地址不存在")
        if (order.getIntValue("status") != 1) {
            return JSONObject().fluentPut("status", false).fluentPut("message", order.getString("refuseReason") ?: "订单已发货，无法修改收货地址")
        }
        order["addressId"] = addressId.toInt()
        return JSONObject().fluentPut("status", true).fluentPut("message", "修改成功")
    }
}
