/*
 * Sends the entered name and ID number to authIdentity and closes on success. On failure the
 * server's message is shown as a toast and the dialog stays open for another try. cancelable()
 * returns false, which leaves the cancel button as the way out.
 */
package com.zalrotia.mysterybox.ui.mine.dialog

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.config.ConfigApi
import app.config.ConfigRequester
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogAuthBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** 实名认证(防沉迷要求)：填写姓名和身份证号后认证 */
class AuthDialog : MBBaseDialogFragment<DialogAuthBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_auth

    override fun cancelable(): Boolean = false

    override fun initView() {
        // The title comes from the tip passed to newInstance; a null tip leaves it empty.
        binding.tvTitle.text = arguments?.getString("tip")
    }

    override fun initListener() {
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvConfirm.setSingleClick {
            // Both fields are sent exactly as typed, without trimming.
            val body = JSONObject().fluentPut("realName", binding.etName.text.toString())
                .fluentPut("idCard", binding.etIdCard.text.toString())
            // The request runs in the dialog's lifecycleScope, so it is cancelled when the dialog
            // is destroyed.
            ConfigRequester.request({ ConfigApi.api.authIdentity(body) }, {
                ToastUtils.show("认证成功")
                // dismissAllowingStateLoss lets a late answer close the dialog even after its
                // state was saved.
                dismissAllowingStateLoss()
            }, { ToastUtils.show(it.message) }, lifecycleScope)
        }
    }

    companion object {
        fun newInstance(tip: String?) = AuthDialog().apply { arguments = Bundle().apply { putString("tip", tip) } }
    }
}
