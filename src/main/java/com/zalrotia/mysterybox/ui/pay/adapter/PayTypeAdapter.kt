package com.zalrotia.mysterybox.ui.pay.adapter

import android.view.View
import android.widget.ImageView
import app.ui.binding.setImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BankCardInfo
import com.zalrotia.mysterybox.bean.PayTypeBean

/**
 * 支付渠道列表：选中的渠道打勾；银行卡渠道(type 5)显示选中的银行卡和"更换"。style为列表样式(0:订单页)。
 */
class PayTypeAdapter(val style: Int) : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.list_item_pay_type) {

    /** 展开时显示全部渠道，收起时只显示前visibleCount个 */
    var isExpanded = false

    /** 收起时显示的渠道数 */
    var visibleCount = 0
        private set

    private var selectIndex = 0
    private var bankCard: BankCardInfo? = null

    fun setVisibleCount(count: Int) {
        visibleCount = count
    }

    fun setSelectIndex(index: Int) {
        selectIndex = index
        notifyDataSetChanged()
    }

    fun getBankCard(): BankCardInfo? = bankCard

    /** 银行卡渠道显示的银行卡 */
    fun setBankCard(card: BankCardInfo?) {
        bankCard = card
        notifyDataSetChanged()
    }

    /** 显示这张银行卡并选中银行卡渠道 */
    fun setBankCardInfo(card: BankCardInfo) {
        bankCard = card
        data.indexOfFirst { it.type == 5 }.takeIf { it >= 0 }?.let { selectIndex = it }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PayTypeBean) {
        val card = bankCard
        val name = if (item.type == 5 && card != null) "${card.name}(${card.cardNumber})" else item.name
        holder.setText(R.id.tvName, name)
        setImageUrl(holder.getView<ImageView>(R.id.ivIcon), item.icon, 0)
        holder.getView<View>(R.id.view_exchange).visibility = if (item.type == 5) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.ivCheck).isSelected = holder.bindingAdapterPosition - headerLayoutCount == selectIndex
    }
}
