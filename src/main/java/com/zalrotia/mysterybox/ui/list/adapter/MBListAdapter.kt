/*
 * A multi-type list adapter for BaseMBItemView rows, with load-more support. At construction it
 * registers each view type found in MBModelFactory.typeMap with its layout. Binding and cleanup
 * are then passed to each item's own bindView and recycle, using the context stored here.
 */
package com.zalrotia.mysterybox.ui.list.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.mysterybox.ui.list.model.BaseMBItemView
import com.zalrotia.mysterybox.ui.list.model.MBModelFactory

/**
 * 列表分类
 */
class MBListAdapter(context: Context?, data: MutableList<BaseMBItemView>):BaseMultiItemQuickAdapter<BaseMBItemView, BaseViewHolder>(data),LoadMoreModule {
    var mContext:Context? = context

    init {
        MBModelFactory.typeMap.keys.forEach {
            // The null check skips any key whose map value is null, so only types with a layout
            // are registered.
            MBModelFactory.typeMap[it]?.let { layoutId ->
                addItemType(it, layoutId)
            }

        }
    }

    override fun convert(holder: BaseViewHolder, item: BaseMBItemView) {
        item.bindView(mContext, holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Any exception from the lookup or from recycle is swallowed. One such case is
        // adapterPosition being -1 after the row was removed.
        try {
            getItem(holder.adapterPosition).recycle()
        } catch (ignore: Exception) {
        }
    }

}
