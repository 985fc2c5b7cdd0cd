// Stand-in for Muti-Barrage (com.orient.tea.barragephoto): no package registry here serves the library.
package com.orient.tea.barragephoto.adapter;

import android.view.View;

import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.ArrayList;
import java.util.List;

/** The items a BarrageView sends across, in the order they were added, and how each one looks. */
public abstract class BarrageAdapter<T extends DataSource, VH extends BarrageViewHolder<T>> {
    private final List<T> mData = new ArrayList<>();
    private BarrageView mBarrageView;

    /** A holder for root, the view inflated from the layout getItemLayout gave (type is that layout's id). */
    public abstract VH onCreateViewHolder(View root, int type);

    public abstract int getItemLayout(T t);

    /** Queues the items after the ones already there; the barrage view starts sending them. */
    public void addList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mData.addAll(list);
        if (mBarrageView != null) {
            mBarrageView.start();
        }
    }

    public void destroy() {
        mData.clear();
    }

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** Called by BarrageView.setAdapter. */
    public void attachTo(BarrageView barrageView) {
        mBarrageView = barrageView;
    }
}
