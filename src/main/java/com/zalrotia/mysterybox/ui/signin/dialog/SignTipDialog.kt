/*
 * Shows a dialog with scrollable HTML text taken from the fragment arguments under the key
 * "content". initView makes the text view scrollable, sets the HTML and lets the close icon
 * dismiss the dialog.
 */
package com.zalrotia.mysterybox.ui.signin.dialog

import android.text.method.ScrollingMovementMethod
import android.view.View
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogSignTipBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import app.ui.binding.setHtmlText

class SignTipDialog : MBBaseDialogFragment<DialogSignTipBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_tip
    }

    override fun initView() {
        val content = arguments?.getString("content")
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance()) //设置内容滚动
        binding.tvContent.setHtmlText(content)
        binding.ivClose.setOnClickListener { v: View? -> this.dismiss() }
    }

    override fun initListener() {
    }
}
