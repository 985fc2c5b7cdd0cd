/*
 * Binds wealth entries (value, title and icon) into the mine page's asset row, loading icons with
 * Coil bound to owner's lifecycle.
 */
package com.zalrotia.mysterybox.ui.mine.adapter

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OverListBean

/**
 * 资产列表：每项是数值和名称(如积分、道具)，角标类型"1"显示红点。图片只在owner存活时加载。
 */
class OverListAdapter(private val owner: LifecycleOwner) :
    BaseQuickAdapter<OverListBean.OverItem, BaseViewHolder>(R.layout.item_over_list) {

    override fun convert(holder: BaseViewHolder, item: OverListBean.OverItem) {
        holder.setText(R.id.tvValue, item.value)
        holder.setText(R.id.tvTitle, item.title)
        holder.getView<ImageView>(R.id.ivIcon).load(item.imageUrl) { lifecycle(owner) }
        // An item without an image hides the icon instead of leaving an empty slot.
        holder.setGone(R.id.ivIcon, item.imageUrl.isNullOrEmpty())
        // Only type "1" on the nested corner resource shows the dot; a missing resource hides it.
        holder.setGone(R.id.viewDot, item.kkCornerResourceVo?.kkCornerResourceVo?.type != "1")
    }
}
