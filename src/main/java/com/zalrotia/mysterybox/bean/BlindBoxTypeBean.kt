package com.zalrotia.mysterybox.bean

/** A goods type of a box: the group type, its goods count, and the goods shown for it. */
class BlindBoxTypeBean(
    var type: Int? = null,
    var goodsSize: Int = 0,
    var name: String? = null,
    var mainImage: String? = null,
    var rate: String? = null,
)
