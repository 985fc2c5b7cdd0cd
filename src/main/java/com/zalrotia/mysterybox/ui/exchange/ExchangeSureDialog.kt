package com.zalrotia.mysterybox.ui.exchange

import androidx.lifecycle.lifecycleScope
import app.config.ConfigApi
import app.config.ConfigRequester
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.IntegralExchangeBean
import com.zalrotia.mysterybox.databinding.DialogExchangeSureBinding
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog

/**
 * 兑换确认：显示所选商品可兑换的积分，确认后兑换，积分记入账户；成功后回调结果(localOrderNos为兑换的订单号)。
 * activityId是入口(埋点)。
 */
class ExchangeSureDialog(
    private val orderNos: String,
    private val goodsIds: String,
    private val activityId: String? = null,
    pageCode: String? = null,
) : BaseOperationDialog<DialogExchangeSureBinding>() {

    init {
        this.pageCode = pageCode ?: ""
    }

    private var onExchangeSuccess: ((IntegralExchangeBean?) -> Unit)? = null

    fun setOnExchangeSuccess(callback: (IntegralExchangeBean?) -> Unit): ExchangeSureDialog {
        onExchangeSuccess = callback
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_exchange_sure

    override fun initView() {
        binding.tvContent.text = "共${orderNos.split(",").size}件商品，兑换后积分存入账户"
        ConfigRequester.request({ ConfigApi.integralExchangeList(orderNos, null, pageCode) }, {
            binding.tvAmount.text = "${it?.integral ?: 0}积分"
        }, { }, lifecycleScope)
    }

    override fun initListener() {
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvConfirm.setSingleClick { exchange() }
    }

    private fun exchange() {
        val json = JSONObject()
        json["orderNos"] = orderNos
        json["goodsIds"] = goodsIds
        json["itemId"] = activityId
        json["pageCode"] = pageCode
        ConfigRequester.request({ ConfigApi.exchangeIntegral(json) }, { result ->
            val bean = result ?: IntegralExchangeBean()
            bean.localOrderNos = orderNos
            ToastUtils.show("兑换成功")
            dismissAllowingStateLoss()
            onExchangeSuccess?.invoke(bean)
        }, { ToastUtils.show(it.message) }, lifecycleScope)
    }
}
