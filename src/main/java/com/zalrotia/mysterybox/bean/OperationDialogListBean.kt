package com.zalrotia.mysterybox.bean

/** One function dialog of a page: its image (or title) and the link a tap opens. */
class OperationDialogListBean(
    var id: String? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var linkUrl: String? = null,
)
