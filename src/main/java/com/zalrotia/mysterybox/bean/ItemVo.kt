package com.zalrotia.mysterybox.bean

/** A prop the user received: its name and how many. */
class ItemVo(
    var id: String? = null,
    var name: String? = null,
    var num: Int? = null,
)
