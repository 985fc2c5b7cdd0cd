package com.zalrotia.mysterybox.bean

/** Result tip of a prophet play. */
class PlayResultTip(
    var status: String? = null,
    var uniqueId: String? = null,
    var showPorpTimes: Long? = null,
)
