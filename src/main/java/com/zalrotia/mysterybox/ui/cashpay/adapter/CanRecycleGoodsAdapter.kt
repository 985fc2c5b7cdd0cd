/*
 * List adapter, with load-more support, for the warehouse goods that can offset the price. The
 * check state lives on each item. A row click flips item.isCheck, redraws that row and reports the
 * new state with the order number, and convert draws the checkbox from the same field.
 */
package com.zalrotia.mysterybox.ui.cashpay.adapter

import android.widget.CheckBox
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OrderBean

/** 可用来抵扣的仓库商品：点一行选中或取消，回调(是否选中, 订单号) */
class CanRecycleGoodsAdapter(private val onCheck: (Boolean, String) -> Unit) :
    BaseQuickAdapter<OrderBean.Order, BaseViewHolder>(R.layout.item_recycle_goods), LoadMoreModule {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            item.isCheck = !item.isCheck
            // Item positions exclude the header rows, so the header count is added to redraw the
            // right row.
            notifyItemChanged(position + headerLayoutCount)
            onCheck(item.isCheck, item.orderNo)
        }
    }

    override fun convert(holder: BaseViewHolder, item: OrderBean.Order) {
        holder.getView<ImageView>(R.id.iv_goods).load(item.mainImage)
        holder.setText(R.id.tv_name, item.goodsName)
        // A missing recycle price shows just the prefix, with an empty amount.
        holder.setText(R.id.tv_price, "回收价¥${item.recoverPriceShow.orEmpty()}")
        holder.getView<CheckBox>(R.id.cb_select).isChecked = item.isCheck
    }
}
