/*
 * Returns the platform ANDROID_ID from secure settings, or an empty string when the system returns
 * null.
 */
package com.xy.common.device

import android.provider.Settings
import com.xy.xframework.base.XBaseApplication

/**
 * 设备信息
 */
object DeviceInfo {
    val deviceId: String
        get() = Settings.Secure.getString(XBaseApplication.application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
