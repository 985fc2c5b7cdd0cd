/*
 * A header list item that shows the category list as a horizontal row. Each bind builds a new
 * MBGoodTabAdapter from this item's list and the shared selectorId.
 */
package com.zalrotia.mysterybox.ui.list.model

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.CategoryBean
import com.zalrotia.mysterybox.ui.list.adapter.MBGoodTabAdapter

/**
 * 商品分类
 */
class GoodTabItemView:BaseMBItemView() {
    var list:MutableList<CategoryBean> = mutableListOf()

    override fun bindView(context: Context?, viewHolder: BaseViewHolder) {
        viewHolder.getViewOrNull<RecyclerView>(R.id.recyclerview)?.apply {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            // The selection is read when the view is bound, so a change to selectorId only shows
            // up after the next bind.
            adapter = MBGoodTabAdapter(list,selectorId)
        }
    }

    override fun layoutId(): Int {
        return R.layout.list_item_good_tab
    }

    override val itemType: Int
        get() = MBModelFactory.MBHeadItemViewType.GOOD_TAB.ordinal

    companion object{
        /**
         * This lives in the companion object, so every GoodTabItemView instance shares the same
         * value.
         */
        var selectorId:Int = 0
    }
}
