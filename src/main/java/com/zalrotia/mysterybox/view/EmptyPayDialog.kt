/*
 * A dialog that shows the message given at construction and closes on its confirm button.
 */
package com.zalrotia.mysterybox.view

import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogEmptyPayBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** 没有可用的支付方式(mode 0)或支付异常说明(mode 1)：显示服务端的说明 */
class EmptyPayDialog(private val mode: Int = 0, private val message: String = "") : MBBaseDialogFragment<DialogEmptyPayBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_empty_pay

    override fun initView() {
        // An empty message leaves the content text blank.
        binding.tvContent.text = message
    }

    override fun initListener() {
        binding.tvConfirm.setSingleClick { dismissAllowingStateLoss() }
    }
}
