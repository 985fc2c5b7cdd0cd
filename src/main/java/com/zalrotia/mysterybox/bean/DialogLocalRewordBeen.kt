package com.zalrotia.mysterybox.bean

/**
 * 本地记录的奖励弹窗
 */
class DialogLocalRewordBeen {
    var id: String? = null
    var showTime: Long? = null
}
