/*
 * Logs page exposures and page pauses through AppCore's logger.
 */
package app.common.base.track

import android.app.Activity
import android.view.View
import app.common.base.track.event.ExposureEvent
import app.shared.core.util.AppCore

/**
 * 页面曝光埋点：没有接入统计服务时只写日志
 */
object PageTracker {
    /** 上报屏幕上可见的控件 */
    fun trackExposure(event: ExposureEvent, items: List<ExposureItem>, items2: List<ExposureItem>, activity: Activity, params: Map<String, String>) {
        // Both lists are merged and only items whose target view is shown on screen are kept; a
        // null view counts as not shown.
        val shown = (items + items2).filter { it.targetView?.isShown == true }.map { it.eventName }
        AppCore.logger.debug("exposure ${event.page} box=${event.boxId} bubbles=${event.bubbleIds} $shown $params")
    }

    fun onPagePause(activity: Activity) {
        AppCore.logger.debug("page pause ${activity.javaClass.simpleName}")
    }
}
