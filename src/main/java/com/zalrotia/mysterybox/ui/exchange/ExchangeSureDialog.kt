/*
 * Asks the user to confirm turning the chosen orders into points. The message shows how many order
 * numbers there are. Confirming builds a JSON body from the values in the arguments and the
 * inherited pageCode, then posts it through ConfigRequester on the dialog's lifecycleScope.
 * pageCode is kept in both the arguments and the base class field, and onCreate refills the field
 * when the dialog is restored. That way the request carries the same pageCode after a rotation.
 */
package com.zalrotia.mysterybox.ui.exchange

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.config.ConfigApi
import app.config.ConfigRequester
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.IntegralExchangeBean
import com.zalrotia.mysterybox.databinding.DialogExchangeSureBinding
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog

/**
 * 兑换确认弹窗：把订单(orderNos、goodsIds，逗号分隔)兑换成积分。activityId是入口编号(itemId)。
 * 兑换成功后把结果交给resultCallback并关闭，失败时提示服务器的消息。
 */
class ExchangeSureDialog() : BaseOperationDialog<DialogExchangeSureBinding>() {
    /**
     * This is not kept in the arguments, so a re-created dialog runs without a callback and simply
     * closes on success.
     */
    private var resultCallback: ((IntegralExchangeBean?) -> Unit)? = null
    private val orderNos: String get() = requireArguments().getString("orderNos").orEmpty()
    private val goodIds: String get() = requireArguments().getString("goodIds").orEmpty()
    private val activityId: String get() = requireArguments().getString("activityId").orEmpty()

    /** 数据放在arguments里，系统重建弹窗(旋转、恢复)时还在 */
    constructor(orderNos: String, goodIds: String, activityId: String, pageCode: String) : this() {
        // pageCode goes into the arguments so it survives re-creation; the next line fills the
        // inherited field for this instance.
        arguments = bundleOf("orderNos" to orderNos, "goodIds" to goodIds, "activityId" to activityId, "pageCode" to pageCode)
        this.pageCode = pageCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 重建的弹窗没有pageCode字段的值：从arguments取回
        if (savedInstanceState != null) pageCode = requireArguments().getString("pageCode").orEmpty()
    }

    fun setResultCallback(callback: (IntegralExchangeBean?) -> Unit) {
        resultCallback = callback
    }

    fun show(activity: AppCompatActivity?) {
        activity?.let { showDialog(it) }
    }

    override fun getLayoutId(): Int = R.layout.dialog_exchange_sure

    override fun initView() {
        // For example, orderNos "W20240002,W20240001" counts as 2 goods.
        binding.tvContent.text = getString(R.string.exchange_sure_content, orderNos.split(",").size)
    }

    override fun initListener() {
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvSure.setSingleClick {
            // The server keys differ from the field names: goodIds is sent as goodsIds and
            // activityId as itemId.
            val body = JSONObject().apply {
                put("orderNos", orderNos)
                put("goodsIds", goodIds)
                put("itemId", activityId)
                put("pageCode", pageCode)
            }
            // On success the result goes to the callback, if one is set, and then the dialog
            // closes. On failure the dialog stays open so the user can retry.
            ConfigRequester.request({ ConfigApi.exchangeIntegral(body) }, {
                resultCallback?.invoke(it)
                dismissAllowingStateLoss()
            }, { ToastUtils.show(it.message) }, lifecycleScope)
        }
    }
}
