/*
 * Status bar helpers. One sets or clears the light-status-bar flag on the window's decor view. The
 * other reads the platform status_bar_height dimension.
 */
package com.xy.xframework.statusBar

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * 状态栏工具
 */
object StatusBarUtil {
    /** dark为true时状态栏使用深色文字 */
    @JvmStatic
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        // Only the light-status-bar bit changes; the other visibility flags are kept through or
        // and and-not.
        decor.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** 状态栏高度(px) */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is missing, so the height is then reported as
        // 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
