/*
 * Holds one page of warehouse orders with the page number (current) and the total as nullable
 * Ints. Each Order implements MultiItemEntity, so its itemType chooses the row layout in a
 * multi-type adapter; every order defaults to 0.
 */
package com.zalrotia.mysterybox.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One page of warehouse orders. */
class OrderBean(
    var current: Int? = null,
    var total: Int? = null,
    var records: MutableList<Order>? = null,
) {

    /**
     * Identifiers default to empty strings rather than null, expireTime to 0 and isCheck to false,
     * so a row's checked state lives on the order itself. The can-use and flag fields are nullable
     * Ints, and prices are strings.
     */
    class Order(
        var id: String = "",
        var orderNo: String = "",
        var goodsId: String = "",
        var goodsName: String? = null,
        var mainImage: String? = null,
        var blindBoxGroupType: Int? = null,
        var orderType: Int? = null,
        var totalPrice: String? = null,
        var energyPrice: String? = null,
        var energyPriceShow: String? = null,
        var showEnergyPrice: String? = null,
        var linkUrl: String? = null,
        var btnLinkUrl: String? = null,
        var canUseExchange: Int? = null,
        var canUseRecover: Int? = null,
        var canUseRedemption: Int? = null,
        var deliveryExpiresFlag: Int? = null,
        var boxId: String? = null,
        var boxPrice: String? = null,
        var boxPriceReal: String? = null,
        var boxDrawType: String? = null,
        var recoverPriceShow: String? = null,
        var goodsType: String? = null,
        var currencyType: Int? = null,
        override var itemType: Int = 0,
        var tagImgKey: String? = null,
        var usePropId: Int? = null,
        var mExchange: Int? = null,
        var exchangeTime: String? = null,
        var permute: Int? = null,
        var permuteTime: String? = null,
        var orderTime: String? = null,
        var hint: String? = null,
        var expireTime: Long = 0,
        var isCheck: Boolean = false,
    ) : MultiItemEntity
}
