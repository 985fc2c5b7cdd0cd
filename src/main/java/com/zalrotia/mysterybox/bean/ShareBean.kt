package com.zalrotia.mysterybox.bean

/** Share content of a result. */
class ShareBean(
    var title: String? = null,
    var content: String? = null,
    var imageUrl: String? = null,
    var linkUrl: String? = null,
)
