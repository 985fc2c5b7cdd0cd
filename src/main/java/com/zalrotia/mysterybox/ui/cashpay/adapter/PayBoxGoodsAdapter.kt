/*
 * List adapter for a box's goods on the pay page. convert loads each GoodsBean's main image with
 * Coil and shows its name. Rows have no click handling.
 */
package com.zalrotia.mysterybox.ui.cashpay.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.GoodsBean

/** 支付页的盲盒商品条 */
class PayBoxGoodsAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_pay_box_goods) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.getView<ImageView>(R.id.iv_goods).load(item.mainImage)
        holder.setText(R.id.tv_name, item.name)
    }
}
