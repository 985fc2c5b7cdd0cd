/*
 * Loads the data for the storage screen and the my-orders list. Each request posts its result into
 * its own LiveData, and observers react to it. setPageCode has to run first, because the storage,
 * bubble, dialog and exchange calls read pageCode. The warehouse list and the my-orders list share
 * orderList and PAGE_SIZE. Only loadOrderList moves currentPage.
 */
package com.zalrotia.mysterybox.ui.order

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigApi
import app.config.ConfigRequester
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterybox.bean.BannerItem
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.BubbleData
import com.zalrotia.mysterybox.bean.CalculateResult
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.ExchangeData
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.bean.RecoverRequestBeen
import com.zalrotia.mysterybox.bean.WarehouseConfig
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 仓库和订单列表的数据：仓库页的商品(每页20个)、功能按钮、气泡、横幅、推荐、页面弹窗、回收和兑换的计算，
 * 以及我的订单列表和取消订单。
 */
class OrderViewModel(application: Application) : MBBaseViewModel(application) {

    /**
     * Empty until setPageCode is called. While it is empty, loadPageDialogOnce requests nothing,
     * and the warehouse, bubble and exchange requests send the empty code.
     */
    private var pageCode = ""

    fun setPageCode(code: String) {
        pageCode = code
    }

    /** 仓库首页：第一次显示时请求页面的功能弹窗(翻牌面板) */
    fun loadPageDialogOnce(firstLoad: Boolean) {
        if (firstLoad && pageCode.isNotEmpty()) loadDialog(pageCode) { }
    }

    val warehouseConfigs = MutableLiveData<List<WarehouseConfig>>()

    /** 一页商品(第1页替换列表，之后追加) */
    val orderList = MutableLiveData<MutableList<OrderBean.Order>>()

    val recommendList = MutableLiveData<MutableList<BlindBoxList.Record>?>()

    /** 推荐盲盒的列数 */
    val spanCount = 2

    val bubbleList = MutableLiveData<List<BubbleData>>()

    val bannerList = MutableLiveData<MutableList<BannerItem>>()

    val recycleCalculateResult = MutableLiveData<CalculateResult>()

    val exchangeCalculateResult = MutableLiveData<ExchangeData>()

    /** 旧的兑换弹窗的数据 */
    val orderExchangeBean = MutableLiveData<ExchangeData?>()

    /** 旧的兑换结果：1为成功 */
    val exchangeResult = MutableLiveData<Int?>()

    /** 页面配置了弹窗的位置；未取到时为null */
    private var dialogPositions: List<String>? = null

    /**
     * 仓库商品：queryType是查询方式，type是标签的状态；请求待处理的第1页时一起请求功能按钮。
     */
    fun requestOrderList(queryType: Int, type: Int, page: Int, showLoading: Boolean) {
        // A null response posts an empty list. This call never sets currentPage, so getCurrentPage
        // only follows loadOrderList.
        ConfigRequester.request({ ConfigApi.warehouseList(pageCode, queryType, type, PAGE_SIZE, page) }, {
            orderList.value = it?.records ?: mutableListOf()
        }, { ToastUtils.show(it.message) }, viewModelScope)
        // Button config is fetched only with page 1 of the WAIT_REQUEST tab. Other tabs and later
        // pages leave warehouseConfigs as it was.
        if (page == 1 && type == StorageCategory.WAIT_REQUEST.status) {
            ConfigRequester.request({ ConfigApi.warehouseButtonConfig() }, {
                warehouseConfigs.value = it.orEmpty()
                // 气泡显示在按钮上：按钮先到的气泡在按钮出现后再显示一次
                bubbleList.value?.let { bubbles -> bubbleList.value = bubbles }
            }, { }, viewModelScope)
        }
    }

    /** 推荐盲盒，pageKey是所在页面 */
    fun requestRecommend(pageKey: String) {
        // Failure posts null, the same as a response without records.
        ConfigRequester.request({ ConfigApi.getRecommendBlindBoxPage(pageKey) }, { recommendList.value = it?.records }, {
            recommendList.value = null
        }, viewModelScope)
    }

    /** 仓库按钮的气泡，sourceId是来源页面；hideBubble为true时不显示 */
    fun requestStoreBubble(sourceId: String, hideBubble: Boolean = false) {
        // Posts an empty list rather than returning silently, so observers still receive a value.
        if (hideBubble) {
            bubbleList.value = emptyList()
            return
        }
        requestButtonBubbles(pageCode, sourceId = sourceId)
    }

