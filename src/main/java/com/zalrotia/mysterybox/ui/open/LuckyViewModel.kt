/*
 * Backs the box-opening result screen: each method fires a request through the inherited
 * launchRequest and publishes the answer into a LiveData or SingleLiveEvent field that the UI
 * observes. Open and draw results go through showLuckyResult. It swaps upgraded orders for their
 * lucky draw, publishes buttons and data, reloads the result page, refreshes the remaining count
 * and user info, and posts a lucky event on LiveEventBus. The shared orderNos string decides
 * whether confirmOpen opens directly or first fetches a lucky order. openType records the last
 * open path, 0 for plain and 1 for prop.
 */
package com.zalrotia.mysterybox.ui.open

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.CalculateResult
import com.zalrotia.mysterybox.bean.DynamicBean
import com.zalrotia.mysterybox.bean.ExchangeData
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zalrotia.mysterybox.bean.KingKongItem
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.bean.ModuleBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.PropsBean
import com.zalrotia.mysterybox.bean.RecoverRequestBeen
import com.zalrotia.mysterybox.bean.ShareBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.xy.common.toast.ToastUtils
import com.xy.xframework.command.SingleLiveEvent
import app.shared.core.event.EventKeys
import app.config.AppPrefs
import app.config.ConfigApi
import app.config.LoginManager
import app.core.common.util.ReportUtil

