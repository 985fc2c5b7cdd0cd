/*
 * Names the string keys used on LiveEventBus, either as constants or as functions returning a
 * fixed string. Several members share one string and so one channel: user_info, h5_event and
 * refresh_order_request each have more than one name. An event posted under any of these names
 * reaches the observers of all of them.
 */
package app.shared.core.event

/**
 * LiveEventBus的事件key
 */
object EventKeys {
    /**
     * Tab list updates and tab selection each have their own channel.
     */
    const val tabsUpdateKey = "tabs_update"
    const val tabSelectKey = "tab_select"

    /**
     * A function that returns a constant string, so callers get the same key on every call.
     */
    fun protocolResultKey(): String = "protocol_result"

    /** 仓库多开选标签的红点(Boolean) */
    const val dkxNoticeKey = "dkx_notice"

    /** 仓库显示时多开选刷新状态 */
    const val dkxStateKey = "dkx_state"

    /** 仓库显示时多开选重置 */
    const val dkxResetKey = "dkx_reset"

    /** 我的订单列表刷新 */
    const val orderRefreshKey = "refresh_order_request"
    /** 青少年模式切换，值为新的模式 */
    fun detailUpdateKey(): String = "detail_update"

    /** 用户信息更新 */
    fun getUserInfoKey(): String = "user_info"

    /** 值为 "1" 时详情页继续购买 */
    fun getRefreshFlagKey(): String = "refresh_flag"

    /**
     * Foretell button and foretell tip events use separate keys.
     */
    fun getForetellButtonKey(): String = "foretell_button"

    fun getForetellTipKey(): String = "foretell_tip"

    /**
     * The refresh signal key is distinct from refreshKey and from refresh_flag.
     */
    fun getRefreshSignalKey(): String = "refresh_signal"


    /** 用户信息更新(UserInfo) */
    fun userInfoKey(): String = "user_info"
    /**
     * Same string as userInfoKey and getUserInfoKey; LoginManager.refreshLoginState posts a
     * UserInfo on this channel.
     */
    const val EVENT_KEY_USER_INFO_CHANGED = "user_info"

    /** 微信授权结果(授权码)，用于更新用户资料 */
    fun updateResultKey(): String = "wechat_code"

    /** H5事件中的刷新用户信息({eventId:"refreshUser"}) */
    fun refreshUserKey(): String = h5EventKey()

    /** 入口的角标被点过 */
    fun unreadFlagKey(): String = "unread_flag"

    /** 道具页的标签标题变化 */
    fun propsTabTitleChanged(): String = "props_tab_title_changed"

    /** 商城：价格排序方式(default、priceAsc、priceDesc) */
    const val EVENT_KEY_SORT_TYPE_CHANGED = "shop_sort_type_changed"

    /** 商城：重新加载商品(积分范围改变、下拉刷新) */
    const val EVENT_KEY_REFRESH_SHOP = "shop_refresh"

    /** 商城：模块数据改变 */
    const val EVENT_KEY_DATA_SET_CHANGED = "shop_data_set_changed"

    /** 商城：浮动图层显示(0)或隐藏 */
    const val EVENT_KEY_VISIBILITY_CHANGED = "shop_float_visibility"

    /** 商城：任务轮播重新开始 */
    const val EVENT_KEY_BANNER_RESTART = "shop_banner_restart"

    /** 商城：刷新任务 */
    const val EVENT_KEY_TASK_REFRESH = "shop_task_refresh"

    /** 商城页面回到前台 */
    const val EVENT_KEY_PAGE_RESUMED = "shop_page_resumed"
    /** H5事件(EventDispatcher收到的整个map) */
    fun h5EventKey(): String = "h5_event"

    /** 页面刷新 */
    fun refreshKey(): String = "refresh_key"

    /**
     * The results of redemption, exchange and recycling each travel on their own key.
     */
    fun redemptionResultKey(): String = "redemption_result"

    fun exchangeResultKey(): String = "exchange_result"

    fun recycleResultKey(): String = "recycle_result"

    /** 开出结果后发出(true) */
    fun getLuckyEventKey(): String = "lucky_event"

    /** H5事件的map(eventId为compose时msg是合成掉的订单号)，与EventDispatcher发出的H5事件同一个key */
    const val COMPOSE_EVENT = "h5_event"

    /**
     * Address changes and storage refreshes have separate keys.
     */
    fun modifyAddressEvent(): String = "modify_address"

    fun storageRefresh(): String = "storage_refresh"

    /**
     * Red package openings are announced on their own channel.
     */
    fun redPackageOpenKey(): String = "red_package_open"

    /** A home list countdown ended: the home list reloads. */
    fun homeRefreshKey(): String = "home_refresh"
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
