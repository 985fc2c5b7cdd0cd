/*
 * Order price breakdown in which every amount is a nullable string, so callers must parse it
 * before doing any arithmetic.
 */
package com.zalrotia.mysterybox.bean

/** Price of a box order with coupon, recovery and activity discounts. */
class BlindBoxPriceBean(
    var recoverDataVo: RecoverDataVo? = null,
    var couponUserDataDto: CouponUserDataDto? = null,
    var activityDiscountPrice: String? = null,
    var disActLabel: String? = null,
    var disActLabelRemark: String? = null,
    var rmbSalePrice: String? = null,
    var rmbLinePrice: String? = null,
    var rmbEnergyDeductPrice: String? = null,
    var rmbEnergyDeductPriceShow: String? = null,
    var couponDiscountPrice: String? = null,
) {

    /**
     * Recovery amount and surplus amount as text.
     */
    class RecoverDataVo(
        var recoverAmount: String? = null,
        var surplusAmount: String? = null,
    )

    /**
     * The coupon that was applied: its id, amount and end date.
     */
    class CouponUserDataDto(
        var id: Int? = null,
        var couponAmount: String? = null,
        var endDate: String? = null,
    )
}
