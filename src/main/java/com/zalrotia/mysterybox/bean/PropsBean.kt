package com.zalrotia.mysterybox.bean

/** Props offered on the result page. */
class PropsBean(
    var propId: String? = null,
    var count: Int? = null,
)
