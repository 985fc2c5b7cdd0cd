/*
 * Fills the four view references of the top-right float from an inflated tree. The layout carries
 * no expressions, so rebinding only resets a flag. The constructor maps the tree into a five-slot
 * array and keeps the root ConstraintLayout as mboundView0. It then tags the root with this
 * binding and marks everything dirty so the first rebind is queued.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zalrotia.energybox.R;

/**
 * Binds top_right_float_money.xml: every view is found by its id; there are no expressions.
 */
public class TopRightFloatMoneyBindingImpl extends TopRightFloatMoneyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 4 in the same order the private constructor casts them. Slot 0 is
        // the root, so the size below is 5.
        sViewsWithIds.put(R.id.layoutLocker, 1);
        sViewsWithIds.put(R.id.layoutStone, 2);
        sViewsWithIds.put(R.id.stoneContainer, 3);
        sViewsWithIds.put(R.id.tvStone, 4);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopRightFloatMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopRightFloatMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view's type in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapping relied on, so the root's tag is free for other uses.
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
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to zero.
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
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
