package com.zalrotia.mysterybox.bean

/** Result of a payment: prepay id and the paid order numbers; payStatus 1 = paid. */
class PayResult(
    var prepayId: String = "",
    var orderNos: String? = null,
    var payStatus: Int? = null,
)