class LuckyViewModel(application: Application) :
    BlindBoxDetailViewModel(application) {
    override var boxId: String? = null
    /**
     * Set to 1 by both prop paths and to 0 by openBox before its request; the koifish branch
     * returns earlier, so it keeps whatever value it had.
     */
    var openType = 0

    val luckyData = MutableLiveData<LuckyBean?>()
    val errorFlag = MutableLiveData<Boolean?>()

    /**
     * Empty means no order is known yet; confirmOpen and loadShuffledGoods then fetch a lucky
     * order instead of opening, and fetchResultButtons may skip its request.
     */
    var orderNos = ""
    var currentLucky = MutableLiveData<LuckyBean?>()
    var luckyOrders = MutableLiveData<List<LuckyBean.LuckyOrder>?>()

    val exchangeProps: MutableLiveData<PropsBean?> = MutableLiveData<PropsBean?>()

    /**
     * Unlike the other open paths, the result goes through applyLuckyResult, so resultButtons,
     * luckyData and the remaining count are not refreshed here; onDone runs after both success and
     * failure.
     */
    fun usePropToOpen(orderNO: String, propNum: Int, onDone: (() -> Unit)?) {
        openType = 1
        launchRequest(
            { ConfigApi.propOpenRequest(orderNO, propNum) },
            {
                applyLuckyResult(it)
                loadHomeModules()
                onDone?.invoke()
            }, { e ->
                ToastUtils.show(e.message)
                errorFlag.value = true
                onDone?.invoke()
            }
        )
    }

    /**
     * The default type asks for three module kinds in one request; failures are ignored and
     * moduleListEvent keeps its last value.
     */
    fun loadHomeModules(type: String = "banner,kingkong,aggregationTask") {
        launchRequest({ ConfigApi.homeModulesRequest(type) }, { moduleListEvent.value = it }, { })
    }

    val shareData: MutableLiveData<ShareBean?> = MutableLiveData<ShareBean?>()

    /**
     * Reloads the shuffled goods for the current box before applying the refreshed order; that
     * reload may itself fetch a lucky order when orderNos is still empty.
     */
    fun refreshOrder(orderNO: String) {
        launchRequest({ ConfigApi.orderRefreshRequest(orderNO) }, { bean ->
            loadShuffledGoods(boxNo())
            applyLuckyResult(bean)
        }, { })
    }

    val resultText = MutableLiveData<String?>()


    fun fetchOrderCode() {
        launchRequest({ ConfigApi.getOrderCode(boxNo()) }, { resultText.value = it }, { })
    }

    fun fetchResultButtons(orderBaseId: String?) {
        // Skips the request when there are neither order numbers nor an orderBaseId value.
        if (orderNos.isEmpty() && (orderBaseId == null || orderBaseId.isEmpty())) return
        // Only a success handler is passed, so a failed request leaves resultButtons unchanged.
        launchRequest({ ConfigApi.getResultButtons(boxNo(), boxId, orderNos, orderBaseId) }) { resultButtons.value = it }
    }

    val remainingCount = MutableLiveData<Int?>()

    /**
     * Example: total 5 and spent 2 gives 3; total 1 and spent 3 clamps to 0; spent 0 publishes the
     * total as is. When logged out, no request is made and the value is left as it was.
     */
    fun refreshRemainingCount() {
        if (LoginManager.isLogin())
            launchRequest({ ConfigApi.remainingCountRequest() }) {
                val total = it ?: 0
                val spent = orderRemain()?.goodsQuantity ?: 0
                remainingCount.value = if (spent > 0) (total - spent).coerceAtLeast(0) else total
            }
    }

    fun fetchUserInfo(block: ((UserInfo?) -> Unit)? = null) {
        // When logged out, the callback still runs, with null and no request, so callers always
        // get an answer.
        if (LoginManager.isLogin()) launchRequest({ ConfigApi.userInfoRequest() }) { block?.invoke(it) }
        else block?.invoke(null)
    }

    /**
     * The activity is passed in only so that a failed draw can close it after the toast.
     */
    fun drawLuckyBox(orderBaseId: String, luckyActivity: LuckyActivity) {
        launchRequest({ ConfigApi.drawRequest(orderBaseId) },
            { showLuckyResult(it) },
            { e ->
                ToastUtils.show(e.message)
                errorFlag.value = true
                luckyActivity.finish()
            })
    }

    private fun openBox(orderNO: String?) {
        val isKoifish = AppPrefs.isKoifishBox()
        // A koifish box makes no request and shows the bean that applyLuckyResult last stored in
        // currentLucky.
        if (isKoifish) {
            showLuckyResult(currentLucky.value)
            return
        }
        openType = 0
        launchRequest({ ConfigApi.openRequest(orderNO) }, { showLuckyResult(it) }, { e ->
            ToastUtils.show(e.message)
            errorFlag.value = true
        })
    }

    fun openBoxUsingProp(orderNO: String, propNum: Int) {
        openType = 1
        launchRequest({ ConfigApi.openPropRequest(orderNO, propNum) },
            {
                showLuckyResult(it)
                loadHomeModules()
            }, { e ->
                ToastUtils.show(e.message)
                errorFlag.value = true
            })
    }

    val tipText: MutableLiveData<String?> = MutableLiveData<String?>()

    fun loadTip(orderBaseId: String, orderNos: String) {
        launchRequest({ ConfigApi.tipRequest(orderBaseId, orderNos) }, { tipText.value = it }, { })
    }

    /**
     * A null bean leaves currentLucky and luckyOrders untouched. The list is changed in place
     * after currentLucky is set, so currentLucky holds the swapped entries too.
     */
    fun applyLuckyResult(luckyBean: LuckyBean?) {
        if (luckyBean != null) {
            currentLucky.value = luckyBean
        }
        // Upgraded orders that already have a lucky draw are replaced by that draw
        luckyBean?.list?.forEachIndexed { index, order ->
            if (order.buffUpgrade == 1 && order.hasLuckDraw == "1" && order.luckDraw != null) {
                // The flag marks the entry as a swapped-in draw before it takes the order's slot.
                order.luckDraw!!.nLabelBeen = true
                luckyBean.list!![index] = order.luckDraw!!
            }
        }
        luckyBean?.let {
            luckyOrders.value = it.list
        }
    }

    /**
     * Even with a null bean this still resets the progress flag to 0, clears giveData, reloads the
     * result page, refreshes counts and user info and posts the lucky event.
     */
    private fun showLuckyResult(luckyBean: LuckyBean?) {
        // Upgraded orders that already have a lucky draw are replaced by that draw
        luckyBean?.list?.forEachIndexed { index, order ->
            if (order.buffUpgrade == 1 && order.hasLuckDraw == "1" && order.luckDraw != null) {
                order.luckDraw!!.nLabelBeen = true
                luckyBean.list!![index] = order.luckDraw!!
            }
        }
        updateProgressFlag(luckyBean?.commonData?.progressBarGoTo100Flag ?: 0)
        updateGiveData(luckyBean?.commonData?.giveData)
        luckyBean?.let {
            // Null entries from the server are dropped before the buttons are published.
            resultButtons.value = it.resultButtonList?.filterNotNull()?.toMutableList()
            luckyData.value = it
        }
        loadResultPage(0)

        refreshRemainingCount()
        fetchUserInfo()
        // Posts true so that observers outside this screen learn that a result has arrived.
        LiveEventBus.get(
            EventKeys.getLuckyEventKey(),
            Boolean::class.java
        ).post(true)
    }

    val resultButtons = MutableLiveData<List<LuckyBean.ResultButton>?>()

    var dynamicData: MutableLiveData<DynamicBean?> = MutableLiveData<DynamicBean?>()

    fun fetchDynamicData(boxId: String, orderNos: String) {
        launchRequest({ ConfigApi.dynamicRequest(boxId, orderNos) }, { dynamicData.value = it }, { })
    }

    fun fetchShareData(ids: String) {
        // A null response leaves shareData unchanged.
        launchRequest({ ConfigApi.shareRequest(ids) }, { it?.also { bean -> shareData.value = bean } }, { })
    }

    val boxDetail = MutableLiveData<BlindBoxDetailBean?>()

    fun loadBoxDetail() {
        // A non-numeric or missing box number is sent as a null id.
        launchRequest({ ConfigApi.getBoxResultDetail(boxNo()?.toIntOrNull(), boxId, "boxResultPage") }, {
            it?.also { boxDetail.value = it }
        }, { })
    }

    val calculateResult = MutableLiveData<CalculateResult?>()

    fun calculateRecover(mRecoverRequestBeen: RecoverRequestBeen) {
        launchRequest({ ConfigApi.recoverRequest(mRecoverRequestBeen) }, { result ->
            result?.also { calculateResult.value = result }
        }, { })
    }

    /**
     * If orderNos is empty and boxNo() is null, nothing happens. Otherwise the report is sent
     * before the open request.
     */
    fun confirmOpen() {
        if (orderNos.isEmpty()) {
            boxNo()?.let { fetchLuckyOrder(it) }
        } else {
            ReportUtil.report(boxNo())
            openBox(orderNos)
        }
    }

    val exchangeEvent: SingleLiveEvent<ExchangeData> by lazy { SingleLiveEvent<ExchangeData>() }

    fun exchangeOrders(orderNos: String?, showType: String?) {
        // The result is emitted once through exchangeEvent; a null response emits nothing.
        launchRequest({ ConfigApi.exchangeRequest(orderNos, showType) }, {
            it?.let { bean -> exchangeEvent.value = bean }
        }, { }, true)
    }

    var resultKey = ""
    var boxNoOrKey = ""

    val goodsListEvent: SingleLiveEvent<List<GoodsBean>> by lazy { SingleLiveEvent<List<GoodsBean>>() }

    val moduleListEvent: SingleLiveEvent<List<List<ModuleBean>>> by lazy { SingleLiveEvent<List<List<ModuleBean>>>() }

    val kingKongEvent: SingleLiveEvent<KingKongItem> by lazy { SingleLiveEvent<KingKongItem>() }

    fun loadShuffledGoods(boxNo: String?) {
        launchRequest({ ConfigApi.shuffledGoodsRequest(boxNo) }, { bean ->
            if (orderNos.isEmpty()) fetchLuckyOrder("$boxNo")
            val list = arrayListOf<GoodsBean>()
            // Goods from all groups are flattened into one list, skipping groups whose goodsList
            // is null, and then shuffled.
            bean?.groupList?.forEach { group ->
                group.goodsList?.apply { list.addAll(this) }
            }
            goodsListEvent.value = list.shuffled().toMutableList()
        }, { })
    }

    /**
     * The page config is loaded after the detail request whether it succeeds or fails, so the
     * result page always gets its configuration.
     */
    fun loadResultPage(type: Int?) {
        launchRequest({ ConfigApi.getBoxResultDetail(boxNo()?.toIntOrNull(), boxId, "boxResultPage") }, {
            it?.let { detailLiveData().value = it }
            loadPageConfig(PageCode.RESULT_PAGE.code, type)
        }, { e ->
            ToastUtils.show(e.message)
            loadPageConfig(PageCode.RESULT_PAGE.code, type)
        })
    }

    /**
     * Wraps the single returned order in a new LuckyBean and publishes it to luckyData; a null
     * order publishes nothing.
     */
    private fun fetchLuckyOrder(goodsId: String) {
        launchRequest({ ConfigApi.luckyOrderRequest(goodsId) }, { order ->
            order?.also { luckyData.value = LuckyBean().also { it.list = mutableListOf(order) } }
        }, { })
    }
}
