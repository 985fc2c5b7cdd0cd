/*
 * newInstance stores the text in the fragment arguments, and initView reads it from there; the
 * result callback is set with setOnConfirm.
 */
package com.zalrotia.mysterybox.ui.exchange

import androidx.core.os.bundleOf
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogSpecialGoodsTipsBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/**
 * 特殊商品提示(回收或兑换前服务器要求再确认时)：显示提示内容，回调用户是否确认。
 */
class ExchangeSpecialGoodsTipsDialog : MBBaseDialogFragment<DialogSpecialGoodsTipsBinding>() {

    private var onConfirm: ((Boolean) -> Unit)? = null

    fun setOnConfirm(callback: (Boolean) -> Unit): ExchangeSpecialGoodsTipsDialog {
        onConfirm = callback
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_special_goods_tips

    override fun initView() {
        binding.tvContent.text = arguments?.getString("content")
    }

    override fun initListener() {
        // Both buttons dismiss the dialog before the callback runs, passing false for cancel and
        // true for confirm; without a callback the dialog just closes.
        binding.tvCancel.setSingleClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke(false)
        }
        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke(true)
        }
    }

    companion object {
        fun newInstance(content: String?) = ExchangeSpecialGoodsTipsDialog().apply { arguments = bundleOf("content" to content) }
    }
}
