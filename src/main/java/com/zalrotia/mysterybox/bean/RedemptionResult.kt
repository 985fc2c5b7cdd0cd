package com.zalrotia.mysterybox.bean

/** Result of a redemption. */
class RedemptionResult(
    var orderNos: String? = null,
)
