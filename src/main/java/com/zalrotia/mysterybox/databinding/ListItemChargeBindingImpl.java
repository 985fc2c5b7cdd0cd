/*
 * Binds the charge list item layout. Slots 2 to 4 are found by id and slots 0 and 1 by tag, and
 * all five views are passed to ListItemChargeBinding in its parameter order. The only binding work
 * is applying setDinFont to tvNumber, driven by a single dirty bit that invalidateAll sets and
 * executeBindings clears under this object's lock.
 */
package com.zalrotia.mysterybox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.energybox.R;

import app.ui.binding.ViewBindingsKt;

public class ListItemChargeBindingImpl extends ListItemChargeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clRoot, 2);
        sViewsWithIds.put(R.id.selling_price_real, 3);
        sViewsWithIds.put(R.id.charge_hand, 4);
    }

    public ListItemChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the parent as a ConstraintLayout field, so no mboundView0 is
        // kept here. The slot order 4, 2, 0, 3, 1 follows the parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on rootLayout and tvNumber before setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first bind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a concurrent invalidateAll from being lost.
            mDirtyFlags = 0;
        }
        // The first pass after construction finds 0x1 and applies the font. Later passes skip it
        // unless invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingsKt.setDinFont(this.tvNumber, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
