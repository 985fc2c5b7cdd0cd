/*
 * Shows a page's queued dialogs one at a time, highest level first. addInterceptor inserts by
 * level, resume lets showNext take the head, and each interceptor's done callback clears showing
 * and shows the next one. Dialogs from addDialog are copied to each DefaultDialogInterceptor when
 * it is queued, so later additions do not reach it.
 */
package com.zalrotia.mysterybox.dialog.interceptor

import androidx.appcompat.app.AppCompatActivity
import app.shared.core.dialog.DefaultDialogInterceptor
import app.shared.core.dialog.interceptor.DialogInterceptor

/**
 * 页面的弹窗队列：按等级从高到低一个接一个显示，暂停时不显示下一个。
 */
class DialogListUtil(private val activity: AppCompatActivity) {
    private class Entry(val interceptor: DialogInterceptor, val level: Int)

    private val dialogs = mutableListOf<DialogInterceptor>()
    private val queue = mutableListOf<Entry>()
    /**
     * The queue starts paused: nothing shows until resume is called or showStart is true.
     */
    private var paused = true
    private var showing: DialogInterceptor? = null

    /** 加入一个由DefaultDialogInterceptor显示的运营弹窗 */
    fun addDialog(dialog: DialogInterceptor?) {
        dialog?.let { dialogs.add(it) }
    }

    fun getDialogs(): List<DialogInterceptor> = dialogs

    /** 按等级排入队列，showStart为true时立即开始显示 */
    fun addInterceptor(interceptor: DialogInterceptor?, level: Int?, showStart: Boolean) {
        interceptor ?: return
        if (interceptor is DefaultDialogInterceptor) interceptor.dialogs = dialogs.toList()
        val entry = Entry(interceptor, level ?: 0)
        // Inserting before the first lower level keeps equal levels in arrival order. With levels
        // [3, 1], a new 2 and a new 3 both go to index 1. A null level counts as 0.
        val index = queue.indexOfFirst { it.level < entry.level }
        if (index < 0) queue.add(entry) else queue.add(index, entry)
        if (showStart) resume()
    }

    fun resume() {
        paused = false
        showNext()
    }

    fun pause() {
        paused = true
    }

    fun cancel() {
        queue.clear()
        paused = true
    }

    fun clear() {
        dialogs.clear()
        queue.clear()
    }

    /** className在队列中的位置，不在队列中时为-1 */
    fun positionOf(className: String): Int =
        queue.indexOfFirst { it.interceptor.javaClass.name == className || it.interceptor.javaClass.simpleName == className }

    private fun showNext() {
        if (paused || showing != null || activity.isFinishing || activity.isDestroyed) return
        val next = queue.removeFirstOrNull() ?: return
        showing = next.interceptor
        next.interceptor.intercept(activity) {
            showing = null
            showNext()
        }
    }
}
