/*
 * Stand-in for the device-fingerprint check before a payment (a device risk SDK that is not rebuilt
 * here): it has no device to fingerprint and lets the payment go on at once.
 */
package com.zalrotia.mysterybox.util

import android.app.Activity

object FingerPrintUtil {
    fun verify(activity: Activity, onPassed: () -> Unit) = onPassed()
}
