package com.zalrotia.mysterybox.bean

/**
 * 页面浮动图层
 */
class FloatBean {
    var id: String? = null
    var uniquenessCode: String? = null
    /** 2只显示一次，3每天一次，4每次进入页面一次，5没有显示记录时显示 */
    var frequency: Int? = null
    /** 显示位置，"7"为底部浮层 */
    var position: String? = null
    var imageUrl: String? = null
    var linkUrl: String? = null
}
