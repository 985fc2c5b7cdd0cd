package com.zalrotia.mysterybox.bean

/** Share dialog text. */
class OffShareDialogBean(
    var text: String? = null,
)
