/*
 * Describes a draw result: each drawn order, shared gift counts in commonData, and result buttons
 * whose entries may themselves be null. Only LuckyOrder is Parcelable, so it alone can go into a
 * Bundle or Intent; it can nest further LuckyOrder values through luckDraw and changeToLuckyBean.
 */
package com.zalrotia.mysterybox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Result of opening (drawing) blind boxes: the drawn orders, common data and result buttons. */
class LuckyBean(
    var list: MutableList<LuckyOrder>? = null,
    var commonData: CommonData? = null,
    var resultButtonList: MutableList<ResultButton?>? = null,
) {

    /**
     * Besides server fields it holds Boolean flags that default to false; goodsId and hasLuckDraw
     * default to empty strings, not null, and drawGroupType defaults to 0.
     */
    @Parcelize
    class LuckyOrder(
        var orderNo: String? = null,
        var goodsId: String = "",
        var drawGroupType: Int = 0,
        var drawGroupName: String? = null,
        var drawGoodsName: String? = null,
        var drawGoodsId: String? = null,
        var drawGoodsPrice: String? = null,
        var picUrl: String? = null,
        var goodsSalePrice: String? = null,
        var linkUrl: String? = null,
        var buffUpgrade: Int? = null,
        var activityUpgradeLuckLabel: Boolean? = null,
        var hasLuckDraw: String = "",
        var luckDraw: LuckyOrder? = null,
        var changeToLuckyBean: LuckyOrder? = null,
        var isUpgradeGoods: Boolean = false,
        var isCurrentShow: Boolean = false,
        var nLabelBeen: Boolean = false,
        var isNLabelShowed: Boolean = false,
        var isForeTellShowed: Boolean = false,
        var prophetGoods: Int? = null,
    ) : Parcelable

    class CommonData(
        var progressBarGoTo100Flag: Int? = null,
        var giveData: GiveData? = null,
    )

    /**
     * Can hold a DrawButtonList beside its own type, name and link.
     */
    class ResultButton(
        var buttonType: String? = null,
        var buttonName: String? = null,
        var linkUrl: String? = null,
        var mDrawButton: DrawButtonList? = null,
    )

    class LuckyResultConsume(
        var consumeType: String? = null,
        var consumeOrderNos: String? = null,
        var fromWhere: String? = null,
    )
}
