/*
 * Pages through prop cards of one status. pageIndex holds the last page loaded, and each loadProps
 * requests the page after it. Only a first-page load turns loadingState on.
 */
package com.zalrotia.mysterybox.ui.props

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.config.ConfigApi
import com.zalrotia.mysterybox.bean.Props
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 我的道具：按状态分页加载道具卡，每次加载下一页(页码从setPageIndex的值往后)。
 */
class PropsViewModel(application: Application) : MBBaseViewModel(application) {
    val propsData = MutableLiveData<Props>()

    /** 加载第一页时为true，加载结束为false */
    val loadingState = MutableLiveData<Boolean>()

    private var pageIndex = 0

    /** 已加载的页数，0表示从第一页开始 */
    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    /** 加载状态为cardStatus(1未使用，2已使用，4失效)的下一页道具 */
    fun loadProps(cardStatus: String) {
        // With pageIndex 0 the request is for page 1 and loading shows; if the server answers with
        // pageNum 1, the next call asks for page 2.
        val page = pageIndex + 1
        if (page == 1) loadingState.value = true
        launchRequest({ ConfigApi.userPropStatusList(cardStatus, page, PAGE_SIZE) }, { props ->
            loadingState.value = false
            // loadingState goes false on both success and error; a null body leaves pageIndex and
            // propsData unchanged.
            props ?: return@launchRequest
            // If the server omits pageNum, the requested page number is kept.
            pageIndex = props.pageNum ?: page
            propsData.value = props
        }, { loadingState.value = false })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
