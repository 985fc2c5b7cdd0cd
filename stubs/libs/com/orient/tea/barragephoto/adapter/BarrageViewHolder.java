// Stand-in for Muti-Barrage (com.orient.tea.barragephoto): no package registry here serves the library.
package com.orient.tea.barragephoto.adapter;

import android.view.View;

/** Holds the view of one barrage item; a holder is reused for later items of the same layout. */
public abstract class BarrageViewHolder<T> {
    public final View itemView;

    public BarrageViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /** Shows data in itemView. */
    public abstract void onBind(T data);
}
