package com.zalrotia.mysterybox.bean

/** Local record of a shown reward dialog (key and time). */
class DialogLocalRewordBeen(
    var uniqueKey: String? = null,
    var showTime: Long? = null,
)
