/*
 * Loads one shop category page by page. Only one request runs at a time: each call cancels the
 * previous one before launching.
 */
package com.zalrotia.mysterybox.ui.shop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.config.ConfigApi
import com.zalrotia.mysterybox.bean.ShopGoodsData
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel
import kotlinx.coroutines.Job

/**
 * 商城一个分类的商品：按价格排序和积分范围分页加载，新的请求取消还没回来的旧请求。
 */
class ShopGoodsViewModel(application: Application) : MBBaseViewModel(application) {
    val goodsData = MutableLiveData<ShopGoodsData>()

    /** 请求失败(错误码或网络)；取消的旧请求不算失败 */
    val loadFailed = MutableLiveData<Throwable>()

    private var pageNum = 0
    private var job: Job? = null

    /** firstPage为true时加载第一页，否则加载下一页 */
    fun loadGoods(categoryId: Int, sortType: String, minLimit: String, maxLimit: String, firstPage: Boolean) {
        // For example, after page 2 has loaded, a next-page call asks for 3, while firstPage
        // always asks for 1.
        val page = if (firstPage) 1 else pageNum + 1
        // This keeps an older, slower reply from overwriting a newer list, for example after the
        // sort changes.
        job?.cancel()
        job = launchRequest({ ConfigApi.goodsPage(page, PAGE_SIZE, categoryId, sortType, minLimit, maxLimit) }, { data ->
            data ?: return@launchRequest
            // pageNum only advances on success, so a failed next page is asked for again under the
            // same number.
            pageNum = page
            // The page is stamped on the data so the fragment can tell replacing from appending.
            data.pageNum = page
            goodsData.value = data
        }, { loadFailed.value = it })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
