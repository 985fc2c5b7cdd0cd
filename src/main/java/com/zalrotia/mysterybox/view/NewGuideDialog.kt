/*
 * A dialog with the guide layout whose confirm button closes it.
 */
package com.zalrotia.mysterybox.view

import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogNewGuideBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** The novice guide of the home page, opened from its guide icon. */
class NewGuideDialog : MBBaseDialogFragment<DialogNewGuideBinding>() {
    override fun getLayoutId() = R.layout.dialog_new_guide

    override fun initListener() {
        // dismissAllowingStateLoss lets the close go through even after the host has saved its
        // state.
        binding.tvConfirm.setSingleClick { dismissAllowingStateLoss() }
    }
}
