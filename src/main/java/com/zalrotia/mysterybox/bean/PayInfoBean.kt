package com.zalrotia.mysterybox.bean

/**
 * Pay information of a created order: the order (orderId, orderNos), the request to ask the pay result with (reqId),
 * payStatus 1 when nothing is left to pay, and the cashier page of the chosen channel (payUrl).
 */
class PayInfoBean(
    var orderNos: String? = null,
    /** 支付请求号(查询支付结果用) */
    var reqId: String? = null,
    /** 待支付订单的id */
    var orderId: String? = null,
    /** 1：没有要付的钱，订单已完成 */
    var payStatus: Int? = null,
    /** 所选渠道的收银台 */
    var payUrl: String? = null,
    /** 元气石不足时需要充值的数量(此时没有订单) */
    var needChargeNum: String? = null,
)
