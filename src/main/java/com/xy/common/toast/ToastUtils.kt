/*
 * Shows short toasts on the application context. Null or empty messages are dropped, and showShort
 * is another name for show.
 */
package com.xy.common.toast

import android.widget.Toast
import com.xy.xframework.base.XBaseApplication

/**
 * 显示Toast
 */
object ToastUtils {
    @JvmStatic
    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(XBaseApplication.application, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showShort(msg: String?) = show(msg)
}
