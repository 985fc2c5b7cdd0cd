/*
 * Builds the express trace binding from an inflated root. mapBindings walks the view tree and
 * fills a four-slot array: slot 0 is the root, and slots 1 to 3 are the views listed in
 * sViewsWithIds. The private constructor casts each slot into its field, marks the root and asks
 * for a first pass. With no variables or observed fields, executeBindings only clears the dirty
 * flag that invalidateAll set.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the ActivityExpressinfoList layout: no expressions; the views are collected by id into their slots.
 */
public class ActivityExpressinfoListBindingImpl extends ActivityExpressinfoListBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The slot numbers must agree with
        // the casts in the private constructor, or a view lands in the wrong field or the cast
        // throws.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvTrace, 2);
        sViewsWithIds.put(R.id.tvCompany, 3);
    }

    public ActivityExpressinfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityExpressinfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared before setRootTag records this binding on it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a pass is pending; 1 is the only flag this binding uses.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed to super is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the pass only marks the binding as up to date, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. Field initializers run after the super call, so this value holds
     * only until invalidateAll in the constructor replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
