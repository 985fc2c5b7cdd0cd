/*
 * Shows the "content" argument, and cancelable returns false. The listener given to
 * setOnConfirmListener runs after the dialog is dismissed, and setOnConfirmListener returns the
 * dialog for chaining.
 */
package com.zalrotia.mysterybox.ui.replace.dialog

import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogReplaceRefreshBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** 换货商品已变化：显示原因(arguments的content)，确认后回调 */
class ReplaceRefreshDialog : MBBaseDialogFragment<DialogReplaceRefreshBinding>() {
    /**
     * Nothing runs on confirm when no listener was set.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(onConfirm: () -> Unit): ReplaceRefreshDialog = apply { this.onConfirm = onConfirm }

    override fun getLayoutId(): Int = R.layout.dialog_replace_refresh

    override fun cancelable(): Boolean = false

    override fun initView() {
        binding.tvContent.text = arguments?.getString("content")
    }

    override fun initListener() {
        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }
}
