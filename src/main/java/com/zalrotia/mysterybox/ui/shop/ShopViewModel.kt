/*
 * Holds the shop page's state in LiveData and an ObservableField, which the page reads through the
 * accessor methods. loadShopData is started by setFirstLoad or refreshShopData. It fetches the
 * modules for the current pageCode and the goods categories in one task, and the integral ranges
 * in a separate request. The json getters and setters only store strings; comparing them with new
 * data is up to the caller. pageCode must be set before loading because the module request uses
 * it.
 */
package com.zalrotia.mysterybox.ui.shop

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.config.ConfigApi
import app.config.ConfigRequester
import app.config.LoginManager
import app.config.Router
import com.zalrotia.mysterybox.bean.CategoryBean
import com.zalrotia.mysterybox.bean.IntegralRangeBean
import com.zalrotia.mysterybox.bean.TaskBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 商城页面：页面的模块(横幅、金刚区、橱窗、任务、公告)和商品分类标签、积分范围筛选项、用户信息。
 */
class ShopViewModel(application: Application) : MBBaseViewModel(application) {

    /** 模块列表和标签(商品分类) */
    class ModuleTabData(val moduleList: MutableList<Any>, val tabList: MutableList<CategoryBean>?)

    /**
     * Modules and category tabs are published together in one ModuleTabData; tabList is null when
     * the category request returned no data.
     */
    private val moduleTab = MutableLiveData<ModuleTabData>()
    private val integralRange = MutableLiveData<List<IntegralRangeBean>>()
    private val userInfo = ObservableField<UserInfo>()

    private var moduleJson = ""
    private var tabJson = ""
    private var pageCode = ""
    private var firstLoad = true
    private var taskLoading = false

    /** 只有页面第一次显示时为true */
    var needRefresh = false

    fun moduleTabLiveData(): MutableLiveData<ModuleTabData> = moduleTab

    fun integralRangeLiveData(): MutableLiveData<List<IntegralRangeBean>> = integralRange

    fun userInfoState(): ObservableField<UserInfo> = userInfo

    fun operationListLiveData() = operationDialogData

    /** 上次显示的模块列表(json)，内容相同时不重新显示 */
    fun getModuleJson(): String = moduleJson

    fun saveModuleJson(json: String) {
        moduleJson = json
    }

    /** 上次显示的标签(json)，内容相同时不重建标签页 */
    fun getTabJson(): String = tabJson

    fun saveTabJson(json: String) {
        tabJson = json
    }

    fun setPageCode(code: String) {
        pageCode = code
    }

    /** 页面显示时请求商城数据，first表示第一次请求 */
    fun setFirstLoad(first: Boolean) {
        // firstLoad is only stored here; every call loads the shop data again.
        firstLoad = first
        loadShopData()
    }

    /** 下拉刷新：重新请求商城数据 */
    fun refreshShopData() {
        loadShopData()
    }

    /** 登录时从服务器刷新用户信息，然后发给显示用户信息的页面(未登录时发空的用户) */
    fun refreshUserInfo() {
        // When logged in, user info is refreshed first and the login state after it; when logged
        // out, only the login state is refreshed.
        if (LoginManager.isLoggedIn()) LoginManager.refreshUserInfo { LoginManager.refreshLoginState() } else LoginManager.refreshLoginState()
    }

    fun setTaskLoading(loading: Boolean) {
        taskLoading = loading
    }

    /** 点了任务：打开任务的领取或跳转地址 */
    fun openTask(task: TaskBean?) {
        (task?.horizontalModel?.receiveUrl ?: task?.floatModel?.linkUrl)?.takeIf { it.isNotEmpty() }?.let { Router.route(it) }
    }

    private fun loadShopData() {
        launchTask {
            // The two requests run one after the other in the same task, so nothing is published
            // until both have returned.
            val modules = ConfigRequester.unwrap(ConfigApi.appResourceList(pageCode)).data
            val tabs = ConfigRequester.unwrap(ConfigApi.goodsCategoryList()).data
            // Modules keep this fixed order. Each is dropped when it is null or has no images (no
            // tasks, for the task module); a response with only banner and notice images gives a
            // two-item list.
            val moduleList = listOfNotNull(
                modules?.bannerItem?.takeIf { !it.appResourceImageVoList.isNullOrEmpty() },
                modules?.kingKongItem?.takeIf { !it.appResourceImageVoList.isNullOrEmpty() },
                modules?.showcaseItem?.takeIf { !it.appResourceImageVoList.isNullOrEmpty() },
                modules?.aggregationTaskItem?.takeIf { !it.taskList.isNullOrEmpty() },
                modules?.noticeBannerItem?.takeIf { !it.appResourceImageVoList.isNullOrEmpty() },
            )
            moduleTab.value = ModuleTabData(moduleList.toMutableList(), tabs?.toMutableList())
        }
        // A null range list leaves the previous ranges in place.
        launchRequest({ ConfigApi.integralRange() }) { list -> list?.let { integralRange.value = it } }
    }
}
