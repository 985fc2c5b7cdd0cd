/*
 * Banner adapter that binds each page to the goods image, loaded with Coil, and the goods name.
 * The order of pages, with the box first, comes from the list it is given, such as bannerList in
 * BlindBoxDetailViewModel.
 */
package com.zalrotia.mysterybox.ui.detail.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 详情页的商品轮播：第一页是盒子，之后每页一个商品
 */
class BlindBoxGoodsAdapter(private val activity: Activity, private val boxId: String?) : BaseBannerAdapter<GoodsBean>() {
    override fun bindData(holder: BaseViewHolder<GoodsBean>, data: GoodsBean, position: Int, pageSize: Int) {
        holder.itemView.findViewById<ImageView>(R.id.iv_goods).load(data.mainImage)
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = data.name
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_blind_box_goods
}
