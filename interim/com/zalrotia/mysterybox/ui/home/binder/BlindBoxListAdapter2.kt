package com.zalrotia.mysterybox.ui.home.binder

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BlindBoxList

/**
 * Interim placeholder while the home list's adapter is out of the build (home issue): the box cells by item type,
 * showing the name.
 */
class BlindBoxListAdapter2(val debris: Boolean? = false) :
    BaseMultiItemQuickAdapter<BlindBoxList.Record, BaseViewHolder>(null), LoadMoreModule {
    init {
        addItemType(1, R.layout.item_blind_box_type)
        addItemType(2, R.layout.item_blind_box_type)
    }

    override fun convert(holder: BaseViewHolder, item: BlindBoxList.Record) {
        holder.setText(R.id.tv_name, item.name)
    }
}
