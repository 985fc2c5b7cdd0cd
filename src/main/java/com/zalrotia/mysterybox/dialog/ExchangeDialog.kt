/*
 * Shows an exchange confirmation built from an ExchangeData parcelable in the arguments. Cancel
 * dismisses the dialog, while confirm only invokes the callback stored by setOnExchangeConfirm.
 */
package com.zalrotia.mysterybox.dialog

import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ExchangeData
import com.zalrotia.mysterybox.databinding.DialogExchangeBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/**
 * 兑换(旧)：arguments的"OrderExchangeBean"是可兑换的积分，确认时回调setOnExchangeConfirm，由页面兑换后关闭。
 */
class ExchangeDialog : MBBaseDialogFragment<DialogExchangeBinding>() {

    private var onExchangeConfirm: (() -> Unit)? = null

    fun setOnExchangeConfirm(callback: () -> Unit) {
        onExchangeConfirm = callback
    }

    override fun getLayoutId(): Int = R.layout.dialog_exchange

    override fun initView() {
        @Suppress("DEPRECATION")
        val bean = arguments?.getParcelable<ExchangeData>("OrderExchangeBean")
        binding.tvContent.text = "兑换后积分存入账户"
        // Missing arguments, a missing parcelable or a null integral all show 0. For example,
        // integral 50 shows 50 followed by the points suffix.
        binding.tvAmount.text = "${bean?.integral ?: 0}积分"
    }

    override fun initListener() {
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        // The dialog stays open on confirm; if no callback was set, tapping it does nothing.
        binding.tvConfirm.setSingleClick { onExchangeConfirm?.invoke() }
    }
}
