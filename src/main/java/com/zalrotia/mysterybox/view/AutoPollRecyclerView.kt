/*
 * Scrolls the list horizontally on a timer: AutoPollTask smooth-scrolls one step and reposts
 * itself while running is true. When the config flag detail_page_goods_image_slide is "1", the
 * step is 84 dp every 1000 ms; otherwise it is 5 px every 30 ms. A touch down pauses the loop, and
 * up, cancel or outside restarts it.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPrefs
import com.xy.common.ext.dpToPx
import java.lang.ref.WeakReference

// 自动滑动recycleV
class AutoPollRecyclerView : RecyclerView {

    var running = false //是否正在自动滚动的标志

    //可以通过修改时间间隔来改变滚动的速度
    private val autoPollDelay = if(AppPrefs.instance.sysConfig.detail_page_goods_image_slide=="1")1000L else 30L
    val timeAutoPoll: Long
        get() {
            return autoPollDelay
        }
    var autoPollTask: AutoPollTask

    private var resumeOnTouchUp: Boolean

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        autoPollTask = AutoPollTask(context, this)
        resumeOnTouchUp = true
    }

    // 开启滚动
    fun startAutoPoll() {
        setVisibility(View.VISIBLE);
        // Stopping first removes any pending post, so only one chain of tasks runs.
        if (running) {
            stopAutoPoll()
        }
        resumeOnTouchUp = true
        running = true
        postDelayed(autoPollTask, autoPollDelay)
    }

    // 停止滚动
    fun stopAutoPoll() {
        running = false
        removeCallbacks(autoPollTask)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> if (running) {
                stopAutoPoll()
            }
            MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> if (resumeOnTouchUp) {
                this.startAutoPoll()
            }
        }
        // Events still reach the base class, so the user can drag the list while it is paused.
        return super.onTouchEvent(ev)
    }

    // 自动滚动任务
    class AutoPollTask(context: Context, view: AutoPollRecyclerView?) : Runnable {
        // 使用弱引用 避免Context对象泄漏
        private val viewRef: WeakReference<AutoPollRecyclerView> =
            WeakReference<AutoPollRecyclerView>(view)
        /**
         * Read once per task. The dp value is converted with the given context; the other value is
         * raw pixels.
         */
        private var scrollDistance = if(AppPrefs.instance.sysConfig.detail_page_goods_image_slide=="1")84.dpToPx(context).toInt() else 5

        override fun run() {
            val view: AutoPollRecyclerView? = viewRef.get()
            // A run that fires after stopAutoPoll sees running false and ends the chain without
            // reposting.
            if (view != null && view.running && view.resumeOnTouchUp) {
                val itemCount = view.adapter?.itemCount ?: 0
                if (itemCount > 0) {
                    view.smoothScrollBy(scrollDistance, 0)
                }
                view.postDelayed(view.autoPollTask, view.timeAutoPoll)
            }
        }
    }
}
