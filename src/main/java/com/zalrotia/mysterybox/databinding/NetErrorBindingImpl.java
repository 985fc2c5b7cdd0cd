/*
 * Builds NetErrorBinding from an inflated net_error tree. mapBindings places the root
 * ConstraintLayout in slot 0 and the rvRefresh view in slot 1. The private constructor casts them
 * into the parent's fields, clears the root's tag, stores the binding on the root and schedules a
 * rebind. The only state is mDirtyFlags, which each method here reads or writes under this
 * object's monitor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zalrotia.energybox.R;

/**
 * Binds net_error.xml: both views are found by their ids; there are no expressions.
 */
public class NetErrorBindingImpl extends NetErrorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvRefresh, 1);
    }

    public NetErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots, one per mapped view. Slot 1 comes from the id table entry for rvRefresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NetErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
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
            // True from construction until executeBindings runs, since invalidateAll leaves the
            // flag at 0x1.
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
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
