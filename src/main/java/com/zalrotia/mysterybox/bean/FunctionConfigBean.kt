package com.zalrotia.mysterybox.bean

/**
 * 功能开关：functionKey的开关状态status
 */
class FunctionConfigBean {
    var functionKey: String? = null
    var status: Int? = null
}
