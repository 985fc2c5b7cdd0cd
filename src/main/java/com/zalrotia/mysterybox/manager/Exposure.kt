package com.zalrotia.mysterybox.manager

import androidx.recyclerview.widget.RecyclerView
import app.shared.core.util.TrackingReporter

/**
 * 列表曝光埋点：每个位置第一次出现在屏幕上时上报一次(列表所在页面为页面名)。
 */
fun RecyclerView.trackExposure() {
    val reported = HashSet<Int>()
    val page = context.javaClass.simpleName
    fun report() {
        for (i in 0 until childCount) {
            val position = getChildAdapterPosition(getChildAt(i))
            if (position != RecyclerView.NO_POSITION && reported.add(position)) {
                TrackingReporter.reportEvent(page, "itemExpose", position.toString())
            }
        }
    }
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) report()
        }
    })
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> report() }
}
