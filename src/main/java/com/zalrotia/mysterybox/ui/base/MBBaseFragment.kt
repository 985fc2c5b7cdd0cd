package com.zalrotia.mysterybox.ui.base

import androidx.databinding.ViewDataBinding
import com.xy.track.ui.IBasePoint
import com.xy.xframework.base.XBaseFragment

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
}
