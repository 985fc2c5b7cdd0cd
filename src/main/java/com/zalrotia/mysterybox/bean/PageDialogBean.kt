package com.zalrotia.mysterybox.bean

/** The positions of a page that have operation dialogs configured. */
class PageDialogBean(
    var positionCodes: MutableList<String>? = null,
)
