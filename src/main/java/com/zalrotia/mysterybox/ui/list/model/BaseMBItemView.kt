/*
 * Base for the row models of a multi-type list: each model reports its own row type through
 * MultiItemEntity, supplies its layout and binds its own row.
 */
package com.zalrotia.mysterybox.ui.list.model

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One module of a list of mixed rows (MBListAdapter): its row type (itemType, a key of
 * MBModelFactory.typeMap), the layout of that type, and how it fills a row.
 */
abstract class BaseMBItemView : MultiItemEntity {
    /**
     * context may be null, so implementations must work without it.
     */
    abstract fun bindView(context: Context?, viewHolder: BaseViewHolder)

    abstract fun layoutId(): Int

    /** Called when the row leaves the screen: releases what bindView started. */
    open fun recycle() {
    }
}
