package com.zalrotia.mysterybox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 启动页配置
 */
@Parcelize
data class StartUpBean(
    var imageUrl: String? = null,
    var linkUrl: String? = null,
    var showTime: Int? = null
) : Parcelable
