/*
 * Loads after-sale orders page by page, plus the recommended blind boxes, and exposes each as
 * read-only LiveData. page holds the last loaded page. A refresh requests page 1, and a load-more
 * requests the page after it.
 */
package com.zalrotia.mysterybox.ui.order.aftermarket

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigApi
import app.config.ConfigRequester
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterybox.bean.AftermarketOrderBean
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/** 售后订单(每页20个)和猜你喜欢 */
class AftermarketViewModel(application: Application) : MBBaseViewModel(application) {
    private val orderList = MutableLiveData<MutableList<AftermarketOrderBean.Record>?>()
    private val recommendList = MutableLiveData<MutableList<BlindBoxList.Record>?>()
    private var page = 1

    fun getOrderList(): LiveData<MutableList<AftermarketOrderBean.Record>?> = orderList

    fun getRecommendList(): LiveData<MutableList<BlindBoxList.Record>?> = recommendList

    fun getSpanCount(): Int = 2

    /** isRefresh为true时从第1页开始，否则取下一页 */
    fun loadOrderList(isRefresh: Boolean, showLoading: Boolean) {
        // page advances only on success. For example, after page 2 loads, load-more asks for 3; if
        // that fails, the next try asks for 3 again.
        val next = if (isRefresh) 1 else page + 1
        launchRequest({ ConfigApi.afterSaleOrders(next, 20) }, {
            page = next
            // A null response posts an empty list.
            orderList.value = it?.records ?: mutableListOf()
        }, { ToastUtils.show(it.message) }, showLoading)
    }

    fun loadRecommendList(pageKey: String) {
        ConfigRequester.request({ ConfigApi.getRecommendBlindBoxPage(pageKey) }, { recommendList.value = it?.records }, {
            recommendList.value = null
        }, viewModelScope)
    }
}
