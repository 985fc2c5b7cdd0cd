package com.zalrotia.mysterybox.bean

/** Pay information of a created order. */
class PayInfoBean(
    var orderNos: String? = null,
    /** 元气石不足时需要充值的数量(此时没有订单) */
    var needChargeNum: String? = null,
)
