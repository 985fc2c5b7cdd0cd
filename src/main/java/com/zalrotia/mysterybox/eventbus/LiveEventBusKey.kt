package com.zalrotia.mysterybox.eventbus

/**
 * LiveEventBus 的事件 key
 */
object LiveEventBusKey {
    /** 自定义气泡刷新，值为气泡 id */
    const val REFRESH_CUSTOM_BUBBLE_EVENT = "refresh_custom_bubble_event"
}
