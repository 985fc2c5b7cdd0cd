package com.zalrotia.mysterybox.bean

/** A dynamic event shown after an action. */
class DynamicBean(
    var dynamicCode: String? = null,
    var number: String? = null,
    var extData: ExtData? = null,
    /** whether this dynamic refreshes the page's bubble (only the first of a batch) */
    var refreshBubble: Boolean = false,
    /** where the fly-in animation goes */
    var flyAim: Int = 0,
)
