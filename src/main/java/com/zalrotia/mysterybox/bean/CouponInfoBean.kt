package com.zalrotia.mysterybox.bean

/** A coupon of the user. */
class CouponInfoBean(
    var couponId: Int? = null,
    var couponAmount: String? = null,
    var endDate: String? = null,
)
