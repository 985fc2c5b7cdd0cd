/*
 * Builds the task item binding, which has no variables and no expressions. Its only work is
 * locating views and keeping the dirty-flag bookkeeping the base class expects. The constructor
 * fills fifteen slots through mapBindings, passes them up, clears the tag on layoutContent, tags
 * the root and marks the binding dirty. executeBindings then only clears the flags, so
 * hasPendingBindings reports true just between an invalidateAll and the next pass.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the ItemTask layout: no expressions; the views are collected by id into their slots.
 */
public class ItemTaskBindingImpl extends ItemTaskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivLeftIcon, 2);
        sViewsWithIds.put(R.id.tvPrompt, 3);
        sViewsWithIds.put(R.id.ivLevel1, 4);
        sViewsWithIds.put(R.id.ivLevel2, 5);
        sViewsWithIds.put(R.id.ivLevel3, 6);
        sViewsWithIds.put(R.id.ivLevel4, 7);
        sViewsWithIds.put(R.id.tvLevel1, 8);
        sViewsWithIds.put(R.id.tvLevel2, 9);
        sViewsWithIds.put(R.id.tvLevel3, 10);
        sViewsWithIds.put(R.id.tvLevel4, 11);
        sViewsWithIds.put(R.id.ivBarBottom, 12);
        sViewsWithIds.put(R.id.ivBarTop, 13);
        sViewsWithIds.put(R.id.tvLeftBottomPrompt, 14);
    }

    public ItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on layoutContent once the slot array has been built from the views.
        this.layoutContent.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there is nothing to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones, so a pending pass is reported even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
