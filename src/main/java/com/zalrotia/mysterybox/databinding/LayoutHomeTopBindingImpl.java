/*
 * Connects an inflated home top layout to the fields of LayoutHomeTopBinding. The static id table
 * tells mapBindings which array slot each id-bearing view lands in. The public constructor passes
 * that array to the private one, which casts slots 1 to 8 into the parent's fields, tags the root
 * and marks the binding dirty. With no variables or observables in this layout, a rebind pass only
 * clears the dirty flag.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the LayoutHomeTop layout: no expressions; the views are collected by id into their slots.
 */
public class LayoutHomeTopBindingImpl extends LayoutHomeTopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices the private constructor reads: tvName is stored at
        // 3, and bindings[3] is cast to TextView and becomes the tvName field.
        sViewsWithIds.put(R.id.layoutHeaderTop, 1);
        sViewsWithIds.put(R.id.ivHeader, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.layoutStone, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.llSign, 6);
        sViewsWithIds.put(R.id.layoutUdesk, 7);
        sViewsWithIds.put(R.id.redDot, 8);
    }

    public LayoutHomeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8. Slot 0 is never passed to the parent, so only the eight
        // id-bearing views become fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutHomeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value becomes 0x1 and stays pending
        // until executeBindings clears it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
