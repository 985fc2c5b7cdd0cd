package com.zalrotia.mysterybox.bean

/** Result of an integral (points) exchange. */
class IntegralExchangeBean(
    var localOrderNos: String? = null,
    var orderNos: String? = null,
    var integral: String? = null,
    /** 兑换生成的订单号 */
    var orderNo: String? = null,
)
