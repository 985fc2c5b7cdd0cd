/*
 * ViewModel behind the cash pay screens. The page sets the box id, draw button and energy use
 * through the setters. Later requests read those fields, so the setters must run before the loads
 * that use them. Every load goes through launchRequest and publishes to its own LiveData, and most
 * loads skip null answers. loadPrice also reads orderNosBuilder. Recycle goods are paged with
 * pageIndex and hasMore. showRetainDialog reuses the base operationData and failDialogBack.
 */
package com.zalrotia.mysterybox.ui.cashpay

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.config.ConfigApi
import app.shared.core.util.TrackingReporter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterybox.bean.AntiAddictionInfoBean
import com.zalrotia.mysterybox.bean.BankCardInfo
import com.zalrotia.mysterybox.bean.BannerItem
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.BlindBoxPriceBean
import com.zalrotia.mysterybox.bean.CheckContent
import com.zalrotia.mysterybox.bean.CheckUserAddressBean
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.bean.OrderDetailBean
import com.zalrotia.mysterybox.bean.PayBoxGoodsBean
import com.zalrotia.mysterybox.bean.PayTypeTipBean
import com.zalrotia.mysterybox.bean.SubstitutionOrderBean
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 现金支付页(盲盒直购、待付款订单、差价支付、支付弹窗)的数据：盲盒、价格、可回收商品、支付方式、
 * 银行卡、防沉迷和地址校验，以及取消订单。
 */
class CashPayViewModel(application: Application) : MBBaseViewModel(application) {
    val boxDetail = MutableLiveData<BlindBoxDetailBean>()
    val payBoxGoods = MutableLiveData<PayBoxGoodsBean>()
    /**
     * Nullable because loadPrice publishes a null answer as well, so observers must accept a
     * missing price.
     */
    val priceData = MutableLiveData<BlindBoxPriceBean?>()
    val checkContent = MutableLiveData<CheckContent>()
    val recycleGoodsList = MutableLiveData<MutableList<OrderBean.Order>>()
    val payTypeData = MutableLiveData<PayTypeTipBean>()
    val bankCardList = MutableLiveData<List<BankCardInfo>>()
    val antiAddictionInfo = MutableLiveData<AntiAddictionInfoBean>()
    val checkAddress = MutableLiveData<CheckUserAddressBean>()
    val orderDetail = MutableLiveData<OrderDetailBean>()
    /**
     * Set to true only after cancelOrder succeeds.
     */
    val orderCancelled = MutableLiveData<Boolean>()
    val bannerList = MutableLiveData<MutableList<BannerItem>>()
    val substitutionResult = MutableLiveData<SubstitutionOrderBean>()

    /** 选中抵扣的回收商品订单号，orderNosBuilder是它们用逗号连起来的文字 */
    val selectedOrderNos: MutableList<String>? = ArrayList()
    /**
     * loadPrice and the cash pay process send its current text as the recycle order list, so it
     * must be rebuilt before each request. An empty builder means no recycle deduction.
     */
    val orderNosBuilder = StringBuilder()

    /** 可回收商品已加载到的页码，hasMore为还有下一页 */
    var pageIndex = 0
        /**
         * Written only by loadRecycleGoods, after a successful page.
         */
        private set
    var hasMore = false
        private set

    private var pageCode = ""
    private var boxId = ""
    private var drawNum: String? = "1"
    private var drawType = "1"
    private var drawButtonId = ""
    /**
     * Sent by loadPrice as 1 or 0 for the energy deduction.
     */
    private var useEnergy = false

    fun setPageCode(code: String) {
        pageCode = code
    }

    fun setBoxId(id: String) {
        boxId = id
    }

    fun setDrawNum(num: String?) {
        drawNum = num
    }

    fun setDrawType(type: String) {
        drawType = type
    }

    fun setDrawButtonId(id: String) {
        drawButtonId = id
    }

    fun setUseEnergy(use: Boolean) {
        useEnergy = use
    }

    /** 回到页面时(非首次)重新加载支付方式和银行卡，页面外绑的卡也能选到 */
    fun refreshData(first: Boolean) {
        if (first) return
        loadPayTypeList()
        loadBankCardList()
    }

    fun loadBoxDetail(boxId: String, pageCode: String) {
        // boxId is parsed here, and a non-numeric id is sent as null. The request uses the
        // drawButtonId set earlier and the pageCode argument, not the field.
        launchRequest({ ConfigApi.api.getBlindBoxDetail(boxId.toIntOrNull(), drawButtonId, pageCode, null) }) { data ->
            data?.let { boxDetail.value = it }
        }
    }

    /** 盲盒商品条和支付页的概率文案 */
    fun loadBoxGoods() {
        // The two requests run independently, and each publishes only a non-null answer.
        launchRequest({ ConfigApi.api.getPayConfirmBoxContent(boxId) }) { data -> data?.let { payBoxGoods.value = it } }
        launchRequest({ ConfigApi.api.getPassCheckContent(boxId, "2") }) { data -> data?.let { checkContent.value = it } }
    }

