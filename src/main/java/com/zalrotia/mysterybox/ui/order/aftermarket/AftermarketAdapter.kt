/*
 * Binds each after-sale record to a list row. The row shows the after-sale number with its label
 * (empty when null), the goods name, the status text, and the main image loaded through
 * setImageUrl.
 */
package com.zalrotia.mysterybox.ui.order.aftermarket

import android.widget.ImageView
import app.ui.binding.setImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AftermarketOrderBean

/** 售后订单：售后单号、商品和售后状态 */
class AftermarketAdapter : BaseQuickAdapter<AftermarketOrderBean.Record, BaseViewHolder>(R.layout.item_goods_order_aftermarket) {
    override fun convert(holder: BaseViewHolder, item: AftermarketOrderBean.Record) {
        holder.setText(R.id.tvOrderNo, "售后单号：${item.afterSaleOrderNo.orEmpty()}")
        holder.setText(R.id.tvGoodsName, item.goodsName)
        holder.setText(R.id.tvStatus, item.statusDesc)
        setImageUrl(holder.getView<ImageView>(R.id.ivGoods), item.mainImage, 0)
    }
}
