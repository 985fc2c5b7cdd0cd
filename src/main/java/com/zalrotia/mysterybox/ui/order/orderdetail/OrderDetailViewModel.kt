/*
 * Backs the order page. Each request posts into its own LiveData, and a failure either shows the
 * server message or is ignored. getOrderDetail remembers the order numbers, which trackPageView
 * and the free-shipping card query reuse. loadAvailableFreeShipCards remembers the address, so
 * receiving a card can refresh the usable cards. Payment is followed through payingInfo, which
 * refreshOnResume checks when the page comes back.
 */
package com.zalrotia.mysterybox.ui.order.orderdetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigApi
import app.config.ConfigRequester
import app.shared.core.util.TrackingReporter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterybox.bean.AddressDetailBean
import com.zalrotia.mysterybox.bean.AvailableFreeShipCardBeen
import com.zalrotia.mysterybox.bean.BankCardInfo
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.ItemVo
import com.zalrotia.mysterybox.bean.OrderDetailBean
import com.zalrotia.mysterybox.bean.PayInfoBean
import com.zalrotia.mysterybox.bean.PayResult
import com.zalrotia.mysterybox.bean.PayTypeTipBean
import com.zalrotia.mysterybox.bean.RecalculatePriceBean
import com.zalrotia.mysterybox.bean.WaitGetFreeShipping
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 订单页的数据：订单(或待确认的发货单)、按地址重新计算的价格、收货地址、支付渠道和银行卡、包邮卡、
 * 支付结果、取消订单、页面弹窗和猜你喜欢。
 */
class OrderDetailViewModel(application: Application) : MBBaseViewModel(application) {

    val orderDetailData = MutableLiveData<OrderDetailBean>()
    val recalculatePriceData = MutableLiveData<RecalculatePriceBean>()
    val addressList = MutableLiveData<List<AddressDetailBean>>()
    val payTypeTipData = MutableLiveData<PayTypeTipBean>()
    val bankCardList = MutableLiveData<List<BankCardInfo>>()
    val payResultData = MutableLiveData<PayResult?>()
    val cancelResult = MutableLiveData<Any?>()
    val waitGetFreeShipping = MutableLiveData<WaitGetFreeShipping>()
    val propsCardData = MutableLiveData<ItemVo?>()
    val availableFreeShipCards = MutableLiveData<AvailableFreeShipCardBeen?>()
    val guessLikeList = MutableLiveData<MutableList<BlindBoxList.Record>>()

    /** 猜你喜欢的列数 */
    val guessLikeSpanCount = 2

    /** 已提交、等待支付结果的订单(离开去支付后，回到页面时查询) */
    var payingInfo: PayInfoBean? = null

    /** 回到页面时仍未支付的订单 */
    val unpaidOrder = MutableLiveData<PayInfoBean>()

    /**
     * Set by getOrderDetail. Until then it is null, and it is sent as null in tracking and
     * free-shipping card requests.
     */
    private var orderNos: String? = null
    /**
     * The last address used for the free-shipping card query. It stays null until
     * loadAvailableFreeShipCards is called, and while it is null, receiving a card skips that
     * refresh.
     */
    private var lastAddress: AddressDetailBean? = null

    /**
     * A null response leaves the previously posted order in place.
     */
    fun getOrderDetail(id: Int?, orderNos: String?, goodsId: String?, goodsNum: String?, addressId: Int, currencyType: String?) {
        this.orderNos = orderNos
        // id 0 is a new order (no id yet)
        ConfigRequester.request({ ConfigApi.applicableOrder(id?.takeIf { it != 0 }, orderNos, goodsId, goodsNum, addressId, currencyType) },
            { it?.let { order -> orderDetailData.value = order } }, { ToastUtils.show(it.message) }, viewModelScope)
    }

    /** 页面数据：页面(pageKey)的功能弹窗和猜你喜欢 */
    fun requestPageData(pageKey: String) {
        // The dialog callback is empty, so nothing runs when no dialog is shown. A failed
        // recommend request leaves guessLikeList unchanged, while a null response posts an empty
        // list.
        loadDialog(pageKey) { }
        ConfigRequester.request({ ConfigApi.getRecommendBlindBoxPage(pageKey) }, { guessLikeList.value = it?.records ?: mutableListOf() }, { },
            viewModelScope)
    }

