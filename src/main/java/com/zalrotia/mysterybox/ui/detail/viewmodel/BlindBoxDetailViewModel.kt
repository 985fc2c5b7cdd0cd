/*
 * Holds all data of the box detail page. Each request method posts its result to one LiveData
 * field, which is exposed through a getter, and most methods ignore failures with an empty error
 * callback. refreshData starts the secondary requests, while requestDetail loads the box itself
 * and builds the header, group and banner lists from it. Requests that depend on the user are
 * skipped when nobody is signed in. Dynamic reward numbers arrive through updateGiveData and are
 * read back by the page.
 */
package com.zalrotia.mysterybox.ui.detail.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.config.ConfigApi
import app.config.LoginManager
import app.shared.core.event.EventKeys
import app.shared.core.util.TrackingReporter
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterybox.bean.AggregationTaskItem
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.BlindBoxPredictBeen
import com.zalrotia.mysterybox.bean.BlindBoxTypeBean
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.BuffPlayBean
import com.zalrotia.mysterybox.bean.BuffProgressBean
import com.zalrotia.mysterybox.bean.CheckContent
import com.zalrotia.mysterybox.bean.ComposeGoods
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.GiveData
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zalrotia.mysterybox.bean.OffShareDialogBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.PayInfoBean
import com.zalrotia.mysterybox.bean.ProphetDialogSingleBean
import com.zalrotia.mysterybox.bean.RewardMessageBean
import com.zalrotia.mysterybox.bean.TaskBean
import com.zalrotia.mysterybox.bean.TryPlayBeen
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel
import java.math.BigDecimal

/**
 * 盒子详情页 ViewModel：详情、概率、buff、道具、优惠券、预言、合成、任务、推荐列表，下单和试玩
 */
open class BlindBoxDetailViewModel(application: Application) : MBBaseViewModel(application) {

    /** 详情头部绑定读取 */
    val blindBox = ObservableField<BlindBoxDetailBean>()

    /**
     * Converted with toIntOrNull when the detail is requested, so a non-numeric id is sent as
     * null.
     */
    open var boxId: String? = null
    var categoryId: String? = null

    /** 商品分组：type 为分组类型，goodsSize 为该组商品数 */
    val boxTypeList = mutableListOf<BlindBoxTypeBean>()

    /** 推荐列表的列数 */
    var spanCount = 1

    /** 试玩结果：null 打开开盒页，否则是提示文字 */
    val trigger = MutableLiveData<String?>()

    private val boxTypes = MutableLiveData<List<BlindBoxTypeBean>>()
    private val boxName = MutableLiveData<String>()
    private val checkContent = MutableLiveData<CheckContent>()
    private val buffPlayInfo = MutableLiveData<BuffPlayBean>()
    private val buffProgress = MutableLiveData<BuffProgressBean>()
    private val offShareDialog = MutableLiveData<OffShareDialogBean>()
    private val foretellVisibility = MutableLiveData<Int?>()
    private val propData = MutableLiveData<BoxDetailPropBean>()
    private val bannerList = MutableLiveData<MutableList<GoodsBean>>()
    private val recommendList = MutableLiveData<List<BlindBoxList.Record>>()
    private val redrawList = MutableLiveData<List<RewardMessageBean>>()
    private val predictData = MutableLiveData<BlindBoxPredictBeen>()
    private val composeGoods = MutableLiveData<ComposeGoods>()
    private val prophetDialog = MutableLiveData<ProphetDialogSingleBean?>()
    private val countdown = MutableLiveData<Pair<Long, Long>>()
    private val taskItem = MutableLiveData<AggregationTaskItem>()
    private val payInfo = MutableLiveData<PayInfoBean>()
    private val chargeNum = MutableLiveData<String?>()

    /**
     * Set only by updateGiveData, from the dynamic reward callback of BoxDetailActivity;
     * getGiveData and orderRemain read it.
     */
    private var giveData: GiveData? = null
    /**
     * Item type of the first recommended box, or 1 when the list is empty; set in refreshData.
     */
    private var layoutType = 1
    private var taskPlaying = false
    private var selectedTask: TaskBean? = null

    /** 动态奖励飞行中尚未计入用户信息的元气石(掉落的、获得的) */
    var dropEnergy: BigDecimal? = null
    var gainEnergy: BigDecimal? = null

