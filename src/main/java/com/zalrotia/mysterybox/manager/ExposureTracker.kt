/*
 * Adds exposure tracking to a RecyclerView. One set of already reported adapter positions is
 * shared by a scroll listener and by an initial run posted after layout.
 */
package com.zalrotia.mysterybox.manager

import androidx.recyclerview.widget.RecyclerView
import app.shared.core.util.TrackingReporter

/**
 * Reports the list's items as they come into view, each position once, when scrolling stops (and
 * once after the first layout), through TrackingReporter.
 */
fun RecyclerView.trackExposure() {
    val reported = HashSet<Int>()
    val report = {
        for (i in 0 until childCount) {
            val position = getChildAdapterPosition(getChildAt(i))
            // Children not bound to a position give NO_POSITION and are skipped. The set is never
            // cleared, so each position is reported once per trackExposure call, even after the
            // data changes.
            if (position != RecyclerView.NO_POSITION && reported.add(position)) {
                TrackingReporter.reportEvent(context.javaClass.simpleName, "exposure", position.toString())
            }
        }
    }
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) report()
        }
    })
    post { report() }
}
