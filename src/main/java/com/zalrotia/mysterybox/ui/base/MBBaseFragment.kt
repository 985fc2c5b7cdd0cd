/*
 * Base fragment that adds tracking and page hooks to XBaseFragment. onViewCreated forwards the
 * view model's operation dialog data to the host MBBaseActivity and calls loadInitialData. Every
 * onResume sets the status bar and then runs the switch, tab, page-show and dialog hooks in that
 * order. Most hooks are empty for subclasses to fill.
 */
package com.zalrotia.mysterybox.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.shared.core.dialog.interceptor.DialogInterceptor
import app.shared.core.util.TrackingReporter
import app.shared.core.widget.FloatItemView
import com.xy.track.ui.IBasePoint
import com.xy.xframework.base.XBaseFragment
import com.xy.xframework.statusBar.StatusBarUtil

/**
 * 业务基类Fragment
 */
abstract class MBBaseFragment<B : ViewDataBinding, VM : MBBaseViewModel> : XBaseFragment<B, VM>(), IBasePoint {

    override fun initVariableId(): Int {
        return 34
    }

    override fun getPageName(): String {
        return javaClass.simpleName
    }

    /** 收到刷新事件时刷新页面数据，refreshBubble为true时同时刷新气泡 */
    open fun refreshBubble(refreshBubble: Boolean?) {
        refreshData(refreshBubble)
    }

    open fun refreshData(refreshBubble: Boolean?) {
    }

    /** 显示加载中 */
    open fun showLoading() {
    }

    /** 关闭加载中 */
    open fun dismissLoading() {
    }

    /** 页面标识 */
    open val fragmentTag: String
        get() = javaClass.simpleName

    /** 为true时页面头部延伸到状态栏下，状态栏用浅色图标 */
    open fun getImmersive(): Boolean = false

    /** 页面编码：页面的运营弹窗和模块按它请求 */
    open fun getPageCode(): String = ""

    /** 页面弹窗的页面编码 */
    open fun getDialogPageCode(): String = getPageCode()

    /** 埋点的资源位 */
    open fun getPageKey(): String = ""

    /**
     * The tracking page id, empty until trackPage is called; it is sent with each page-show event.
     */
    private var pageId = ""

    /** 设置埋点的页面id */
    fun trackPage(pageId: String) {
        this.pageId = pageId
    }

    fun getPageId(): String = pageId

    /** 作为其他页面的一页时为true，埋点带上getParentPageName() */
    open fun isChildPage(): Boolean = false

    open fun getParentPageName(): String = ""

    /** 为true时每次显示页面上报一次页面浏览 */
    open fun needsPageTrack(): Boolean = false

    /** 页面创建后加载一次的数据 */
    open fun loadInitialData() {
    }

    /** 按功能开关显示或隐藏页面内容，页面创建和每次显示时调用 */
    open fun updateSwitchVisibility() {
    }

    /** 宿主页面的浮动图层 */
    open fun floatItems(): List<FloatItemView> = (activity as? MBBaseActivity<*, *>)?.floatViews.orEmpty()

    /** 子页面变化后，把当前子页面的值交给浮动图层 */
    open fun updateFloatValue() {
    }

    /** 页面的标签随功能开关变化，每次显示页面时调用 */
    open fun refreshTabList() {
    }

    /** 请求页面的弹窗，每次显示页面时调用 */
    open fun loadPageDialog() {
    }

    /** 每次显示页面时调用 */
    open fun onPageShow() {
        // A child page adds its parent's name in front: with parent "Home" and page name
        // "BoxFragment", the event reports "Home/BoxFragment".
        val parent = if (isChildPage()) getParentPageName() + "/" else ""
        if (needsPageTrack()) TrackingReporter.reportEvent(parent + getPageName(), "pageShow", pageId)
    }

    /** 排入宿主页面的弹窗队列，按等级显示；showStart为true时立即开始显示 */
    fun showDialog(dialog: DialogInterceptor, level: Int? = null, showStart: Boolean = false) {
        (activity as? MBBaseActivity<*, *>)?.addPriorityDialog(dialog, level, showStart)
    }

    /**
     * The observer uses viewLifecycleOwner, so a recreated view does not stack observers. The data
     * is dropped when the host is not an MBBaseActivity, and loadInitialData runs each time the
     * view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 页面的运营弹窗交给宿主页面的弹窗队列
        viewModel.operationData.observe(viewLifecycleOwner) {
            (activity as? MBBaseActivity<*, *>)?.handleOperationDialogData(it, viewModel.failDialogBack)
        }
        loadInitialData()
    }

    override fun onResume() {
        super.onResume()
        // Pages that are not immersive get dark status bar icons, and immersive pages get light
        // ones.
        activity?.let { StatusBarUtil.setStatusBarDarkTheme(it, !getImmersive()) }
        updateSwitchVisibility()
        refreshTabList()
        onPageShow()
        // Dialogs are requested last, after the switches and tabs have been updated for this
        // showing.
        loadPageDialog()
    }
}
