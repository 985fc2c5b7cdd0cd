/*
 * A lifecycle observer for one activity. Once it is added to a lifecycle, each resume and pause
 * logs a page_show or page_hide event through TrackingReporter. The event carries the page name as
 * the page and the activity's simple class name as the id.
 */
package com.xy.track.observer

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.shared.core.util.TrackingReporter

/**
 * 页面浏览埋点：页面显示和离开时上报页面名称。
 */
class ActivityLifecycleObserver(private val activity: Activity, private val pageName: String) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        TrackingReporter.reportEvent(pageName, "page_show", activity.javaClass.simpleName)
    }

    override fun onPause(owner: LifecycleOwner) {
        TrackingReporter.reportEvent(pageName, "page_hide", activity.javaClass.simpleName)
    }
}
