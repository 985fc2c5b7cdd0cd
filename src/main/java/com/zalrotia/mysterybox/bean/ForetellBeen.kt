package com.zalrotia.mysterybox.bean

/** Result of a prophecy. */
class ForetellBeen(
    var goodsId: String? = null,
)
