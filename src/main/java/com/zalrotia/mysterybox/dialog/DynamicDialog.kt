/*
 * Shows one DynamicBean as a plain AlertDialog step in a chain of DialogInterceptor. The intercept
 * method shows the dialog and does not call next itself; the dismiss listener calls it, so the
 * next step starts only after this dialog closes.
 */
package com.zalrotia.mysterybox.dialog

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.shared.core.dialog.interceptor.DialogInterceptor
import com.zalrotia.mysterybox.bean.DynamicBean

/**
 * 动态弹窗：显示一条动态(获得的奖励等)，关闭后队列继续。
 */
class DynamicDialog private constructor(val key: String?, val dynamicCode: String?, val bean: DynamicBean) : DialogInterceptor {
    companion object {
        fun newInstance(key: String?, dynamicCode: String?, bean: DynamicBean) = DynamicDialog(key, dynamicCode, bean)
    }

    override fun intercept(activity: AppCompatActivity, next: () -> Unit) {
        // The message joins the non-null successUserName and number with one space. With extData
        // null and number 3, it reads "3". The dismiss listener runs whether OK or back closes it.
        AlertDialog.Builder(activity)
            .setMessage(listOfNotNull(bean.extData?.successUserName, bean.number).joinToString(" "))
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { next() }
            .show()
    }
}
