/*
 * Recycler adapter whose items are image URLs; each row loads one of them into its image view with
 * Coil, in list order.
 */
package com.zalrotia.mysterybox.ui.detail.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R

/**
 * 商品详情图片
 */
class GoodsDetailAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_detail) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_detail).load(item)
    }
}
