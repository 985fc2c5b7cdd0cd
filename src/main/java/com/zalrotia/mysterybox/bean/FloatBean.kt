package com.zalrotia.mysterybox.bean

/** A floating entry shown on a page. */
class FloatBean(
    var id: String? = null,
    var imageUrl: String? = null,
    var linkUrl: String? = null,
    var frequency: Int? = null,
    var uniquenessCode: String? = null,
    var position: String? = null,
)
