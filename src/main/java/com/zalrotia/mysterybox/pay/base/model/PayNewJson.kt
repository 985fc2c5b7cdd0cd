/*
 * Plain request model for a prepay order. Every field but one is a nullable string that stays null
 * until it is set.
 */
package com.zalrotia.mysterybox.pay.base.model

/**
 * 预支付下单的请求：币种、订单类型、来源、已有订单id、支付方式和渠道appId(openId)、商品(盲盒id和抽数)、
 * 银行卡、优惠券、抽法、元气抵扣、应付金额，以及抵扣的回收商品和抵扣金额。
 */
class PayNewJson {
    var currencyType: String? = null
    var orderType: String? = null
    var orderPayType: String? = null
    var source: String? = null
    var id: String? = null
    var payType: String? = null
    var openId: String? = null
    var buffActId: String? = null
    var productId: String? = null
    var productNum: String? = null
    var userCardId: String? = null
    var userCouponId: String? = null
    var drawButtonId: String? = null
    var deductionEnergyAmount: String? = null
    var price: String? = null
    /**
     * This is the one non-null field, an Int that stays 0 unless the caller sets it.
     */
    var bfIsBindCardPay: Int = 0
    var recoveryOrderNos: String? = null
    var recoveryDeductionPrice: String? = null
}
