/*
 * Shows a notice whose title and content are passed to the constructor. Back presses and outside
 * taps do not close it, so tapping confirm is the only way out. Confirm sets
 * isShowChatPrivacyDialog to false in AppCacheSettings and then dismisses.
 */
package com.zalrotia.mysterybox.dialog

import app.config.AppCacheSettings
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogChatGuideBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/**
 * The group chat's notice, shown on entering until the user confirms it once.
 */
class ChatGuideDialog(private val title: String, private val content: String) : MBBaseDialogFragment<DialogChatGuideBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_chat_guide

    /**
     * Returning false here is what forces the user through the confirm button.
     */
    override fun cancelable(): Boolean = false

    override fun initView() {
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListener {
            AppCacheSettings.getInstance().isShowChatPrivacyDialog = false
            dismiss()
        }
    }
}
