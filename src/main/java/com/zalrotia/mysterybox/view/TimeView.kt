/*
 * Counts a time in ms down to zero in a coroutine of the caller's scope, rewriting the text each
 * second as hours, minutes and seconds, then showing zero and calling back with true. A new start,
 * cancelCountdown or leaving the window cancels the job, and a cancelled job does not call back.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 倒计时：显示 时:分:秒，到点回调 expired = true
class TimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var job: Job? = null

    /** countdown.first is the time left in ms; a new call replaces the running countdown. */
    fun startCountdown(scope: CoroutineScope, countdown: Pair<Long, Long>, onEnd: (Boolean) -> Unit) {
        job?.cancel()
        val tick = 1000L
        job = scope.launch {
            var left = countdown.first
            while (left > 0L) {
                // The scope must run on the main thread, since the loop writes text.
                text = format(left)
                delay(minOf(tick, left))
                left -= tick
            }
            text = format(0L)
            onEnd(true)
        }
    }

    fun cancelCountdown() {
        job?.cancel()
        job = null
    }

    override fun onDetachedFromWindow() {
        cancelCountdown()
        super.onDetachedFromWindow()
    }

    private fun format(ms: Long): String {
        // Seconds round up: 2500 ms shows 00:00:03, then 00:00:02 and 00:00:01, the last wait
        // lasts 500 ms, and 00:00:00 follows. Hours have no cap, so 100 h shows 100:00:00.
        val s = (ms + 999) / 1000
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }
}
