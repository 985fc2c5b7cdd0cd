/*
 * Reuses the base tips layout as a one-button notice. It shows the content argument, hides the
 * left button, labels the right button with the sure string, and on tap dismisses and then calls
 * the close listener.
 */
package com.zalrotia.mysterybox.dialog

import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogBaseTipsBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.xy.xframework.extensions.setSingleClick

/**
 * 预言下架提示：显示参数 content，关闭时回调
 */
class ProphecyUndercarriageDialog : MBBaseDialogFragment<DialogBaseTipsBinding>() {
    private var onClose: (() -> Unit)? = null

    fun setOnCloseListener(listener: () -> Unit): ProphecyUndercarriageDialog {
        onClose = listener
        return this
    }

    override fun getLayoutId() = R.layout.dialog_base_tips

    override fun initView() {
        binding.tvContent.text = arguments?.getString("content")
        // Hiding btnLeft leaves btnRight as the only action.
        binding.btnLeft.visibility = android.view.View.GONE
        binding.btnRight.setText(R.string.sure)
    }

    override fun initListener() {
        binding.btnRight.setSingleClick {
            // Dismisses first, then notifies; with no listener set, the dialog just closes.
            dismissAllowingStateLoss()
            onClose?.invoke()
        }
    }
}
