package com.zalrotia.mysterybox.bean

/** Free-shipping cards that fit an order. */
class AvailableFreeShipCardBeen(
    var count: Int? = null,
    var choosePropId: Int? = null,
    var allCount: Int? = null,
    var h5Url: String? = null,
)
