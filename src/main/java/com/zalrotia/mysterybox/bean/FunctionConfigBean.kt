package com.zalrotia.mysterybox.bean

/** One function switch: key and status (SwitchConfig). */
class FunctionConfigBean(
    var functionKey: String? = null,
    var status: Int? = null,
)
