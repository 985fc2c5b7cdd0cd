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

    /** 开出结果后发出(true) */
    fun getLuckyEventKey(): String = "lucky_event"

    /** H5事件的map(eventId为compose时msg是合成掉的订单号)，与EventDispatcher发出的H5事件同一个key */
    const val COMPOSE_EVENT = "h5_event"

    fun modifyAddressEvent(): String = "modify_address"

    fun storageRefresh(): String = "storage_refresh"

    fun redPackageOpenKey(): String = "red_package_open"

    /** 支付页：重新加载支付方式 */
    const val payTypeRefresh = "pay_type_refresh"

    /** 绑定银行卡成功(卡id)：支付页选中这张卡并支付 */
    const val bindBankCard = "bind_bank_card"

    /** 支付页：清除所选优惠券 */
    const val couponReset = "coupon_reset"

    /** buff活动(活动id)：支付页立即支付 */
    const val buffActivity = "buff_activity"

    /** H5事件(带eventId的map)，与EventDispatcher发出的H5事件同一个key */
    const val webEvent = "h5_event"

    /** 我的订单列表刷新 */
    const val refreshOrderList = "refresh_order_request"

    /** 支付成功(PayResult) */
    const val payResultKey = "pay_result"

    /** 支付流程结束，支付弹窗关闭 */
    const val payFinishedKey = "pay_finished"
}
