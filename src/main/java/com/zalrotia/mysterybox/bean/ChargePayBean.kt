package com.zalrotia.mysterybox.bean

/** 充值订单：订单号、支付请求号(查询支付结果用)和订单id */
class ChargePayBean(
    var orderNos: String? = null,
    var reqId: String? = null,
    var orderId: String? = null,
)
