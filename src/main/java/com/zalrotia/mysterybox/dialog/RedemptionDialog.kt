/*
 * Asks the user to confirm a redemption. The message counts the comma-separated order numbers in
 * the stored JSON. Confirming sends that JSON object to the server through ConfigRequester, tied
 * to the dialog's lifecycleScope. The caller creates the dialog with the JSON constructor, sets
 * the callback and then calls show.
 */
package com.zalrotia.mysterybox.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.config.ConfigApi
import app.config.ConfigRequester
import com.alibaba.fastjson.JSON
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.RedemptionResult
import com.zalrotia.mysterybox.databinding.DialogRedemptionBinding
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog

/**
 * 换购确认弹窗：json是{orderNos, goodsIds, itemId, pageCode}。换购成功后把结果交给resultCallback并关闭，
 * 失败时提示服务器的消息。
 */
class RedemptionDialog() : BaseOperationDialog<DialogRedemptionBinding>() {
    /**
     * This is a plain field and is not kept in the arguments, so a dialog re-created by the system
     * has no callback; a later success then only closes it.
     */
    private var resultCallback: ((RedemptionResult?) -> Unit)? = null
    /**
     * This is read from the arguments on each access, so every use parses the JSON again.
     */
    private val json: String get() = requireArguments().getString("json").orEmpty()

    /** json放在arguments里，系统重建弹窗(旋转、恢复)时还在 */
    constructor(json: String) : this() {
        arguments = bundleOf("json" to json)
    }

    fun setResultCallback(callback: (RedemptionResult?) -> Unit) {
        resultCallback = callback
    }

    fun show(activity: AppCompatActivity?) {
        // A null activity shows nothing.
        activity?.let { showDialog(it) }
    }

    override fun getLayoutId(): Int = R.layout.dialog_redemption

    override fun initView() {
        val orderNos = JSON.parseObject(json).getString("orderNos").orEmpty()
        // For example, orderNos "A1,A2,A3" splits into 3 parts, and 3 goes into the message.
        binding.tvContent.text = getString(R.string.redemption_sure_content, orderNos.split(",").size)
    }

    override fun initListener() {
        // Cancel closes the dialog without a request; closing still works after the host's state
        // has been saved.
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvSure.setSingleClick {
            // The request body is a fresh parse of the stored JSON, sent with all of its keys.
            ConfigRequester.request({ ConfigApi.redeemGoods(JSON.parseObject(json)) }, {
                resultCallback?.invoke(it)
                dismissAllowingStateLoss()
            }, { ToastUtils.show(it.message) }, lifecycleScope)
        }
    }
}
