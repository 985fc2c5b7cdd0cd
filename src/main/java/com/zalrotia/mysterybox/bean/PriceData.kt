package com.zalrotia.mysterybox.bean

/** Prices of a box in money (rmb) and energy. */
class PriceData(
    var currencyType: Int? = null,
    var rmbSalePrice: String? = null,
    var rmbLinePrice: String? = null,
    var energySalePrice: String? = null,
    var energyLinePrice: String? = null,
    var priceLabel: String? = null,
    var showLinePrice: Int? = null,
)
