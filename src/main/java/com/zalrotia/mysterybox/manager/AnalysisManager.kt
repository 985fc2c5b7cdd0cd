package com.zalrotia.mysterybox.manager

/**
 * A Kotlin object has a single shared instance, created on first access.
 */
object AnalysisManager

/** 上报列表中当前可见的条目(布局完成后) */
fun androidx.recyclerview.widget.RecyclerView.trackExposure() {
    post {
        val positions = (0 until childCount).map { getChildAdapterPosition(getChildAt(it)) }.filter { it >= 0 }
        app.shared.core.util.TrackingReporter.reportEvent(javaClass.simpleName, "exposure", positions.joinToString(","))
    }
}
