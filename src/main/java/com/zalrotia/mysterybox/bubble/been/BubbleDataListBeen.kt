package com.zalrotia.mysterybox.bubble.been

/**
 * 页面气泡数据
 */
class BubbleDataListBeen {
    var list: MutableList<Map<String, Any?>>? = null
}
