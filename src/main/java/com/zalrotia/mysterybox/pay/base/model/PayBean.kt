/*
 * Mutable holder for one payment's parameters, which PayManager reads when it places the prepay
 * order. Every field has a non-null default.
 */
package com.zalrotia.mysterybox.pay.base.model

import com.alibaba.fastjson.JSONObject

/**
 * 一次支付：支付方式(5为银行卡)、渠道的appId、银行卡支付是否要短信验证和预留手机号、金额、
 * 已有订单的id，以及下单请求(requestJson，PayNewJson的字段)。
 */
class PayBean {
    var newPay: Boolean = false
    var payType: Int = 0
    var appId: String = ""
    var needSmCheckPay: Boolean = false
    var userPhone: String = ""
    var totalPrice: String = "0"
    var orderId: String = ""
    var requestJson: JSONObject = JSONObject()
}