    fun cancelOrder(orderId: String) {
        // cancelResult receives the raw response after the toast.
        ConfigRequester.request({ ConfigApi.cancelOrder(JSONObject().fluentPut("id", orderId)) }, {
            ToastUtils.show("订单已取消")
            cancelResult.value = it
        }, { ToastUtils.show(it.message) }, viewModelScope)
    }

    fun recalculatePrice(orderNos: String?, goodsId: String?, goodsNum: String?, addressId: Int, currencyType: String?) {
        ConfigRequester.request({ ConfigApi.recalculatePrice(orderNos, goodsId, goodsNum, addressId, currencyType) },
            { it?.let { price -> recalculatePriceData.value = price } }, { ToastUtils.show(it.message) }, viewModelScope)
    }

    fun loadAddressList() {
        // Failure is ignored and keeps the old addresses; a null response posts an empty list.
        ConfigRequester.request({ ConfigApi.getAddressList() }, { addressList.value = it.orEmpty() }, { }, viewModelScope)
    }

    /** 回到页面(不是第一次显示)时，查询离开去支付的订单 */
    fun refreshOnResume(firstLoad: Boolean) {
        // The first display is skipped, and nothing is requested when no payment is pending.
        if (!firstLoad) payingInfo?.let { checkPayResult(it) }
    }

    fun checkPayResult(info: PayInfoBean) {
        // A missing reqId is sent as an empty string.
        ConfigRequester.request({ ConfigApi.payResult(info.reqId ?: "", 0) }, { result ->
            if (result?.payStatus == 1) {
                payingInfo = null
                payResultData.value = result
            } else {
                unpaidOrder.value = info
            }
        }, { ToastUtils.show(it.message) }, viewModelScope)
    }

    fun trackPageView(pageCode: String) {
        TrackingReporter.reportEvent(pageCode, "pageView", orderNos)
    }

    /** 页面某个位置的弹窗；没有可显示的弹窗(或请求失败)时调用callback */
    fun showBusinessDialog(pageCode: String, positionCode: String, bean: DialogBusinessBean, callback: () -> Unit) {
        // The callback is also kept in failDialogBack. It is called directly when the data is null
        // or the request fails; a non-null response is posted to operationData.
        failDialogBack = callback
        ConfigRequester.request({ ConfigApi.dialogV2(pageCode, positionCode, JSON.toJSON(bean) as JSONObject) },
            { data -> if (data != null) operationData.value = data else callback() }, { callback() }, viewModelScope)
    }

    fun loadPayTypes() {
        ConfigRequester.request({ ConfigApi.payTypes() }, { it?.let { tip -> payTypeTipData.value = tip } }, { }, viewModelScope)
    }

    fun loadBankCards() {
        ConfigRequester.request({ ConfigApi.bankCards() }, { bankCardList.value = it.orEmpty() }, { }, viewModelScope)
    }

    fun loadWaitGetFreeShipping() {
        ConfigRequester.request({ ConfigApi.waitGetFreeShipping() }, { it?.let { data -> waitGetFreeShipping.value = data } }, { },
            viewModelScope)
    }

    /** 领取包邮卡，领到后刷新待领取和可用的包邮卡 */
    fun receiveFreeShipCard(prop: WaitGetFreeShipping.PropItemVo) {
        // After a card is received, both card lists reload: pending cards always, and usable cards
        // only if an address has been queried before.
        ConfigRequester.request({ ConfigApi.receiveProp(JSONObject().fluentPut("propId", prop.id)) }, {
            propsCardData.value = it
            loadWaitGetFreeShipping()
            lastAddress?.let { address -> loadAvailableFreeShipCards(address) }
        }, { ToastUtils.show(it.message) }, viewModelScope)
    }

    /** 这个地址下订单可用的包邮卡 */
    fun loadAvailableFreeShipCards(address: AddressDetailBean) {
        lastAddress = address
        // The query pairs the stored order numbers with this address id. A failure keeps the
        // previous cards posted.
        val json = JSONObject().fluentPut("orderNos", orderNos).fluentPut("addressId", address.id)
        ConfigRequester.request({ ConfigApi.freeShippingCards(json) }, { availableFreeShipCards.value = it }, { }, viewModelScope)
    }
}
