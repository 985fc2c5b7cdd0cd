/*
 * Makes two requests against the entered phone: sendVerifyCode from the send button and bindPhone
 * from confirm. Errors from either show in tvTipsError inside the dialog rather than as a toast. A
 * successful bind shows a toast and closes the dialog. Both requests run in lifecycleScope and end
 * with the dialog.
 */
package com.zalrotia.mysterybox.ui.mine.dialog

import android.os.Bundle
import android.view.View
import app.config.ConfigApi
import app.config.ConfigRequester
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogBindPhoneBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** 绑定手机号(防沉迷要求)：发送验证码，填写后绑定 */
class BindPhoneDialog : MBBaseDialogFragment<DialogBindPhoneBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_bind_phone

    override fun cancelable(): Boolean = false

    override fun initView() {
        binding.tvTitle.text = arguments?.getString("tip")
        // The error line starts hidden; showError makes it visible, and nothing in this dialog
        // hides it again.
        binding.tvTipsError.visibility = View.GONE
    }

    override fun initListener() {
        binding.tvSendCode.setSingleClick {
            val phone = binding.etPhone.text.toString()
            ConfigRequester.request({ ConfigApi.api.sendVerifyCode(null, JSONObject().fluentPut("phone", phone)) },
                { ToastUtils.show("验证码已发送") }, { showError(it.message) }, lifecycleScope)
        }
        binding.btnTipsCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.btnTipsConfirm.setSingleClick {
            // The phone is read again here, so a number edited after the code was sent is the one
            // that gets bound.
            val body = JSONObject().fluentPut("phone", binding.etPhone.text.toString()).fluentPut("code", binding.etCode.text.toString())
            ConfigRequester.request({ ConfigApi.api.bindPhone(null, body) }, {
                ToastUtils.show("绑定成功")
                dismissAllowingStateLoss()
            }, { showError(it.message) }, lifecycleScope)
        }
    }

    private fun showError(msg: String?) {
        binding.tvTipsError.visibility = View.VISIBLE
        // A null message leaves the line visible but empty.
        binding.tvTipsError.text = msg
    }

    companion object {
        fun newInstance(tip: String?) = BindPhoneDialog().apply { arguments = Bundle().apply { putString("tip", tip) } }
    }
}
