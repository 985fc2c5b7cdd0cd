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

    fun getRefreshSignalKey(): String = "refresh_signal"

    /** H5事件(EventDispatcher收到的整个map) */
    fun h5EventKey(): String = "h5_event"

    /** 页面刷新 */
    fun refreshKey(): String = "refresh_key"

    fun redemptionResultKey(): String = "redemption_result"

    fun exchangeResultKey(): String = "exchange_result"

    fun recycleResultKey(): String = "recycle_result"

    /** 开出结果后发出(true) */
    fun getLuckyEventKey(): String = "lucky_event"

    /** H5事件的map(eventId为compose时msg是合成掉的订单号)，与EventDispatcher发出的H5事件同一个key */
    const val COMPOSE_EVENT = "h5_event"

    fun modifyAddressEvent(): String = "modify_address"

    fun storageRefresh(): String = "storage_refresh"

    fun redPackageOpenKey(): String = "red_package_open"
}
