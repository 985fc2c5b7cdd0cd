package com.zalrotia.mysterybox.bean

/** A function button of the warehouse page. */
class WarehouseConfig(
    var type: Int? = null,
    var buttonText: String? = null,
    var linkUrl: String? = null,
)
