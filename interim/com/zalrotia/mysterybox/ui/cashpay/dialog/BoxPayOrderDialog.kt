package com.zalrotia.mysterybox.ui.cashpay.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.shared.core.dialog.interceptor.DialogInterceptor

/**
 * Interim placeholder while the box pay dialog is out of the build (pay issue): it only holds its arguments.
 */
class BoxPayOrderDialog(val arguments: Bundle) : DialogInterceptor {
    override fun intercept(activity: AppCompatActivity, next: () -> Unit) = next()
}
