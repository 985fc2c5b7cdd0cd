/*
 * Binds category names into a tab row and colours one as selected. The selection is fixed when the
 * adapter is constructed, because selectorId is a private val.
 */
package com.zalrotia.mysterybox.ui.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.CategoryBean

/** The category names of a good-tab row; the category whose id is selectorId is highlighted. */
class MBGoodTabAdapter(list: MutableList<CategoryBean>, private val selectorId: Int) :
    BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.list_item_goodtab_item, list) {

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.setText(R.id.tvTabName, item.name)
        // The comparison is by id, so every category whose id equals selectorId is highlighted.
        holder.setTextColorRes(R.id.tvTabName, if (item.id == selectorId) R.color.home_tab_selected else R.color.home_tab_normal)
    }
}
