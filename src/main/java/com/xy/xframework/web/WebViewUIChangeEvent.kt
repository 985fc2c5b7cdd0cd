/*
 * Carries bridge calls from WebViewJS to WebBaseFragment. These are plain MutableLiveData, so an
 * observer that registers later, such as one on a recreated view, is handed the last value again.
 */
package com.xy.xframework.web

import androidx.lifecycle.MutableLiveData

/**
 * H5通过WebViewJS发给页面的UI事件，由WebBaseFragment观察
 */
class WebViewUIChangeEvent {
    /** 重新加载：null刷新当前页，否则加载该地址 */
    val reloadH5Event = MutableLiveData<String?>()
    /**
     * Only the signal matters; WebViewJS always posts true.
     */
    val goBackEvent = MutableLiveData<Boolean>()
    /** 1：不再拦截返回键，其他：拦截 */
    val interceptBackEvent = MutableLiveData<Int?>()
    /**
     * Posted as true when H5 asks to close the page.
     */
    val closeWeb = MutableLiveData<Boolean>()
    /** 二级页面：url、title */
    val secondaryPage = MutableLiveData<Map<String, String?>>()
    /** 埋点：eventId、msg */
    val postPointInfo = MutableLiveData<Map<String, String?>>()
    /**
     * Raw message from H5's click callback, passed on unchanged.
     */
    val clickCallback = MutableLiveData<String?>()
    /**
     * Router path posted by H5; MyApplication.handleRouter is the app-side handler for such paths.
     */
    val routerPath = MutableLiveData<String?>()
    /**
     * Text for a toast; null when H5 passes null.
     */
    val toast = MutableLiveData<String?>()
    /**
     * Observers can send this to the host through WebBaseActivity.requestAppUpdateDialog.
     */
    val showAppUpdateDialog = MutableLiveData<Boolean>()
}
