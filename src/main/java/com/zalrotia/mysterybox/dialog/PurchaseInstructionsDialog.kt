/*
 * Shows purchase notes with continue and cancel buttons. newInstance puts the message in arguments
 * for initView. setConfirm stores the continue callback and returns the dialog, so creating it,
 * setting the callback and showing it can be chained.
 */
package com.zalrotia.mysterybox.dialog

import android.os.Bundle
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogPurchaseInstructionsBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** 购买须知：继续购买时回调 */
class PurchaseInstructionsDialog : MBBaseDialogFragment<DialogPurchaseInstructionsBinding>() {
    private var onConfirm: (() -> Unit)? = null

    fun setConfirm(onConfirm: () -> Unit): PurchaseInstructionsDialog = apply { this.onConfirm = onConfirm }

    override fun getLayoutId(): Int = R.layout.dialog_purchase_instructions

    override fun initView() {
        binding.tvContent.text = arguments?.getString("message")
    }

    override fun initListener() {
        // Continue closes the dialog before running the callback. Cancel only closes it, so no
        // callback runs, and a dialog without setConfirm just closes either way.
        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
    }

    companion object {
        fun newInstance(message: String?) = PurchaseInstructionsDialog().apply {
            arguments = Bundle().apply { putString("message", message) }
        }
    }
}
