/*
 * Wires the order page's pay button to an order-creation request and handles the result. bind must
 * run before anything else because it fills the lateinit activity and view model that submit and
 * onPrePay read. The request body is built from the activity's fields at click time. The response
 * either posts a finished result to payResultData or is stored as payingInfo. Separately, the
 * unpaidOrder observer redirects only after setCallBackUrl has supplied a page.
 */
package com.zalrotia.mysterybox.ui.order.orderdetail

import androidx.lifecycle.lifecycleScope
import app.config.ConfigApi
import app.config.ConfigRequester
import app.config.Router
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.mysterybox.bean.PayInfoBean
import com.zalrotia.mysterybox.bean.PayResult
import com.zalrotia.mysterybox.databinding.ActivityOrderDetailBinding

/**
 * 订单页的提交和支付：点"去支付"提交订单(地址、留言、支付渠道、包邮卡、元气抵扣)；服务器拒绝时提示它的消息。
 * 不用付钱的订单直接成功；否则打开所选渠道的收银台，回到页面时查询结果，仍未支付时打开待支付订单
 * (callBackUrl带上订单id)。
 */
class PayProcessModel {
    private lateinit var activity: OrderDetailActivity
    private lateinit var viewModel: OrderDetailViewModel
    private var callBackUrl: String? = null

    fun bind(activity: OrderDetailActivity, binding: ActivityOrderDetailBinding, viewModel: OrderDetailViewModel) {
        this.activity = activity
        this.viewModel = viewModel
        binding.tvCommitPay.setSingleClick { submit(binding) }
        viewModel.unpaidOrder.observe(activity) { info ->
            val url = callBackUrl ?: return@observe
            // The notice is ignored, and the page stays open, when no callback URL has been set or
            // the order has no id.
            val id = info.orderId ?: return@observe
            // Clears the pending payment before leaving. The id is appended with "&", so a URL
            // ending in "?a=1" with id 42 becomes "…?a=1&id=42"; the URL must already carry a
            // query part.
            viewModel.payingInfo = null
            Router.route("$url&id=$id")
            activity.finish()
        }
    }

    /** 未支付时打开的页面(待支付订单) */
    fun setCallBackUrl(url: String) {
        callBackUrl = url
    }

    private fun submit(binding: ActivityOrderDetailBinding) {
        val page = activity
        val json = JSONObject()
        json["orderType"] = page.orderType
        json["id"] = page.orderId
        json["orderNos"] = page.orderNos
        json["goodsId"] = page.goodsId
        json["goodsNum"] = page.goodsNum
        json["goodsType"] = page.goodsType
        json["currencyType"] = page.currencyType
        json["addressId"] = page.addressId
        json["note"] = binding.etMessage.text.toString()
        json["payType"] = page.payType
        json["openId"] = page.payAppId
        json["userCardId"] = page.bankCardId
        json["userPhone"] = page.bankPhone
        json["freeExpressPropId"] = page.chooseId
        // When the checkbox is off, "0" is sent whatever energyAmountDeduct holds.
        json["deductionEnergyAmount"] = if (page.isEnergyDeductChecked()) page.energyAmountDeduct else "0"
        // For currencyType "2" the price sent is the shipping cost alone; every other currency
        // type sends the page's payable amount.
        json["price"] = if (page.currencyType == "2") page.expressCost else page.getPayableAmount()
        // A null success body becomes an empty PayInfoBean, so onPrePay always gets an object; a
        // failure only toasts the server's message.
        ConfigRequester.request({ ConfigApi.createPrePayOrder(json) }, { info -> onPrePay(info ?: PayInfoBean()) },
            { ToastUtils.show(it.message) }, page.lifecycleScope)
    }

    private fun onPrePay(info: PayInfoBean) {
        // payStatus 1 means nothing is left to pay: a result with status 1 is posted at once
        // (reqId defaults to "") and no cashier opens.
        if (info.payStatus == 1) {
            viewModel.payResultData.value = PayResult(info.reqId ?: "", info.orderNos, 1)
            return
        }
        // The payment is kept for later lookup; the browser opens only when payUrl is non-blank.
        viewModel.payingInfo = info
        info.payUrl?.takeIf { it.isNotBlank() }?.let { Router.openInBrowser(it) }
    }
}
