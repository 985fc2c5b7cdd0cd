package com.zalrotia.mysterybox.bean

/** Check before exchanging goods: whether a second confirmation with its text is needed. */
class GoodsExchangeCheck(
    var secondCheckSwitch: Boolean? = null,
    var secondCheckContent: String? = null,
)
