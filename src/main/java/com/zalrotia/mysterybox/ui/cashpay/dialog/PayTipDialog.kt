/*
 * Dialog that cannot be cancelled. Its only way out is the confirm button, which closes the dialog
 * and then runs the callback given through setOnConfirm.
 */
package com.zalrotia.mysterybox.ui.cashpay.dialog

import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogPayTipBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** 优惠券过期提示：确认后回调(重新计算价格) */
class PayTipDialog : MBBaseDialogFragment<DialogPayTipBinding>() {
    private var onConfirm: (() -> Unit)? = null

    /**
     * Returns the dialog, so the setter can be chained before it is shown.
     */
    fun setOnConfirm(onConfirm: () -> Unit): PayTipDialog = apply { this.onConfirm = onConfirm }

    override fun getLayoutId(): Int = R.layout.dialog_pay_tip

    override fun cancelable(): Boolean = false

    override fun initListener() {
        binding.tvConfirm.setSingleClick {
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state. The callback runs after dismissing.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }
}
