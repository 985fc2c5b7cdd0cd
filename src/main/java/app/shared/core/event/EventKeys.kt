package app.shared.core.event

/**
 * LiveEventBus的事件key
 */
object EventKeys {
    const val tabsUpdateKey = "tabs_update"
    const val tabSelectKey = "tab_select"

    fun protocolResultKey(): String = "protocol_result"
}
