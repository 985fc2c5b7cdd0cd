package app.shared.core.event

/**
 * LiveEventBus的事件key
 */
object EventKeys {
    const val tabsUpdateKey = "tabs_update"
    const val tabSelectKey = "tab_select"

    fun protocolResultKey(): String = "protocol_result"

    /** 仓库多开选标签的红点(Boolean) */
    const val dkxNoticeKey = "dkx_notice"

    /** 仓库显示时多开选刷新状态 */
    const val dkxStateKey = "dkx_state"

    /** 仓库显示时多开选重置 */
    const val dkxResetKey = "dkx_reset"

    /** 我的订单列表刷新 */
    const val orderRefreshKey = "refresh_order_request"

    /** 用户信息更新(UserInfo) */
    fun userInfoKey(): String = "user_info"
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
