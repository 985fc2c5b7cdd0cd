package app.shared.core.event

/**
 * LiveEventBus的事件key
 */
object EventKeys {
    const val tabsUpdateKey = "tabs_update"
    const val tabSelectKey = "tab_select"

    fun protocolResultKey(): String = "protocol_result"

    /** 青少年模式切换，值为新的模式 */
    fun detailUpdateKey(): String = "detail_update"

    /** 用户信息更新 */
    fun getUserInfoKey(): String = "user_info"

    /** 值为 "1" 时详情页继续购买 */
    fun getRefreshFlagKey(): String = "refresh_flag"

    fun getForetellButtonKey(): String = "foretell_button"

    fun getForetellTipKey(): String = "foretell_tip"

    /** H5 等发来的事件，值为带 eventId 的 map */
    fun getEventMapKey(): String = "event_map"

    fun getRefreshSignalKey(): String = "refresh_signal"

    fun modifyAddressEvent(): String = "modify_address"

    fun storageRefresh(): String = "storage_refresh"

    fun redPackageOpenKey(): String = "red_package_open"
}
