/*
 * Gathers what an order page shows: the receiver and address, times, prices, the order lines, base
 * data, the box and the coupon. Prices and energy amounts are strings except expressCost, a
 * BigDecimal, so arithmetic on the shipping cost needs no parsing while the others do; every field
 * is nullable.
 */
package com.zalrotia.mysterybox.bean

import java.math.BigDecimal

/** Detail of an order to pay or ship. */
class OrderDetailBean(
    var id: Int? = null,
    var type: Int? = null,
    var expressDesc: String? = null,
    var detailTitle: String? = null,
    var orderNos: String? = null,
    var timestamp: Long? = null,
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var receiverDetailAddress: String? = null,
    var defaultAddr: String? = null,
    var note: String? = null,
    var addressId: Int? = null,
    var currentTime: String? = null,
    var expireTime: String? = null,
    var totalPrice: String? = null,
    var expressCost: BigDecimal? = null,
    var energyAmount: String? = null,
    var list: MutableList<OrderInfo>? = null,
    var freeExpressPropId: Int? = null,
    var orderBase: OrderBase? = null,
    var blindBoxInfo: BlindBoxInfo? = null,
    var couponUserData: CouponUserData? = null,
    var disActLabel: String? = null,
    var disActLabelRemark: String? = null,
) {

    /**
     * One goods line, with its own order number and an optional abnormal-order message.
     */
    class OrderInfo(
        var goodsType: String? = null,
        var goodsId: String? = null,
        var orderNo: String? = null,
        var goodsName: String? = null,
        var mainImage: String? = null,
        var goodsPrice: String? = null,
        var linkUrl: String? = null,
        var orderAbnormalDialogMessage: String? = null,
    )

    /**
     * Count and discount amounts of the order; discounts are strings.
     */
    class OrderBase(
        var currencyType: Int? = null,
        var num: Int? = null,
        var drawButtonId: String? = null,
        var activityDisAmount: String? = null,
        var totalDisAmount: String? = null,
    )

    /**
     * The box behind the order, with its price and deductions as strings.
     */
    class BlindBoxInfo(
        var id: String? = null,
        var name: String? = null,
        var mainImage: String? = null,
        var price: String? = null,
        var deductionPrice: String? = null,
        var deductionEnergyAmount: String? = null,
    )

    /**
     * couponId is an Int here, as in CouponInfoBean.
     */
    class CouponUserData(
        var couponId: Int? = null,
        var couponAmount: String? = null,
    )
}
