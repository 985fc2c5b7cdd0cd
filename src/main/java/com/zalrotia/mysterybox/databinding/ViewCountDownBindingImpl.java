/*
 * Styles a countdown layout. The constructor resolves eight view slots, clears the tags on the
 * bound views and calls invalidateAll. The binding pass that follows applies the DIN font to five
 * text views. No variables or observable fields are tracked, so the only dirty bit is 0x1, and
 * only invalidateAll sets it.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.base.app.binding.ext.AppUiBindingKt;

public class ViewCountDownBindingImpl extends ViewCountDownBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 and 7 are found by id. Slots 0 to 5 have no entry here and are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvSession, 6);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvDay, 7);
    }

    public ViewCountDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewCountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observable fields are watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalrotia.mysterybox.view.NoPaddingTextView) bindings[2]
            , (com.zalrotia.mysterybox.view.NoPaddingTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.hourText.setTag(null);
        this.minuteText.setTag(null);
        this.secondText.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll has set 0x1, so the fonts are applied on the first pass
        // and again only after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            AppUiBindingKt.setDinFont(this.hourText, true);
            AppUiBindingKt.setDinFont(this.minuteText, true);
            AppUiBindingKt.setDinFont(this.secondText, true);
            AppUiBindingKt.setDinFont(this.footerLayout, true);
            AppUiBindingKt.setDinFont(this.titleText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
