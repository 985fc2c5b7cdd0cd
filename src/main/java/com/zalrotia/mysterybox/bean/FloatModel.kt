package com.zalrotia.mysterybox.bean

/** Float task settings. */
class FloatModel(
    var imageUrl: String? = null,
    var linkUrl: String? = null,
)
