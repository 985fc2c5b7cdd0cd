package app.shared.core.event

/**
 * LiveEventBus的事件key
 */
object EventKeys {
    const val tabsUpdateKey = "tabs_update"
    const val tabSelectKey = "tab_select"

    fun protocolResultKey(): String = "protocol_result"

    /** 刷新仓库 */
    fun refreshKey(): String = "refresh_warehouse"

    /** 回收成功(RecoveryResponseBeen) */
    fun recycleResultKey(): String = "recycle_result"

    /** 兑换成功(IntegralExchangeBean) */
    fun exchangeResultKey(): String = "exchange_result"

    /** 换购成功(RedemptionResult) */
    fun redemptionResultKey(): String = "redemption_result"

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
}
