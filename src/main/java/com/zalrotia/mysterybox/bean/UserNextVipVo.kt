/*
 * Parcelable record pairing a user's current VIP level and experience with the target level's;
 * @Parcelize generates its parceling code.
 */
package com.zalrotia.mysterybox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserNextVipVo(
    val h5Url: String,
    val targetVipExp: Int,
    val targetVipLevel: Int,
    val userVipExp: Int,
    val userVipLevel: Int,
    val userVipLevelImage: String
) : Parcelable
