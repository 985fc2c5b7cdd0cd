/*
 * Drives one payment through three steps. startPay stores the PayBean, and attach sends its
 * requestJson to create the prepay order. pay then hands the order's reqId to PayChannel, and the
 * channel's return triggers a server query for the result. The activity and the current order are
 * shared fields, so attach or pay must run before queryResult can do anything. resume queries
 * again while an order is still pending.
 */
package com.zalrotia.mysterybox.pay.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.config.ConfigApi
import app.config.ConfigRequester
import app.config.Router
import app.config.buildUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterybox.bean.PayInfoBean
import com.zalrotia.mysterybox.pay.base.model.PayBean
import com.zalrotia.pay.PayChannel
import app.shared.core.event.EventKeys

/**
 * 支付流程：startPay记下这次支付，attach(activity)时向服务端预支付下单，把订单交给支付渠道，渠道返回后
 * 向服务端查询支付结果。已支付回调onPaySuccess；没有支付时提示并回调onCancel，有attachPage时打开这个
 * 待支付订单的页面(带orderId)。resume()重新查询还没有结果的支付。
 */
class PayManager {
    private var page = ""
    private var callback: PayCallback? = null
    private var bindCard = false
    private var bean: PayBean? = null
    private var payInfo: PayInfoBean? = null
    private var activity: FragmentActivity? = null

    /** 没有支付时打开的待支付订单页 */
    fun attachPage(url: String) {
        page = url
    }

    fun setCallback(callback: PayCallback) {
        this.callback = callback
    }

    /** 这次支付是刚绑定银行卡后自动发起的 */
    fun setBindCard(bindCard: Boolean) {
        this.bindCard = bindCard
    }

    fun startPay(bean: PayBean) {
        this.bean = bean
        // Clearing the old order keeps resume from querying a previous payment.
        payInfo = null
    }

    fun attach(activity: FragmentActivity?) {
        val host = activity ?: return
        val pay = bean ?: return
        this.activity = host
        ConfigRequester.request({ ConfigApi.api.createPrePayOrderV2(pay.requestJson) }, { info ->
            info?.let { pay(host, pay.payType, pay.appId, it) }
        }, {
            ToastUtils.show(it.message)
            callback?.onPayFailed()
        }, host.lifecycleScope)
    }

    /** 把已下的单(info)交给支付渠道，回来后查询支付结果 */
    fun pay(activity: FragmentActivity, payType: Int, appId: String, info: PayInfoBean) {
        this.activity = activity
        payInfo = info
        callback?.onConfirmLoading()
        // The channel's own outcome is not used here; the server's answer decides the result.
        PayChannel.pay(activity, payType, appId, info.reqId) { queryResult() }
    }

    fun resume() {
        if (payInfo != null) queryResult()
    }

    fun resetPayState(bean: PayBean?, info: PayInfoBean?) {
        this.bean = bean
        payInfo = info
    }

    private fun queryResult() {
        val info = payInfo ?: return
        val host = activity ?: return
        ConfigRequester.request({ ConfigApi.api.getPayResult(info.reqId.orEmpty(), 0) }, { result ->
            payInfo = null
            // Only payStatus 1 counts as paid. Any other status, or a null result, goes to the
            // not-paid branch.
            if (result?.payStatus == 1) {
                callback?.onPaySuccess(result)
                LiveEventBus.get(EventKeys.refreshOrderList, Int::class.java).post(1)
            } else {
                ToastUtils.show("支付未完成")
                callback?.onCancel()
                if (page.isNotEmpty() && !info.orderId.isNullOrEmpty()) {
                    // The order id is sent twice, as both orderId and id.
                    Router.route(buildUrl(page, mapOf("orderId" to info.orderId.orEmpty(), "id" to info.orderId.orEmpty())))
                }
            }
        }, {
            ToastUtils.show(it.message)
            callback?.onPayFailed()
        }, host.lifecycleScope)
    }
}
