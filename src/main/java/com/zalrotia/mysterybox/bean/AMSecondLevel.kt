package com.zalrotia.mysterybox.bean

/** Tracking fields of a second-level page event (values are reported as given). */
class AMSecondLevel(
    var item_id: Any? = null,
    var exchange_price: Any? = null,
    var box_id: Any? = null,
    var box_price: Any? = null,
    var box_type: Any? = null,
    var box_price_real: Any? = null,
    var menu_id: Any? = null,
    var box_label: Any? = null,
    var goods_id: Any? = null,
    var box_price_recovery: Any? = null,
    var order_no: Any? = null,
    var goods_type: Any? = null,
    var box_recovery_type: Any? = null,
    var box_pay_type: Any? = null,
    var sub_goods_id: Any? = null,
    var sub_amount: Any? = null,
    var recharge_way: Any? = null,
    var sub_order_no: Any? = null,
    var recharge_amount: Any? = null,
)
