/*
 * Builds the item_pay_guide_rc_goods binding. mapBindings walks the inflated tree into a ten-slot
 * array, and the private constructor passes slots 1 to 9 to the parent and keeps slot 0, the root
 * ConstraintLayout, as mboundView0. There are no variables or expressions, so the rebinding cycle
 * only sets and clears mDirtyFlags.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zalrotia.energybox.R;

/**
 * Binds item_pay_guide_rc_goods.xml: every view is found by its id; there are no expressions.
 */
public class ItemPayGuideRcGoodsBindingImpl extends ItemPayGuideRcGoodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Initialized in the static block before any instance exists, so every constructor call
        // sees the full id map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRcGoods, 1);
        sViewsWithIds.put(R.id.clRecycleGoods, 2);
        sViewsWithIds.put(R.id.llFold, 3);
        sViewsWithIds.put(R.id.llUnfold, 4);
        sViewsWithIds.put(R.id.rvRecycleGoods, 5);
        sViewsWithIds.put(R.id.tvCollapse, 6);
        sViewsWithIds.put(R.id.tvExpand, 7);
        sViewsWithIds.put(R.id.tvRecoverAmount, 8);
        sViewsWithIds.put(R.id.tvSurplusAmount, 9);
    }
    /**
     * The root is kept in its own field because the parent class stores only the nine mapped
     * views.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPayGuideRcGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 slots: the root at 0 plus nine mapped ids at 1 to 9; any id added above needs this
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPayGuideRcGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so resetting the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
