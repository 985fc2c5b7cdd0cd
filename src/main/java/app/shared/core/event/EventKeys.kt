package app.shared.core.event

/**
 * LiveEventBus的事件key
 */
object EventKeys {
    const val tabsUpdateKey = "tabs_update"
    const val tabSelectKey = "tab_select"

    fun protocolResultKey(): String = "protocol_result"

    /** H5事件(EventDispatcher收到的整个map) */
    fun h5EventKey(): String = "h5_event"

    /** 页面刷新 */
    fun refreshKey(): String = "refresh_key"

    fun redemptionResultKey(): String = "redemption_result"

    fun exchangeResultKey(): String = "exchange_result"

    fun recycleResultKey(): String = "recycle_result"

    fun modifyAddressEvent(): String = "modify_address"

    fun storageRefresh(): String = "storage_refresh"

    fun redPackageOpenKey(): String = "red_package_open"
}
