package com.zalrotia.mysterybox.bean

/** Pay information of a created order. */
class PayInfoBean(
    var orderNos: String? = null,
    /** 支付请求号(查询支付结果用) */
    var reqId: String? = null,
    /** 待支付订单的id */
    var orderId: String? = null,
    /** 元气石不足时需要充值的数量(此时没有订单) */
    var needChargeNum: String? = null,
)
