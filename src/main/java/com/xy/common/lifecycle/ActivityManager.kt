/*
 * Once registered on the Application, this keeps a list of live activities in creation order and
 * updates currentActivity on create and resume. On destroy it removes the activity, records its
 * simple class name, and falls back to the newest remaining activity if the destroyed one was
 * current. lastTwo and finishActivityExcept read that list, so they see only activities created
 * after register was called.
 */
package com.xy.common.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录打开中的Activity：当前页面、上一个页面和最近关闭的页面。
 */
object ActivityManager : Application.ActivityLifecycleCallbacks {
    /**
     * The order is creation order, not stack order: with A, B and C open, lastTwo is B even if A
     * was resumed last.
     */
    private val activities = mutableListOf<Activity>()
    private var lastFinishName = ""

    @JvmField
    var currentActivity: Activity? = null

    @Suppress("unused")
    val INSTANCE: ActivityManager
        get() = this

    fun getCurrentActivity(): Activity? = currentActivity

    /** 当前页面下面的一个页面 */
    val lastTwo: Activity?
        get() = activities.getOrNull(activities.size - 2)

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** 关闭除名为name之外的所有页面 */
    fun finishActivityExcept(name: String) {
        // Matching is by simple class name, so every instance of every other class is finished.
        // filter iterates over a copy, so entries later removed in destroy callbacks do not
        // disturb the loop.
        activities.filter { it.javaClass.simpleName != name }.forEach { it.finish() }
    }

    fun lastFinishActivityName(): String = lastFinishName

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        lastFinishName = activity.javaClass.simpleName
        // The fallback is the newest remaining activity, which may not be the one about to resume;
        // onActivityResumed then corrects it.
        if (currentActivity === activity) currentActivity = activities.lastOrNull()
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
