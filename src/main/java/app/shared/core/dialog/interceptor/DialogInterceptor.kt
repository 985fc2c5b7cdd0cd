/*
 * One step of a dialog queue, handed the activity and a continuation to call when done.
 */
package app.shared.core.dialog.interceptor

import androidx.appcompat.app.AppCompatActivity

/**
 * 排队显示的弹窗：轮到它时intercept被调用，关闭后调用next让队列继续。
 */
interface DialogInterceptor {
    fun intercept(activity: AppCompatActivity, next: () -> Unit)
}
