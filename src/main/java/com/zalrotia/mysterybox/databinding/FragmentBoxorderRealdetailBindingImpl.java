/*
 * Fills FragmentBoxorderRealdetailBinding from an inflated fragment_boxorder_realdetail tree.
 * mapBindings places each view whose id appears in sViewsWithIds into slots 1 to 22. The private
 * constructor then casts every slot to the parameter type at the same position. Slot 11 is the
 * exception: its view is wrapped in a new LayoutNoNetworkBindingImpl, so the include gets a
 * binding of its own. There are no variables or expressions, so the dirty flag only records that a
 * rebind was requested.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the FragmentBoxorderRealdetail layout: no expressions; the views are collected by id into their slots, the no-network part (layout_no_network) as its own binding.
 */
public class FragmentBoxorderRealdetailBindingImpl extends FragmentBoxorderRealdetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the alphabetical order of the ids, which is also the order of the super
        // constructor's arguments. Adding an id means adding a slot here, a cast in the private
        // constructor and a larger count in mapBindings.
        sViewsWithIds.put(R.id.btnFunFour, 1);
        sViewsWithIds.put(R.id.btnFunOne, 2);
        sViewsWithIds.put(R.id.btnFunThree, 3);
        sViewsWithIds.put(R.id.btnFunTwo, 4);
        sViewsWithIds.put(R.id.cbSelectAll, 5);
        sViewsWithIds.put(R.id.clBottomBtn, 6);
        sViewsWithIds.put(R.id.clHead, 7);
        sViewsWithIds.put(R.id.clTip, 8);
        sViewsWithIds.put(R.id.itemEmptyMatch, 9);
        sViewsWithIds.put(R.id.ivCloseTip, 10);
        sViewsWithIds.put(R.id.layoutNoNetwork, 11);
        sViewsWithIds.put(R.id.llMoreBtns, 12);
        sViewsWithIds.put(R.id.llNotice, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.rvOrder, 15);
        sViewsWithIds.put(R.id.rvRecomment, 16);
        sViewsWithIds.put(R.id.space, 17);
        sViewsWithIds.put(R.id.tvBubbleFour, 18);
        sViewsWithIds.put(R.id.tvBubbleOne, 19);
        sViewsWithIds.put(R.id.tvBubbleThree, 20);
        sViewsWithIds.put(R.id.tvBubbleTwo, 21);
        sViewsWithIds.put(R.id.tvNotice, 22);
    }

    public FragmentBoxorderRealdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22. Slot 0 is never read, because the root is not one of the
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentBoxorderRealdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout gives that id, or a ClassCastException is
        // thrown while the binding is built. For slot 11, a missing view yields a null
        // layoutNoNetwork rather than an error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , bindings[11] != null ? new LayoutNoNetworkBindingImpl(bindingComponent, (View) bindings[11]) : null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Stores this binding on the root view so ViewDataBinding can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit exists. executeBindings clears it without touching any
            // view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flag. layoutNoNetwork's pending state is not
            // consulted.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every access is synchronized on the binding itself. The constructor's invalidateAll replaces
     * the all-ones start value with 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
