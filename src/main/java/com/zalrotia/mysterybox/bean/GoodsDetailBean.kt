package com.zalrotia.mysterybox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Detail of a shop goods. */
@Parcelize
class GoodsDetailBean(
    var id: String? = null,
    var name: String? = null,
    var mainImage: String? = null,
    var salePrice: String? = null,
    var salePriceReal: String? = null,
    var integralAmount: String? = null,
    var energyAmountShow: String? = null,
    var detailImageList: MutableList<String>? = null,
) : Parcelable
