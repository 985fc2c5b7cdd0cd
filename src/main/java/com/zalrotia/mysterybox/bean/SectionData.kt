package com.zalrotia.mysterybox.bean

/** A label section of a box. */
class SectionData(
    var text: String? = null,
    var type: String? = null,
    var backImage: String? = null,
    var fontColor: String? = null,
)
