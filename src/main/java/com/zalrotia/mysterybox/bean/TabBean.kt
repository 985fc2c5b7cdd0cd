package com.zalrotia.mysterybox.bean

/** One bottom tab of the main page (api/tab/listV2). */
class TabBean(
    var name: String? = null,
    var code: String? = null,
    var iconUrl: String? = null,
    var chosenIconUrl: String? = null,
    var linkUrl: String? = null,
    var sort: Int? = null,
)
