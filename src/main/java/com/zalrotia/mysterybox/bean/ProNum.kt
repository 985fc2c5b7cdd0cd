package com.zalrotia.mysterybox.bean

/** A prop count row: name, count and description. */
class ProNum(
    val name: String,
    val num: String,
    val des: String,
)
