/*
 * Chains several dialog interceptors into one: each dialog shows after the previous one calls its
 * next, and the outer next runs after the last.
 */
package app.shared.core.dialog

import androidx.appcompat.app.AppCompatActivity
import app.shared.core.dialog.interceptor.DialogInterceptor

/**
 * 依次显示一组运营弹窗(DialogListUtil.addDialog加入的弹窗)，最后一个关闭后继续队列。
 */
class DefaultDialogInterceptor : DialogInterceptor {
    var dialogs: List<DialogInterceptor> = emptyList()

    override fun intercept(activity: AppCompatActivity, next: () -> Unit) {
        showFrom(0, activity, next)
    }

    private fun showFrom(index: Int, activity: AppCompatActivity, next: () -> Unit) {
        val dialog = dialogs.getOrNull(index)
        // An exhausted list or a finishing activity ends the chain early, but next is still called
        // so the outer queue continues.
        if (dialog == null || activity.isFinishing) {
            next()
            return
        }
        dialog.intercept(activity) { showFrom(index + 1, activity, next) }
    }
}
