package com.zalrotia.mysterybox.bean

/** Common module of a custom operation dialog. */
class CustomCommonBean(
    var title: String? = null,
    var content: String? = null,
    var imageUrl: String? = null,
    var buttonText: String? = null,
    var linkUrl: String? = null,
)
