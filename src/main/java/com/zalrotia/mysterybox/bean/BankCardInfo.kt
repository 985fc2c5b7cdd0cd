package com.zalrotia.mysterybox.bean

/** A bound bank card. */
class BankCardInfo(
    var id: String? = null,
    var phone: String? = null,
    var name: String? = null,
    var cardNumber: String? = null,
    var imgUrl: String? = null,
    var detailMark: Int? = null,
)
