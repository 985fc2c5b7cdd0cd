package com.zalrotia.mysterybox.bean

/**
 * Pay information of a created order: the order (orderId, orderNos), the request to ask the pay result with (reqId),
 * payStatus 1 when nothing is left to pay, and the cashier page of the chosen channel (payUrl).
 */
class PayInfoBean(
    var orderNos: String? = null,
    var orderId: String? = null,
    var reqId: String? = null,
    var payStatus: Int? = null,
    var payUrl: String? = null,
    /** 元气石不足时需要充值的数量(此时没有订单) */
    var needChargeNum: String? = null,
)
