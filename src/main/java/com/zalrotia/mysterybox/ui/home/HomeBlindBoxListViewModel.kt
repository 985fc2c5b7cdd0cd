/*
 * Loads blind-box records for one category page by page and republishes them through LiveData.
 * reloadBlindBoxList sets the category and rewinds page to 1, then loadMoreList fetches the page
 * held in page, advances it and emits the batch to moreRecordsLiveData. loadBlindBoxList instead
 * refetches everything loaded so far into recordsLiveData.
 */
package com.zalrotia.mysterybox.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel
import app.box.core.util.ChannelUtil
import app.config.ConfigApi
import app.config.ConfigRequester
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class HomeBlindBoxListViewModel(application: Application) : MBBaseViewModel(application) {

    //分页加载的每页条数
    val pageSize = 10

    /**
     * Read by every request as the category id, and only changed through reloadBlindBoxList.
     */
    var boxType: Int = 0
        private set
    /**
     * The next page to request, starting at 1; loadMoreList moves it forward after each response.
     */
    var page: Int = 1
    var hasMore: Boolean = true
    /**
     * The LiveData is only created the first time moreRecordsLiveData is read.
     */
    private val moreRecordsLazy =
        lazy { MutableLiveData<List<BlindBoxList.Record>>() }
    val moreRecordsLiveData get() = moreRecordsLazy.value

    val recordsLiveData = MutableLiveData<List<BlindBoxList.Record>>()

    //从第一页一次性重新拉取已加载的全部数据
    fun loadBlindBoxList(type: Int, isShowLoading: Boolean, requestShowType: Int) {
        launchTask {
            // Requests one page from 1 whose size covers all pages fetched so far, e.g. page 3
            // with pageSize 10 asks for 20 records.
            val result = ConfigApi.fetchBlindBoxList(
                current = 1,
                pageSize = (page - 1) * pageSize,
                blindBoxCategoryId = boxType,
                status = 1
            )

            // A response with no data or no records posts an empty list rather than null.
            recordsLiveData.postValue(ConfigRequester.unwrap(result).data?.records?.apply {
                forEach {
                    it.categoryId = boxType.toString()
                    it.itemId = "191"
                }
            }?: ArrayList())
        }

    }

    fun loadMoreList(isShowLoading: Boolean, requestShowType: Int) = launchTask {
        val result = ChannelUtil.wrap(requestFlow {
            ConfigApi.fetchBlindBoxList(
                current = page,
                pageSize = pageSize,
                blindBoxCategoryId = boxType,
                status = 1
            )
        }.map {
            // Follows the server's current page when it returns one, so a reply for page 2 sets
            // page to 3; otherwise it just adds one.
            page = (it.data?.current ?: page) + 1
            it.data?.records?.apply {
                forEach {
                    it.categoryId = boxType.toString()
                    it.itemId = "191"
                }
            }?: ArrayList()
        })
        val loadFlow = result.withLoading(isShowLoading)
        loadFlow.collect {
            moreRecordsLiveData.value = it
        }
    }

    /**
     * boxType and page must be set before loadMoreList runs, because its request reads both.
     */
    fun reloadBlindBoxList(type:Int, isShowLoading: Boolean, requestShowType: Int) {
        hasMore = true
        boxType = type
        page = 1
        loadMoreList(isShowLoading, requestShowType)
    }
}
