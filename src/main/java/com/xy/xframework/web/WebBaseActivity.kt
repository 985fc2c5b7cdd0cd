/*
 * Implemented by hosts that can show the app update dialog.
 */
package com.xy.xframework.web

/**
 * 能弹出应用升级弹窗的网页宿主页面(H5事件showAppUpdateDialog)
 */
interface WebBaseActivity {
    fun requestAppUpdateDialog()
}
