/*
 * Shows a dialog with the text from content(), a four-column grid of sign-in days filled by a
 * config request, a close button, a button that closes the dialog and routes to the sign-in page,
 * and a rule link that requests the award explanation and opens it in a SignTipDialog. Subclasses
 * change only the text, by overriding content().
 */
package com.zalrotia.mysterybox.ui.signin.dialog

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.config.ConfigApi
import app.config.ConfigRequester
import app.config.Router
import app.config.buildUrl
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogSignInBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/**
 * The daily sign-in reminder: the days of the sign-in activity (SignInListAdapter), the rules
 * (SignTipDialog with the award explanation) and "go sign in", which opens the sign-in page.
 */
open class SingInDialog : MBBaseDialogFragment<DialogSignInBinding>() {
    override fun getLayoutId() = R.layout.dialog_sign_in

    /**
     * String resource put into tvContent; it is read once, in initView.
     */
    open fun content(): Int = R.string.home_sign_tip

    private val signAdapter = SignInListAdapter()

    override fun initView() {
        binding.tvContent.setText(content())
        binding.rvSign.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvSign.adapter = signAdapter
        // The grid starts empty and is filled from the request's second callback with
        // info?.configVoList, so a null info passes null to setList; the third callback is empty.
        ConfigRequester.request({ ConfigApi.signInfoList() }, { info -> signAdapter.setList(info?.configVoList) }, { }, lifecycleScope)
    }

    override fun initListener() {
        binding.ivClose.setSingleClick { dismissAllowingStateLoss() }
        binding.tvConfirm.setSingleClick {
            // The dialog closes first, then the sign-in page is routed to.
            dismissAllowingStateLoss()
            Router.route("/app/SignInActivity".buildUrl())
        }
        binding.tvRule.setSingleClick {
            ConfigRequester.request({ ConfigApi.signAwardExplain() }, { explain ->
                SignTipDialog().apply { arguments = Bundle().apply { putString("content", explain) } }.showIn(activity)
            }, { }, lifecycleScope)
        }
    }
}
