package com.zalrotia.mysterybox.bean

/**
 * 等级的
 * */
class LevelBean(
    var name: String? = null,
    var image: String? = null,
    var sort: String? = null,
    var taskVal: Int? = null,
    var status: String? = null,
    var receiveFlag: String? = null,
    var receiveUrl: String? = null
)
