package com.zalrotia.mysterybox.bean

/** Tracking fields of a box payment (values are reported as given). */
class AMBoxPay(
    var box_id: Any? = null,
    var box_type: Any? = null,
    var order_no: Any? = null,
    var box_price: Any? = null,
    var box_price_real: Any? = null,
    var recharge_amount: Any? = null,
    var menu_id: Any? = null,
    var box_label: Any? = null,
    var item_id: Any? = null,
    var predict_status: Any? = null,
    var discount_amount: Any? = null,
    var box_recovery_type: Any? = null,
    var box_pay_type: Any? = null,
    var recharge_way: Any? = null,
    var buff_rate: Any? = null,
    var draw_num: Any? = null,
    var draw_num_choice: Any? = null,
    var coupon_amount: Any? = null,
)
