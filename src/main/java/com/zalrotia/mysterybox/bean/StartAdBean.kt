package com.zalrotia.mysterybox.bean

/**
 * 启动广告
 */
class StartAdBean {
    var id: String? = null
    var imageUrl: String? = null
    var linkUrl: String? = null
}
