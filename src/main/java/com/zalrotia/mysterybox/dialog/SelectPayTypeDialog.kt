/*
 * Lists payment cards in a RecyclerView with the amount above them and reports the tapped row. The
 * setters may run before the view exists: they keep the list, amount and selected index in fields,
 * and initView pushes those fields into the adapter again once the view is built. The tapped
 * position goes to the select callback, and then the dialog closes.
 */
package com.zalrotia.mysterybox.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.PayTypeBean
import com.zalrotia.mysterybox.databinding.DialogSelectPayTypeBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterybox.ui.pay.adapter.PayTypeAdapter

/** 选择支付用的银行卡：点一张卡后回调它的下标并关闭 */
class SelectPayTypeDialog : MBBaseDialogFragment<DialogSelectPayTypeBinding>() {
    private var cards: List<PayTypeBean> = emptyList()
    private var price = ""
    /**
     * -1 means no card is selected.
     */
    private var selectIndex = -1
    private var onSelect: ((Int) -> Unit)? = null
    private val adapter = PayTypeAdapter(0)

    fun setPayPrice(price: String) {
        this.price = price
    }

    fun setOnSelectListener(onSelect: (Int) -> Unit) {
        this.onSelect = onSelect
    }

    fun setSelectIndex(index: Int) {
        selectIndex = index
        adapter.setSelectPosition(index)
    }

    fun setBankCardList(list: List<PayTypeBean>) {
        cards = list
        adapter.setList(list)
    }

    override fun getLayoutId(): Int = R.layout.dialog_select_pay_type

    override fun initView() {
        binding.tvPrice.text = "支付金额：¥$price"
        binding.rvCards.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCards.adapter = adapter
        adapter.setList(cards)
        adapter.setSelectPosition(selectIndex)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            onSelect?.invoke(position)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * newInstance keeps a copy of the list, so later changes to the caller's list do not reach
         * the dialog.
         */
        fun newInstance(list: List<PayTypeBean>) = SelectPayTypeDialog().apply { cards = list.toList() }
    }
}
