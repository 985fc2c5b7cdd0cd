/*
 * Counts down like TimeView, but puts prefix before each text and reports every tick with the time
 * left and the text shown. With no scope it launches in a new main-thread scope that only
 * cancelCountDown or leaving the window stops. No zero text is written: the last tick shows the
 * prefix with 00:00:01, and onFinish decides what follows.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalrotia.mysterybox.bean.BlindBoxList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 首页列表倒计时：文案 + 时:分:秒，每秒 onTick(剩余毫秒, 显示文字)，到点 onFinish
open class TimeViewPlus @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** Text shown before the time, e.g. the copy of a bottom shade. */
    var prefix: String = ""

    private var job: Job? = null

    fun setTimeStyle(data: BlindBoxList.BottomShadeData) {
        // A null copyWriting gives an empty prefix; the prefix is read on each tick, so a change
        // shows within a second.
        prefix = data.copyWriting.orEmpty()
    }

    /** Counts millis down to 0 in scope (the view's own main-thread scope when null); a new call replaces the old one. */
    fun startCountDown(
        scope: CoroutineScope?,
        millis: Long,
        onTick: (Long, String) -> Unit,
        onFinish: () -> Unit
    ) {
        cancelCountDown()
        job = (scope ?: CoroutineScope(Dispatchers.Main)).launch {
            var left = millis
            // A millis of zero or less calls onFinish with no tick and the text unchanged; a
            // cancelled job never calls onFinish.
            while (left > 0L) {
                val shown = prefix + format(left)
                text = shown
                onTick(left, shown)
                delay(minOf(1000L, left))
                left -= 1000L
            }
            onFinish()
        }
    }

    fun cancelCountDown() {
        job?.cancel()
        job = null
    }

    override fun onDetachedFromWindow() {
        cancelCountDown()
        super.onDetachedFromWindow()
    }

    protected open fun format(ms: Long): String {
        val s = (ms + 999) / 1000
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }
}
