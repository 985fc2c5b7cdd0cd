package com.zalrotia.mysterybox.ui.order

import androidx.lifecycle.lifecycleScope
import app.config.ConfigApi
import app.config.ConfigRequester
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.bean.RecoverRequestBeen
import com.zalrotia.mysterybox.bean.RecoveryResponseBeen
import com.zalrotia.mysterybox.databinding.PopRecycleBinding
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog
import java.math.BigDecimal

/**
 * 回收确认：列出所选商品的件数和回收金额，确认后回收，回收金额记入余额；成功后回调结果(localOrderNos为
 * 回收的订单号)。activityId是入口(埋点)。
 */
class RecyclePop(
    private val orderList: MutableList<OrderBean.Order>,
    pageCode: String? = null,
    private val activityId: String? = null,
) : BaseOperationDialog<PopRecycleBinding>() {

    init {
        this.pageCode = pageCode ?: ""
    }

    private var onRecycleSuccess: ((RecoveryResponseBeen?) -> Unit)? = null

    fun setOnRecycleSuccess(callback: (RecoveryResponseBeen?) -> Unit): RecyclePop {
        onRecycleSuccess = callback
        return this
    }

    override fun getLayoutId(): Int = R.layout.pop_recycle

    override fun initView() {
        val amount = orderList.fold(BigDecimal.ZERO) { sum, order -> sum + (order.recoverPriceShow?.toBigDecimalOrNull() ?: BigDecimal.ZERO) }
        binding.tvContent.text = "共${orderList.size}件商品，回收后金额存入余额"
        binding.tvAmount.text = "¥${amount.setScale(2).toPlainString()}"
    }

    override fun initListener() {
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvConfirm.setSingleClick { recycle() }
    }

    private fun recycle() {
        val orderNos = orderList.joinToString(",") { it.orderNo }
        val been = RecoverRequestBeen(pageCode)
        orderList.forEach { been.addItem(it.orderNo) }
        ConfigRequester.request({ ConfigApi.recoverOrders(been) }, { result ->
            val response = result ?: RecoveryResponseBeen()
            response.localOrderNos = orderNos
            ToastUtils.show("回收成功，已存入余额")
            dismissAllowingStateLoss()
            onRecycleSuccess?.invoke(response)
        }, { ToastUtils.show(it.message) }, lifecycleScope)
    }
}
