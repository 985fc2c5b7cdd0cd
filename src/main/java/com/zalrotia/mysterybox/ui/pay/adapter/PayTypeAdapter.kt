/*
 * Shows one row per pay type. The checkbox follows selectPosition, and the bank-card row (type 5)
 * shows the stored card. setSelectPosition and selectBankCard both redraw the whole list. expand
 * and showNum are only stored for the page.
 */
package com.zalrotia.mysterybox.ui.pay.adapter

import android.widget.CheckBox
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BankCardInfo
import com.zalrotia.mysterybox.bean.PayTypeBean

/**
 * 支付方式列表：选中的一行打勾；银行卡支付(类型5)这一行显示当前的卡和"更换"。
 * 展开(isExpand)和显示条数(showNum)由页面记下，列表内容由页面设置。
 */
class PayTypeAdapter(val type: Int) : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.list_item_pay_type) {
    /**
     * -1 means no row is checked.
     */
    private var selectPosition = -1
    private var expand = false
    private var showNum = 0
    private var bankCard: BankCardInfo? = null

    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    fun setExpand(expand: Boolean) {
        this.expand = expand
    }

    fun isExpand(): Boolean = expand

    fun setShowNum(num: Int) {
        showNum = num
    }

    /** 银行卡支付这一行显示的卡 */
    fun setBankCard(card: BankCardInfo?) {
        bankCard = card
        notifyDataSetChanged()
    }

    fun getBankCard(): BankCardInfo? = bankCard

    /** 选中银行卡支付，用这张卡 */
    fun selectBankCard(card: BankCardInfo) {
        bankCard = card
        // If no row has type 5, indexOfFirst gives -1: the card is stored but no row ends up
        // checked.
        setSelectPosition(data.indexOfFirst { it.type == 5 })
    }

    override fun convert(holder: BaseViewHolder, item: PayTypeBean) {
        val card = bankCard
        // Only the type-5 row, and only once a card is set, shows "name(cardNumber)" in place of
        // the pay type's name.
        holder.setText(R.id.tv_name, if (item.type == 5 && card != null) "${card.name}(${card.cardNumber})" else item.name)
        holder.getView<ImageView>(R.id.iv_icon).load(item.icon)
        holder.setGone(R.id.view_exchange, item.type != 5)
        // Selection is matched by position, so replacing the list without resetting selectPosition
        // can move the check to a different pay type.
        holder.getView<CheckBox>(R.id.cb_select).isChecked = getItemPosition(item) == selectPosition
    }
}
