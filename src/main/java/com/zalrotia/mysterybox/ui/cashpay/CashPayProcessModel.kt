/*
 * Drives payment on the cash pay page. bind must run first: it stores the page, wires the pay
 * button and the PayManager callbacks, and calls PayManager.resume on every onResume of the page.
 * pay checks the agreement box and the button state, fills a PayNewJson from the choices held by
 * the page, and hands it to PayManager inside a PayBean. On success, onPaid routes to the draw
 * page with the paid order numbers and closes this page. setResultRoute tells PayManager which
 * pending-order page to open when payment does not complete.
 */
package com.zalrotia.mysterybox.ui.cashpay

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config.Router
import app.config.buildUrl
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.mysterybox.bean.PayResult
import com.zalrotia.mysterybox.databinding.ActivityCashpayOrderDetailBinding
import com.zalrotia.mysterybox.pay.base.model.PayBean
import com.zalrotia.mysterybox.pay.base.model.PayNewJson
import com.zalrotia.mysterybox.pay.core.PayCallback
import com.zalrotia.mysterybox.pay.core.PayManager

/**
 * 盲盒现金支付页的支付：支付按钮先要勾选协议，再用页面选好的支付方式、银行卡、优惠券、元气抵扣和
 * 回收抵扣下单并交给支付渠道。支付成功后去开盒；没有支付时，新下的单打开待支付订单页(resultRoute)。
 */
class CashPayProcessModel {
    private val payManager = PayManager()
    /**
     * Set in bind. pay and onPaid do nothing while it is null.
     */
    private var page: CashPayOrderDetailActivity? = null
    /**
     * Empty until setResultRoute is called. While it is empty, a cancelled payment keeps this page
     * open.
     */
    private var resultRoute = ""

    fun bind(activity: CashPayOrderDetailActivity, binding: ActivityCashpayOrderDetailBinding, viewModel: CashPayViewModel) {
        page = activity
        // The button passes the page's itemId, which pay stores for onPaid.
        binding.clPay.setSingleClick { pay(activity.itemId) }
        payManager.setCallback(object : PayCallback {
            override fun onPaySuccess(result: PayResult) = onPaid(result)

            override fun onCancel() {
                activity.dismissLoading()
                // 新下的单已是待支付订单，在待支付订单页继续
                if (resultRoute.isNotEmpty()) activity.finish()
            }

            override fun onConfirmLoading() {}

            // A failed payment only hides the loading, so the user stays on the page and can try
            // again.
            override fun onPayFailed() = activity.dismissLoading()
        })
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // PayManager.resume is called on every onResume of the page, for as long as the page's
            // lifecycle lasts.
            override fun onResume(owner: LifecycleOwner) = payManager.resume()
        })
    }

    /** 没有支付时打开的待支付订单页 */
    fun setResultRoute(route: String) {
        resultRoute = route
        // The route is kept here for onCancel and is also given to PayManager.
        payManager.attachPage(route)
    }

    fun pay(itemId: String) {
        val activity = page ?: return
        val binding = activity.binding
        // The agreement check comes first, so an unchecked box shows the toast even when the
        // button is disabled.
        if (!binding.cbProtocol.isChecked) {
            ToastUtils.show("请先阅读并同意《支付服务协议》")
            return
        }
        // A disabled pay button stops the payment without any message.
        if (!binding.clPay.isEnabled) return
        val json = PayNewJson().apply {
            currencyType = "1"
            orderType = "2"
            orderPayType = "2"
            source = "现金购买盲盒"
            id = activity.detailOrderId
            payType = activity.payType.toString()
            openId = activity.appId
            buffActId = activity.buffActId
            productId = activity.boxId
            productNum = activity.drawNum
            userCardId = activity.bankCardId
            userCouponId = activity.couponId
            drawButtonId = activity.drawButtonId
            // The energy deduction is sent only while its selector is selected; otherwise the
            // field keeps the PayNewJson default.
            if (binding.ivStoneSelect.isSelected) deductionEnergyAmount = activity.deductPrice
            price = activity.payPrice
            // autoClickPay is sent as 1 or 0 and also passed to setBindCard, then reset, so it
            // applies to this one payment only.
            bfIsBindCardPay = if (activity.autoClickPay) 1 else 0
            // The recycle orders chosen for the deduction are sent as the comma-joined text kept
            // by the ViewModel.
            recoveryOrderNos = activity.viewModel.orderNosBuilder.toString()
            recoveryDeductionPrice = activity.usedRecoverAmount
        }
        payManager.setBindCard(activity.autoClickPay)
        activity.autoClickPay = false
        payManager.startPay(PayBean().apply {
            newPay = true
            payType = activity.payType
            appId = activity.appId
            needSmCheckPay = activity.smsVerify
            userPhone = activity.userPhone
            totalPrice = activity.payPrice
            orderId = activity.detailOrderId
            // The request body is the PayNewJson round-tripped through fastjson into a JSONObject.
            requestJson = JSONObject.parseObject(JSON.toJSONString(json))
        })
        payManager.attach(activity)
        // itemId is stored for onPaid, which forwards it to the draw page.
        this.itemId = itemId
    }

    private var itemId = ""

    private fun onPaid(result: PayResult) {
        val activity = page ?: return
        activity.dismissLoading()
        ToastUtils.show("支付成功")
        // The draw page receives the box, the order numbers of this payment (empty when none came
        // back), the draw button, the item id, the price and the pay type.
        Router.route(buildUrl("/app/LuckyActivity", mapOf(
            "goodsId" to activity.boxId,
            "orderNos" to result.orderNos.orEmpty(),
            "drawButtonId" to activity.drawButtonId,
            "itemId" to itemId,
            "realPrice" to activity.payPrice,
            "payType" to activity.payType.toString(),
        )))
        // The pay page closes after routing, so going back from the draw page skips it.
        activity.finish()
    }
}
