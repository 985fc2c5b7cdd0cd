package com.zalrotia.mysterybox.bean

/** Multi-image module of a custom operation dialog. */
class MulImageBean(
    var imageList: MutableList<String>? = null,
    var linkUrl: String? = null,
)
