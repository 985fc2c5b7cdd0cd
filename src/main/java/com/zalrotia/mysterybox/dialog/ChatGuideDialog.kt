package com.zalrotia.mysterybox.dialog

import androidx.core.os.bundleOf
import app.config.AppCacheSettings
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogChatGuideBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/**
 * The group chat's notice, shown on entering until the user confirms it once.
 */
class ChatGuideDialog() : MBBaseDialogFragment<DialogChatGuideBinding>() {
    private val title: String get() = requireArguments().getString("title").orEmpty()
    private val content: String get() = requireArguments().getString("content").orEmpty()

    /** The texts go in the arguments, so a dialog re-created by the system (rotation, restore) still has them. */
    constructor(title: String, content: String) : this() {
        arguments = bundleOf("title" to title, "content" to content)
    }

    override fun getLayoutId(): Int = R.layout.dialog_chat_guide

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
