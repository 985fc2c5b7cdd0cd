/*
 * Payment of an exchange price difference, in two steps. attach wires the pay button to create the
 * substitution order through the ViewModel. startPay then fills a PayNewJson with the page's
 * choices and the new order's numbers and hands it to PayManager. On success it shows a toast,
 * posts a refresh of the order list and closes the page. setOrderUrl gives PayManager the order
 * page to open when payment does not go through.
 */
package com.zalrotia.mysterybox.ui.cashpay

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.mysterybox.bean.PayResult
import com.zalrotia.mysterybox.databinding.ActivityReplacePayBinding
import com.zalrotia.mysterybox.pay.base.model.PayBean
import com.zalrotia.mysterybox.pay.base.model.PayNewJson
import com.zalrotia.mysterybox.pay.core.PayCallback
import com.zalrotia.mysterybox.pay.core.PayManager
import app.shared.core.event.EventKeys

/**
 * 换货差价的支付：支付按钮先要勾选协议，再下换货单(viewModel.createSubstitutionOrder)；下单成功后页面调用
 * startPay，用页面选好的支付方式和银行卡支付差价。没有支付时打开订单页(orderUrl，带orderId)。
 */
class ReplacePayProcessModel {
    private val payManager = PayManager()
    private var page: ReplacePayActivity? = null

    /** 换货订单页：没有支付时打开 */
    fun setOrderUrl(url: String) = payManager.attachPage(url)

    fun attach(activity: ReplacePayActivity, binding: ActivityReplacePayBinding, viewModel: CashPayViewModel) {
        page = activity
        binding.tvPay.setSingleClick {
            // The agreement check runs before the enabled check, and a page without a
            // substitutionOrder creates nothing.
            if (!binding.cbAgreement.isChecked) {
                ToastUtils.show("请先阅读并同意《支付服务协议》")
                return@setSingleClick
            }
            if (binding.tvPay.isEnabled) activity.substitutionOrder?.let { viewModel.createSubstitutionOrder(it) }
        }
        payManager.setCallback(object : PayCallback {
            override fun onPaySuccess(result: PayResult) {
                ToastUtils.show("支付成功")
                // Posts 1 on the refreshOrderList key, so order lists observing it can reload.
                LiveEventBus.get(EventKeys.refreshOrderList, Int::class.java).post(1)
                activity.finish()
            }

            // Cancel and failure only hide the loading. Unlike the cash pay page, a cancel keeps
            // this page open.
            override fun onCancel() = activity.dismissLoading()

            override fun onConfirmLoading() {}

            override fun onPayFailed() = activity.dismissLoading()
        })
    }

    fun startPay() {
        // Nothing happens before attach has stored the page.
        val activity = page ?: return
        val json = PayNewJson().apply {
            currencyType = "1"
            orderPayType = "2"
            source = "换货差价支付"
            // The order numbers come from substitutionOrder. Without an order, a null id is sent
            // here and an empty orderId in the PayBean.
            id = activity.substitutionOrder?.orderNos
            payType = activity.payType.toString()
            openId = activity.payAppId
            userCardId = activity.bankCardId
            price = activity.totalPrice
            // pendingAutoPay is sent and passed to setBindCard, then reset, so it applies to one
            // payment only.
            bfIsBindCardPay = if (activity.pendingAutoPay) 1 else 0
        }
        payManager.setBindCard(activity.pendingAutoPay)
        activity.pendingAutoPay = false
        payManager.startPay(PayBean().apply {
            newPay = true
            payType = activity.payType
            appId = activity.payAppId
            needSmCheckPay = activity.smsVerify
            userPhone = activity.userPhone
            totalPrice = activity.totalPrice
            orderId = activity.substitutionOrder?.orderNos.orEmpty()
            requestJson = JSONObject.parseObject(JSON.toJSONString(json))
        })
        payManager.attach(activity)
    }
}
