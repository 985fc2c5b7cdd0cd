package com.zalrotia.mysterybox.bean

/** A dynamic event shown after an action. */
class DynamicBean(
    var dynamicCode: String? = null,
    var number: String? = null,
    var extData: ExtData? = null,
)
