package com.zalrotia.mysterybox.view

import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogEmptyPayBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** 支付说明：mode 0为没有可用的支付方式，1为支付异常的说明；msg是服务器的说明文字 */
class EmptyPayDialog(private val mode: Int = 0, private val msg: String = "") : MBBaseDialogFragment<DialogEmptyPayBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_empty_pay

    override fun initView() {
        binding.tvTitle.text = if (mode == 0) "暂无可用的支付方式" else "支付说明"
        binding.tvContent.text = msg
    }

    override fun initListener() {
        binding.tvConfirm.setSingleClick { dismissAllowingStateLoss() }
    }
}
