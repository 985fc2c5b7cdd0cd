/*
 * Copies text to the system clipboard as a plain-text clip labelled "text", through the
 * application context so no page is needed, then shows a copied toast.
 */
package com.zalrotia.mysterybox.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.xy.common.toast.ToastUtils
import com.xy.xframework.base.XBaseApplication

/** 剪贴板 */
object ClipboardUtils {
    fun copyText(text: String) {
        val manager = XBaseApplication.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
        ToastUtils.show("已复制")
    }
}
