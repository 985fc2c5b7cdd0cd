package com.zalrotia.mysterybox.bean

/**
 * 一条动态(获得奖励等)弹窗数据
 */
class DynamicBean {
    var dynamicCode: String? = null
    var title: String? = null
    var content: String? = null
    var imageUrl: String? = null
    /** 是否刷新气泡 */
    var refreshBubble: Boolean = false
    /** 飞入动画的目标 */
    var flyAim: Int = 0
}
