/*
 * A page that reports a non-null name for tracking through getPageName.
 */
package com.xy.track.ui

/**
 * 埋点页面：提供页面名称
 */
interface IBasePoint {
    fun getPageName(): String
}
