package com.zalrotia.mysterybox.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.PayTypeBean
import com.zalrotia.mysterybox.databinding.DialogSelectPayTypeBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterybox.ui.pay.adapter.PayTypeAdapter

/**
 * 选择银行卡：列出银行卡(checkedIndex为当前选中的一张)和要付的金额，确认后把选中的下标交给onSelect。
 */
class SelectPayTypeDialog : MBBaseDialogFragment<DialogSelectPayTypeBinding>() {

    var amount: String = ""
    var onSelect: ((Int) -> Unit)? = null
    var checkedIndex = -1

    private var payTypes: List<PayTypeBean> = emptyList()
    private val adapter = PayTypeAdapter(1)

    fun show(activity: AppCompatActivity) = showDialog(activity)

    /** 银行卡列表变化后刷新 */
    fun setPayTypes(list: List<PayTypeBean>) {
        payTypes = list.toList()
        if (isAdded) adapter.setList(payTypes)
    }

    override fun getGravity(): Int = android.view.Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_select_pay_type

    override fun initView() {
        binding.tvAmount.text = "¥$amount"
        binding.rvCards.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCards.adapter = adapter
        adapter.setList(payTypes)
        adapter.setSelectIndex(checkedIndex)
        adapter.setOnItemClickListener { _, _, position ->
            checkedIndex = position
            adapter.setSelectIndex(position)
        }
    }

    override fun initListener() {
        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
            if (checkedIndex >= 0) onSelect?.invoke(checkedIndex)
        }
    }

    companion object {
        fun newInstance(list: List<PayTypeBean>) = SelectPayTypeDialog().apply { payTypes = list.toList() }
    }
}
