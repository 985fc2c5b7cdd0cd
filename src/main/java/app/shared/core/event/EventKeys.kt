package app.shared.core.event

/**
 * LiveEventBus的事件key
 */
object EventKeys {
    const val tabsUpdateKey = "tabs_update"
    const val tabSelectKey = "tab_select"

    fun protocolResultKey(): String = "protocol_result"

    fun modifyAddressEvent(): String = "modify_address"

    fun storageRefresh(): String = "storage_refresh"

    fun redPackageOpenKey(): String = "red_package_open"
}
