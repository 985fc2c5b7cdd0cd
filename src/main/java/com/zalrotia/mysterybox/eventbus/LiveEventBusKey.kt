package com.zalrotia.mysterybox.eventbus

/**
 * LiveEventBus的事件key
 */
object LiveEventBusKey {
    /** H5通知刷新自定义气泡，内容是气泡id */
    const val REFRESH_CUSTOM_BUBBLE_EVENT = "refresh_custom_bubble_event"
}
