package com.zalrotia.mysterybox.bean

/** Tracking fields of a box cash payment (values are reported as given). */
class AMBoxCashPay(
    var item_id: Any? = null,
    var box_id: Any? = null,
    var box_price: Any? = null,
    var recharge_way: Any? = null,
    var box_pay_type: Any? = null,
    var draw_num: Any? = null,
    var discount_amount: Any? = null,
    var coupon_amount: Any? = null,
    var box_price_real: Any? = null,
    var recharge_amount: Any? = null,
)
