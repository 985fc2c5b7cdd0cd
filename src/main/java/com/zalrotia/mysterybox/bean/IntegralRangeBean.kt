package com.zalrotia.mysterybox.bean

/** A points range filter of the shop. */
class IntegralRangeBean(
    var minLimit: String? = null,
    var maxLimit: String? = null,
)
