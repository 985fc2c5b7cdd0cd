/*
 * Shows one message in a dialog that closes on its confirm button. The text travels in the
 * arguments bundle under "message", so instances must come from newInstance for initView to find
 * it.
 */
package com.zalrotia.mysterybox.ui.order.orderdetail

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogOrderHintBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** 订单商品的异常提示 */
class OrderHintDialog : MBBaseDialogFragment<DialogOrderHintBinding>() {

    fun show(activity: AppCompatActivity) = showDialog(activity)

    override fun getLayoutId(): Int = R.layout.dialog_order_hint

    override fun initView() {
        // Without arguments, for example when the dialog is built with the plain constructor, the
        // content text is set to null.
        binding.tvContent.text = arguments?.getString("message")
    }

    override fun initListener() {
        binding.tvConfirm.setSingleClick { dismissAllowingStateLoss() }
    }

    companion object {
        fun newInstance(message: String) = OrderHintDialog().apply { arguments = bundleOf("message" to message) }
    }
}