    fun getBoxTypes() = boxTypes
    fun getBoxName() = boxName
    fun getCheckContent() = checkContent
    /**
     * operationDialogData is inherited from MBBaseViewModel.
     */
    fun getOperationDialogList() = operationDialogData
    fun getBuffPlayInfo() = buffPlayInfo
    fun getBuffProgress() = buffProgress
    fun getOffShareDialog() = offShareDialog
    fun getForetellVisibility() = foretellVisibility
    fun getPropData() = propData
    fun getBannerList() = bannerList
    fun getRecommendList() = recommendList
    fun getRedrawList() = redrawList
    fun getPredictData() = predictData
    fun getComposeGoods() = composeGoods
    fun getProphetDialog() = prophetDialog
    fun getCountdown() = countdown
    fun getTaskItem() = taskItem
    fun getPayInfo() = payInfo
    fun getChargeNum() = chargeNum
    fun getGiveData() = giveData
    fun getLayoutType() = layoutType

    fun updateGiveData(data: GiveData?) {
        giveData = data
    }

    /** 进度条是否走满(1走满) */
    val progressFlag = MutableLiveData<Int>()

    private val detail = MutableLiveData<BlindBoxDetailBean?>()

    /** 盒子id */
    fun boxNo(): String? = boxId

    fun detailLiveData() = detail

    /** 本次订单赠送的数量 */
    fun orderRemain(): GiveData? = giveData

    fun updateProgressFlag(flag: Int) {
        progressFlag.value = flag
    }

    /** 页面配置：页面编码为pageCode的浮动图层 */
    fun loadPageConfig(pageCode: String, type: Int?) {
        loadPageData(pageCode)
    }

    /** 页面数据(详情在 onResume 中请求) */
    fun refreshData() {
        // boxId is read once, so every request in this round uses the same id.
        val id = boxId
        // Each request posts only a non-null result and ignores failures, so the last posted value
        // is kept.
        launchRequest({ ConfigApi.fetchCheckContent(id) }, { it?.let { checkContent.value = it } }, {})
        launchRequest({ ConfigApi.fetchBuffPlay(id) }, { it?.let { buffPlayInfo.value = it } }, {})
        launchRequest({ ConfigApi.fetchPredictData(id) }, { it?.let { predictData.value = it } }, {})
        launchRequest({ ConfigApi.fetchComposeGoods(id) }, { it?.let { composeGoods.value = it } }, {})
        launchRequest({ ConfigApi.fetchRecommendBoxes(id) }, { page ->
            val records = page?.records.orEmpty()
            // The first record sets the layout for the whole list: itemType 2 gives two columns,
            // and any other value or an empty list gives one. spanCount is set before the list is
            // posted, so the observer reads the matching column count.
            layoutType = records.firstOrNull()?.itemType ?: 1
            spanCount = if (layoutType == 2) 2 else 1
            recommendList.value = records
        }, {})
        requestBarrages()
        refreshCoupon()
    }

    /** 盒子详情；showLoading 只在首次进入时为 true */
    fun requestDetail(showLoading: Boolean) {
        // fetchBoxDetail takes an Int, so an id of "12" is sent as 12 and a non-numeric id as
        // null.
        launchRequest({ ConfigApi.fetchBoxDetail(boxId?.toIntOrNull()) }, { bean ->
            bean ?: return@launchRequest
            blindBox.set(bean)
            foretellVisibility.value = bean.prophetFlag
            boxName.value = bean.name ?: ""
            val groups = bean.groupList.orEmpty()
            // Cleared first so that repeated reloads do not duplicate groups; each group becomes
            // one entry holding its goods count.
            boxTypeList.clear()
            groups.forEach { boxTypeList.add(BlindBoxTypeBean(it.groupType, it.goodsList?.size ?: 0, it.groupName)) }
            // Banner order is the box itself as page one, then every goods of every group, in
            // group order. Example: groups of 3 and 2 goods give 6 pages.
            bannerList.value = (listOf(GoodsBean(id = bean.id, name = bean.name, mainImage = bean.mainImage)) +
                    groups.flatMap { it.goodsList.orEmpty() }).toMutableList()
            // One entry per goods, carrying its group's type and rate; the count is 0 because the
            // entry stands for one goods, not a group.
            boxTypes.value = groups.flatMap { group ->
                group.goodsList.orEmpty().map { BlindBoxTypeBean(group.groupType, 0, it.name, it.mainImage, group.rate) }
            }
        }, { ToastUtils.show(it.message) }, showLoading)
    }

    fun refreshPropData() {
        // Props, coupons and user info depend on the user, so the request is skipped when nobody
        // is signed in.
        if (!LoginManager.isLoggedIn()) return
        launchRequest({ ConfigApi.fetchBoxProps(boxId) }, { it?.let { propData.value = it } }, {})
    }

    fun loadUserInfo() {
        if (!LoginManager.isLoggedIn()) return
        launchRequest({ ConfigApi.userInfoRequest() }, { user ->
            user ?: return@launchRequest
            // The fresh user is saved first, then posted on the event bus so that other screens
            // observing that key receive it.
            LoginManager.saveUserInfo(user)
            LiveEventBus.get(EventKeys.getUserInfoKey(), UserInfo::class.java).post(user)
        }, {})
    }

