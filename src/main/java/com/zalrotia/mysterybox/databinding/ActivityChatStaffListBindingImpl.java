/*
 * Holds typed references to the chat staff list layout: a refresh layout at the root (slot 0) that
 * contains a text view (slot 1) and a list (slot 2). No values are bound. executeBindings only
 * clears the flag that invalidateAll sets, so hasPendingBindings is true only until the first
 * pass.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zalrotia.energybox.R;

public class ActivityChatStaffListBindingImpl extends ActivityChatStaffListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStaffNum, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityChatStaffListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Scans the root into 3 slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityChatStaffListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zalrotia.mysterybox.view.MBSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's marker tag, which mapBindings used to place the root in slot 0.
        this.refreshLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