    /** 价格：优惠券(couponId "0"为由服务端选，"-1"为不用)、选中的回收商品和元气抵扣 */
    fun loadPrice(couponId: String) {
        launchRequest({
            // For example, useEnergy true with no recycle goods selected sends the coupon, an
            // empty order text and 1. A failure shows the error message.
            ConfigApi.api.getBlindBoxPrice(boxId, drawButtonId, couponId, orderNosBuilder.toString(), if (useEnergy) 1 else 0)
        }, { priceData.value = it }, { ToastUtils.show(it.message) })
    }

    /** 可回收的仓库商品，每次加载下一页 */
    fun loadRecycleGoods(pageCode: String, boxId: String) {
        // pageIndex advances only on success, so a failed load retries the same page. For example,
        // pageIndex 2 requests page 3.
        val page = pageIndex + 1
        launchRequest({ ConfigApi.api.getMyWarehouseList(pageCode, null, 1, null, boxId, PAGE_SIZE, page) }) { data ->
            val records = data?.records.orEmpty()
            pageIndex = page
            // A full page of 10 means more may follow, while 7 records mark the end. If the last
            // page holds exactly 10, hasMore stays true, and the next load gets an empty page that
            // sets it to false.
            hasMore = records.size >= PAGE_SIZE
            // Page 1 starts a fresh list and later pages append to the current one. The list is
            // reassigned to value so that observers are notified.
            recycleGoodsList.value = (if (page == 1) ArrayList() else recycleGoodsList.value ?: ArrayList()).apply { addAll(records) }
        }
    }

    fun loadOrderDetail(id: Int) {
        launchRequest({ ConfigApi.getOrderDetail(id) }, { data -> data?.let { orderDetail.value = it } }, { ToastUtils.show(it.message) })
    }

    fun cancelOrder(id: String) {
        // Shows the loading while the cancel runs. A failure shows the error message.
        launchRequest({ ConfigApi.api.cancelPay(JSONObject().fluentPut("id", id)) }, { orderCancelled.value = true },
            { ToastUtils.show(it.message) }, true)
    }

    fun loadPayTypeList() {
        launchRequest({ ConfigApi.api.getPayTypeList() }) { data -> data?.let { payTypeData.value = it } }
    }

    fun loadBankCardList() {
        // A null answer publishes an empty list, so the card picker is cleared.
        launchRequest({ ConfigApi.api.getUserBankCards() }) { data -> bankCardList.value = data.orEmpty() }
    }

    /** 防沉迷：是否锁定支付按钮，是否需要绑定手机号和实名认证 */
    fun loadPayConfig() {
        launchRequest({ ConfigApi.api.getAntiAddictionInfo() }) { data -> data?.let { antiAddictionInfo.value = it } }
    }

    /** 收货地址是否在偏远或疫情地区 */
    fun checkUserAddress() {
        launchRequest({ ConfigApi.api.checkUserAddress() }) { data -> data?.let { checkAddress.value = it } }
    }

    /** 偏远地区的选择("1"继续购买，"2"不买)，保存后回调 */
    fun setUseType(type: String, callback: () -> Unit) {
        // The callback runs only after the choice is saved. A failure shows the message and does
        // not call it.
        launchRequest({ ConfigApi.api.saveRemoteAddressSelect(type) }, { callback() }, { ToastUtils.show(it.message) })
    }

    fun loadBanner(code: String) {
        // At most one banner is published, and only when it has images; otherwise the list is
        // empty.
        launchRequest({ ConfigApi.appResourceList(code) }) { data ->
            bannerList.value = listOfNotNull(data?.bannerItem?.takeIf { !it.appResourceImageVoList.isNullOrEmpty() }).toMutableList()
        }
    }

    /** 页面某个位置(如返回)的运营弹窗；没有弹窗可显示时调用callback */
    fun showRetainDialog(page: String, position: String, bean: DialogBusinessBean, callback: () -> Unit) {
        // The callback is also kept in the base failDialogBack.
        failDialogBack = callback
        // Both a null answer and a failed request call the callback, so the caller always
        // continues when no dialog comes.
        launchRequest({ ConfigApi.dialogV2(page, position, JSON.toJSON(bean) as JSONObject) },
            { data -> if (data == null) callback() else operationData.value = data }, { callback() })
    }

    /** 差价换货下单，结果在substitutionResult */
    fun createSubstitutionOrder(order: SubstitutionOrderBean) {
        launchRequest({
            // Only the order number, the two goods ids and the price spread are sent. The loading
            // is shown during the call.
            ConfigApi.api.createSubstitutionOrder(JSONObject().fluentPut("orderNo", order.orderNo)
                .fluentPut("goodsId", order.goodsID).fluentPut("targetGoodsId", order.targetGoodsId)
                .fluentPut("priceSpread", order.priceSpread))
        }, { data -> data?.let { substitutionResult.value = it } }, { ToastUtils.show(it.message) }, true)
    }

    /**
     * The event carries the current boxId, so setBoxId should run first.
     */
    fun trackPageView(page: String) = TrackingReporter.reportEvent(page, "pageView", boxId)

    companion object {
        // Page size for recycle goods, and also the threshold that sets hasMore.
        const val PAGE_SIZE = 10
    }
}
