package com.zalrotia.mysterybox.bean

/** A start-up advertisement kept in AppCacheSettings.mRecentAdList. */
class StartAdBean(
    var id: String? = null,
    var imageUrl: String? = null,
    var linkUrl: String? = null,
    var showTime: Int? = null,
)
