/*
 * Asks the user to confirm recycling a list of orders. The orders travel in the arguments as a
 * JSON string and are parsed back once, lazily. The message shows their count. Confirming sends
 * the pageCode and the order numbers through ConfigRequester on the dialog's lifecycleScope. As in
 * the other confirm dialogs, pageCode is restored from the arguments in onCreate after
 * re-creation.
 */
package com.zalrotia.mysterybox.ui.order

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.config.ConfigApi
import app.config.ConfigRequester
import com.alibaba.fastjson.JSON
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.bean.RecoverRequestBeen
import com.zalrotia.mysterybox.bean.RecoveryResponseBeen
import com.zalrotia.mysterybox.databinding.PopRecycleBinding
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog

/**
 * 回收确认弹窗：回收orderList的订单。activityId是入口编号。回收成功后把结果交给resultCallback并关闭，
 * 失败时提示服务器的消息。
 */
class RecyclePop() : BaseOperationDialog<PopRecycleBinding>() {
    private var resultCallback: ((RecoveryResponseBeen?) -> Unit)? = null
    /**
     * The list is parsed once, on first use, from the arguments. orEmpty turns a null parse result
     * into an empty list.
     */
    private val orderList: List<OrderBean.Order> by lazy {
        JSON.parseArray(requireArguments().getString("orderList"), OrderBean.Order::class.java).orEmpty()
    }
    private val activityId: String get() = requireArguments().getString("activityId").orEmpty()

    /** 数据放在arguments里(订单是JSON)，系统重建弹窗(旋转、恢复)时还在 */
    constructor(orderList: List<OrderBean.Order>, pageCode: String, activityId: String) : this() {
        // A Bundle holds strings but not this list type, so the orders are stored as JSON text.
        arguments = bundleOf("orderList" to JSON.toJSONString(orderList), "pageCode" to pageCode, "activityId" to activityId)
        this.pageCode = pageCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 重建的弹窗没有pageCode字段的值：从arguments取回
        if (savedInstanceState != null) pageCode = requireArguments().getString("pageCode").orEmpty()
    }

    fun setResultCallback(callback: (RecoveryResponseBeen?) -> Unit) {
        resultCallback = callback
    }

    fun show(activity: AppCompatActivity?) {
        activity?.let { showDialog(it) }
    }

    override fun getLayoutId(): Int = R.layout.pop_recycle

    override fun initView() {
        // With one order the count is 1, which gives the "confirm recycling 1 item" wording.
        binding.tvContent.text = getString(R.string.recycle_sure_content, orderList.size)
    }

    override fun initListener() {
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvSure.setSingleClick {
            // Only each order's orderNo is sent, in list order, together with the dialog's
            // pageCode.
            val request = RecoverRequestBeen(pageCode, orderList.map { it.orderNo }.toMutableList())
            ConfigRequester.request({ ConfigApi.recoverOrder(request) }, {
                resultCallback?.invoke(it)
                // The callback runs before the dialog closes, so the host sees the result first.
                dismissAllowingStateLoss()
            }, { ToastUtils.show(it.message) }, lifecycleScope)
        }
    }
}