    /**
     * Asks for bubbles at the three warehouse button positions of the given page code. sourceId
     * defaults to empty for callers that have no source page. Errors are ignored, which leaves the
     * previous bubbles posted.
     */
    fun requestButtonBubbles(code: String, sourceId: String = "") {
        val json = JSONObject()
        json["pageCode"] = code
        json["positionKeys"] = JSONArray(BUBBLE_POSITIONS)
        json["sourceId"] = sourceId
        ConfigRequester.request({ ConfigApi.bubbles(json) }, { bubbleList.value = it?.list.orEmpty() }, { }, viewModelScope)
    }

    /** 页面的横幅 */
    fun requestBanner(code: String) {
        // Posts at most one banner: the page's banner item, and only when it has images. Otherwise
        // the list is empty.
        ConfigRequester.request({ ConfigApi.appResourceList(code) }, { data ->
            bannerList.value = listOfNotNull(data?.bannerItem?.takeIf { !it.appResourceImageVoList.isNullOrEmpty() }).toMutableList()
        }, { }, viewModelScope)
    }

    /** 页面配置了弹窗的位置，取到后调用onFinish */
    fun requestPageDialogs(code: String, onFinish: (() -> Unit)? = null) {
        // Failure also calls onFinish but leaves dialogPositions unchanged. If positions were
        // never loaded they stay null, so later showPositionDialog calls still go to the server.
        ConfigRequester.request({ ConfigApi.pageDialogPositions(code) }, {
            dialogPositions = it?.positionCodes.orEmpty()
            onFinish?.invoke()
        }, { onFinish?.invoke() }, viewModelScope)
    }

    /**
     * 页面某个位置的弹窗：位置没有配置弹窗，或者没有可显示的弹窗时调用callback。
     */
    fun showPositionDialog(pageCode: String, positionCode: String, bean: DialogBusinessBean, callback: (() -> Unit)? = null) {
        // Only a loaded list that lacks the position short-circuits. When positions are unknown
        // (null), the request is still made. For example, with positions ["top"] a call for
        // "bottom" runs the callback at once.
        if (dialogPositions?.contains(positionCode) == false) {
            callback?.invoke()
            return
        }
        // The callback is handed over through failDialogBack rather than being called here.
        failDialogBack = callback
        requestDialogBusiness(pageCode, positionCode, bean)
    }

    /** 回收前计算回收价格 */
    fun calculateRecover(been: RecoverRequestBeen) {
        // Null results are dropped, so the previous calculation stays posted. Errors show the
        // server message.
        ConfigRequester.request({ ConfigApi.recoverRequest(been) }, { it?.let { recycleCalculateResult.value = it } }, {
            ToastUtils.show(it.message)
        }, viewModelScope)
    }

    /** 兑换前计算可兑换的积分，calculationType是计算方式 */
    fun calculateExchange(orderNos: String, calculationType: String?) {
        ConfigRequester.request({ ConfigApi.exchangeRequest(orderNos, calculationType, pageCode) }, {
            it?.let { exchangeCalculateResult.value = it }
        }, { ToastUtils.show(it.message) }, viewModelScope)
    }

    fun exchangeOrders(orderNos: MutableList<String>) {
        val json = JSONObject()
        // Order numbers go as one comma-joined string: ["A1","B2"] becomes "A1,B2".
        json["orderNos"] = orderNos.joinToString(",")
        // Failure posts null, so observers see either the server result or null.
        ConfigRequester.request({ ConfigApi.exchangeRecovery(json) }, { exchangeResult.value = it }, {
            exchangeResult.value = null
        }, viewModelScope)
    }

    /**
     * Page of the last successful loadOrderList. It starts at 1.
     */
    private var currentPage = 1

    /** 我的订单中某种状态的一页订单 */
    fun loadOrderList(status: Int, page: Int) {
        ConfigRequester.request({ ConfigApi.myOrders(status, PAGE_SIZE, page) }, {
            // currentPage moves only on success, so a failed load-more can be retried with the
            // same next page.
            currentPage = page
            orderList.value = it?.records ?: mutableListOf()
        }, { ToastUtils.show(it.message) }, viewModelScope)
    }

    /** 最近一次取到的订单页码 */
    fun getCurrentPage(): Int = currentPage

    /** 取消订单，成功后重新加载这种状态的第1页 */
    fun cancelOrder(id: String, status: Int) {
        val json = JSONObject()
        json["id"] = id
        ConfigRequester.request({ ConfigApi.cancelOrder(json) }, {
            ToastUtils.show("订单已取消")
            // Reloads page 1 of the same status, so currentPage returns to 1 once that reload
            // succeeds.
            loadOrderList(status, 1)
        }, { ToastUtils.show(it.message) }, viewModelScope)
    }

    companion object {
        /**
         * Page size shared by the warehouse and my-orders requests.
         */
        const val PAGE_SIZE = 20
        private val BUBBLE_POSITIONS = listOf("warehousePageComposeButton", "warehousePageExchangeButton", "warehousePageRecoverButton")
    }
}
