package com.zalrotia.mysterybox.eventbus

/**
 * LiveEventBus的事件key(订单、地址和仓库页面之间)
 */
object LiveEventBusKey {
    /** 仓库页面的触摸事件(MotionEvent)，用来收起"更多"菜单 */
    const val WARE_HOUSE_ACTIVITY_TOUCH_EVRNT = "ware_house_activity_touch_event"

    /** 商品被回收后，结果页刷新按钮(订单号) */
    const val REFRESH_RESULT_BTN_CONFIGS = "refresh_result_btn_configs"

    /** 订单页重新加载支付渠道 */
    const val REFRESH_ORDER_DETAIL = "refresh_order_detail"

    /** 新绑定的银行卡(id)，订单页选中后支付 */
    const val BANKCARD_CHOICE = "bankcard_choice"

    /** 订单支付成功 */
    const val ORDER_PAY_SUCCESS = "order_pay_success"

    /** 订单列表刷新(订单取消、超时) */
    const val REFRESH_ORDER_REQUEST = "refresh_order_request"

    /** 地址列表中选中的地址(AddressDetailBean) */
    const val ADDRESS_SELECTED = "address_selected"

    /** 地址被修改(地址id) */
    const val ADDRESS_CHANGED = "address_changed"

    /** 地址被删除(地址id) */
    const val ADDRESS_REMOVED = "address_removed"

    /** 重新加载订单 */
    const val UPDATE_ORDER = "update_order"

    /** 网页中选择了包邮卡({eventId, msg}) */
    const val EVENT_EXPRESS_CARD_SELECTED = "h5_event"

    /** H5通知刷新自定义气泡，内容是气泡id */
    const val REFRESH_CUSTOM_BUBBLE_EVENT = "refresh_custom_bubble_event"
}
