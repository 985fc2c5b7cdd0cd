package com.zalrotia.mysterybox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Start-up page settings, kept as a parcelable by AppPrefs. */
@Parcelize
class StartUpBean(
    var imageUrl: String? = null,
    var linkUrl: String? = null,
    var showTime: Int? = null,
) : Parcelable
