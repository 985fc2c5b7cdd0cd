package com.zalrotia.mysterybox.ui.list.model;

import android.content.Context;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One module of a list of mixed rows (MBListAdapter): its row type (a key of
 * MBModelFactory.typeMap), the layout of that type, and how it fills a row.
 */
public abstract class BaseMBItemView implements MultiItemEntity {

    public abstract void bindView(@Nullable Context context, BaseViewHolder viewHolder);

    public abstract int layoutId();

    @Override
    public abstract int getItemType();

    /** Called when the row leaves the screen: releases what bindView started. */
    public void recycle() {
    }
}
