package com.zalrotia.mysterybox.bean

/** Pay information of a created order. */
class PayInfoBean(
    var orderNos: String? = null,
)
