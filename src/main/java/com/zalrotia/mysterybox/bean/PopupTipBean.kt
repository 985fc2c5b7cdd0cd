package com.zalrotia.mysterybox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Popup tip of a king-kong entry. */
@Parcelize
class PopupTipBean(
    var title: String? = null,
    var content: String? = null,
    var heightTip: String? = null,
) : Parcelable
