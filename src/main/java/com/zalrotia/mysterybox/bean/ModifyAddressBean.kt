package com.zalrotia.mysterybox.bean

/** Result of changing an order's address. */
class ModifyAddressBean(
    var status: Boolean? = null,
    var message: String? = null,
)
