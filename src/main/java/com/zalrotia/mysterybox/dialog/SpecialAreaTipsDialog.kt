/*
 * Warns that the delivery address is in a remote or special area and lets the user continue or
 * stop. The message comes from arguments, and the two callbacks are set through chained setters.
 * Each button closes the dialog first and then runs its own callback.
 */
package com.zalrotia.mysterybox.dialog

import android.os.Bundle
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogSpecialAreaTipsBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** 收货地址在偏远或特殊地区：继续购买或暂不购买 */
class SpecialAreaTipsDialog : MBBaseDialogFragment<DialogSpecialAreaTipsBinding>() {
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    fun setConfirm(onConfirm: () -> Unit): SpecialAreaTipsDialog = apply { this.onConfirm = onConfirm }

    fun setCancel(onCancel: () -> Unit): SpecialAreaTipsDialog = apply { this.onCancel = onCancel }

    override fun getLayoutId(): Int = R.layout.dialog_special_area_tips

    /**
     * Back presses and outside taps do not close this dialog, so the only ways out are the two
     * buttons, each with its own callback.
     */
    override fun cancelable(): Boolean = false

    override fun initView() {
        binding.tvContent.text = arguments?.getString("message")
    }

    override fun initListener() {
        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
        binding.tvCancel.setSingleClick {
            dismissAllowingStateLoss()
            onCancel?.invoke()
        }
    }

    companion object {
        fun newInstance(message: String?) = SpecialAreaTipsDialog().apply {
            arguments = Bundle().apply { putString("message", message) }
        }
    }
}
