package com.zalrotia.mysterybox.ui.home.dialog

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.config.Router
import app.shared.core.dialog.interceptor.DialogInterceptor
import com.zalrotia.mysterybox.bean.BlindBoxDetailActivateBean

/**
 * 运营活动弹窗：依次列出活动，确认后打开第一个活动的页面；没有活动时直接让队列继续
 */
class OperationDialog private constructor(private val items: List<BlindBoxDetailActivateBean>) : DialogInterceptor {
    override fun intercept(activity: AppCompatActivity, next: () -> Unit) {
        if (items.isEmpty()) {
            next()
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(items.joinToString("\n") { it.title.orEmpty() })
            .setPositiveButton(android.R.string.ok) { _, _ -> items.firstNotNullOfOrNull { it.linkUrl }?.let { Router.route(it) } }
            .setOnDismissListener { next() }
            .show()
    }

    companion object {
        fun newInstance(list: List<BlindBoxDetailActivateBean>) = OperationDialog(list)
    }
}
