package com.zalrotia.mysterybox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Points exchange offer for orders. */
@Parcelize
class ExchangeData(
    var orderNos: String? = null,
    var integral: String? = null,
    var list: MutableList<String>? = null,
    var secondCheckSwitch: Boolean? = null,
    var secondCheckContent: String? = null,
) : Parcelable
