/*
 * Recycler adapter for the scrolling goods in the detail header. Each row shows the item's image,
 * loaded with Coil, and its name; the items match the per-goods entries that
 * BlindBoxDetailViewModel posts to boxTypes.
 */
package com.zalrotia.mysterybox.ui.detail.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BlindBoxTypeBean

/**
 * 详情页头部滚动的商品：图片和名称
 */
class BlindBoxTypeAdapter : BaseQuickAdapter<BlindBoxTypeBean, BaseViewHolder>(R.layout.item_blind_box_type) {
    override fun convert(holder: BaseViewHolder, item: BlindBoxTypeBean) {
        holder.getView<ImageView>(R.id.iv_goods).load(item.mainImage)
        holder.setText(R.id.tv_name, item.name)
    }
}
