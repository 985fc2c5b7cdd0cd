/*
 * Binds each GoodsBean into an item_open_all_goods row, filling name and display price text and
 * loading the type icon and main image through Coil.
 */
package com.zalrotia.mysterybox.ui.open.adapter

import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zalrotia.mysterybox.databinding.ItemOpenAllGoodsBinding
import com.xy.xframework.base.BaseAdapter

class AllGoodsAdapter  : BaseAdapter<GoodsBean, ItemOpenAllGoodsBinding>(R.layout.item_open_all_goods) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOpenAllGoodsBinding>,
        item: GoodsBean,
    ) {
        // If the holder has no data binding, nothing is bound and the row keeps its previous
        // content.
        holder.dataBinding?.let { dataBinding ->
            dataBinding.tvGoodsName.text=item.name
            dataBinding.tvGoodsPrice.text=item.showPrice
            dataBinding.imgGoodsType.load(item.goodsTypeRes)
            dataBinding.imgGoodsMain.load(item.mainImage)
        }
    }
}
