package com.zalrotia.mysterybox.bean

/** An operation dialog of the detail page: its text and the page it opens. */
class BlindBoxDetailActivateBean(
    var title: String? = null,
    var linkUrl: String? = null,
)
