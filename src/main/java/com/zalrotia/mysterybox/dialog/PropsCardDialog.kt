/*
 * Shows a received prop card as one line of name and count and closes on confirm. newInstance
 * stores both values in the arguments bundle, and initView reads them back from there.
 */
package com.zalrotia.mysterybox.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ItemVo
import com.zalrotia.mysterybox.databinding.DialogPropsCardBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** 领到道具卡(如包邮卡)：显示卡名和数量 */
class PropsCardDialog : MBBaseDialogFragment<DialogPropsCardBinding>() {

    fun show(activity: AppCompatActivity) = showDialog(activity)

    override fun getLayoutId(): Int = R.layout.dialog_props_card

    override fun initView() {
        // With name "Card" and num 2 the text is "Card x2". With no arguments at all it is " x1".
        binding.tvContent.text = "${arguments?.getString("name").orEmpty()} x${arguments?.getInt("num") ?: 1}"
    }

    override fun initListener() {
        binding.tvConfirm.setSingleClick { dismissAllowingStateLoss() }
    }

    companion object {
        fun newInstance(data: ItemVo?) = PropsCardDialog().apply {
            arguments = bundleOf("name" to data?.name, "num" to (data?.num ?: 1))
        }
    }
}