    fun loadTaskList() {
        launchRequest({ ConfigApi.fetchPageModules(PageCode.DETAIL_PAGE.code) }, { data ->
            data?.aggregationTaskItem?.let { taskItem.value = it }
        }, {})
    }

    fun refreshCoupon() {
        if (!LoginManager.isLoggedIn()) return
        launchRequest({ ConfigApi.fetchCoupons(boxId) }, { list ->
            val end = list.orEmpty().mapNotNull { it.endDate?.let(app.shared.core.util.DateChecker::toMillis) }.minOrNull() ?: return@launchRequest
            // The first value is the time left and can be negative once that end has passed; the
            // second is the end time itself.
            countdown.value = Pair(end - System.currentTimeMillis(), end)
        }, {})
    }

    /** 盒子的开奖记录弹幕 */
    fun requestBarrages() {
        launchRequest({ ConfigApi.fetchDrawRecords(boxId) }, { redrawList.value = it.orEmpty() }, {})
    }

    fun reportPageShow(pageCode: String) {
        TrackingReporter.reportEvent(pageCode, "pageShow", boxId)
    }

    /** 页面的功能弹窗，取到后回调 */
    fun requestPageDialogs(pageCode: String, boxId: String?, callback: () -> Unit) = loadDialog(pageCode, callback)

    fun requestBusinessDialog(pageCode: String, positionCode: String, bean: DialogBusinessBean) =
        requestDialogBusiness(pageCode, positionCode, bean)

    /** 页面位置上的运营弹窗；没有弹窗(或请求失败)时执行 callback */
    fun showBusinessDialog(pageCode: String, positionCode: String, bean: DialogBusinessBean, callback: (() -> Unit)?) {
        // The callback is stored in the inherited failDialogBack, and it is also run directly when
        // the request fails.
        failDialogBack = callback
        launchRequest({ ConfigApi.dialogV2(pageCode, positionCode, JSONObject.toJSON(bean) as JSONObject) }, { data ->
            data?.positionCode = positionCode
            data?.boxId = bean.boxId
            operationData.value = data
        }, { callback?.invoke() })
    }

    /** 元气石下单：成功打开开盒页，元气石不足去充值 */
    fun submitOrder(params: HashMap<String, String?>) {
        launchRequest({ ConfigApi.createPrePayOrder(JSONObject(params.toMap())) }, { bean ->
            bean ?: return@launchRequest
            // A non-null needChargeNum means the user lacks enough stones: that amount goes to
            // chargeNum for the top-up path and payInfo is not posted. Otherwise the order goes to
            // payInfo. The user info is reloaded in both cases.
            if (bean.needChargeNum != null) chargeNum.value = bean.needChargeNum else payInfo.value = bean
            loadUserInfo()
        }, { ToastUtils.show(it.message) })
    }

    /** 试玩：服务端允许时打开开盒页，否则提示原因 */
    fun tryPlay() {
        // When nobody is signed in, the user id is sent as null.
        val userId = if (LoginManager.isLoggedIn()) LoginManager.getUserInfo().id?.toString() else null
        // Success posts null and failure posts the server message, so the observer tells the two
        // apart by checking for null.
        launchRequest({ ConfigApi.fetchTrialLimit(userId, boxId) }, { _: TryPlayBeen? -> trigger.value = null }, { trigger.value = it.message })
    }

    fun setTaskPlaying(playing: Boolean) {
        taskPlaying = playing
    }

    fun setSelectedTask(task: TaskBean?) {
        selectedTask = task
    }

    /** 任务轮播是否自动播放 */
    fun isImmediateRefresh() = taskItem.value?.canAutoPlayTaskBanner == true

    /**
     * A missing rate counts as 0, so only a rate of 100 or more counts as full.
     */
    fun isBuffFull() = (buffPlayInfo.value?.currentPlayInfo?.completeRate ?: 0) >= 100

    fun hasDropEnergy() = dropEnergy != null
    /**
     * Zero when no dropped stones are in flight.
     */
    fun dropEnergyNum(): BigDecimal = dropEnergy ?: BigDecimal.ZERO
    fun hasGetEnergy() = gainEnergy != null
    fun getEnergyNum(): BigDecimal = gainEnergy ?: BigDecimal.ZERO

    /** 保底商品：盒子最高分组的商品 */
    fun getGuaranteedGoods(): List<GoodsBean> =
        blindBox.get()?.groupList?.maxByOrNull { it.groupType ?: 0 }?.goodsList.orEmpty()
}
