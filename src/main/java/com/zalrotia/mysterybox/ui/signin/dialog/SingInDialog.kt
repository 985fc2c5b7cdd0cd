package com.zalrotia.mysterybox.ui.signin.dialog

import app.config.Router
import app.config.buildUrl
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogSignInBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** The daily sign-in reminder: "go sign in" opens the sign-in page. */
open class SingInDialog : MBBaseDialogFragment<DialogSignInBinding>() {
    override fun getLayoutId() = R.layout.dialog_sign_in

    open fun content(): Int = R.string.home_sign_tip

    override fun initView() {
        binding.tvContent.setText(content())
    }

    override fun initListener() {
        binding.ivClose.setSingleClick { dismissAllowingStateLoss() }
        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
            Router.route("/app/SignInActivity".buildUrl())
        }
    }
}
