/*
 * Shows an Order's goods name and main image in the wait-real item layout. setItem, called
 * directly or through setVariable with id 14, stores the order, raises the dirty bit and requests
 * a rebind. executeBindings clears the bits under the lock and always rewrites both views from the
 * current order. The constructor locates the two views through the id table and marks the binding
 * dirty, so the first pass runs.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the ItemWareHouseWaitReal layout: the views are collected by id into their slots; the item's goods name and image are set from the variable item.
 */
public class ItemWareHouseWaitRealBindingImpl extends ItemWareHouseWaitRealBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGoods, 1);
        sViewsWithIds.put(R.id.tvGoodsName, 2);
    }

    public ItemWareHouseWaitRealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 plus ivGoods at 1 and tvGoodsName at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWareHouseWaitRealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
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
        // Any id other than 14 returns false and leaves the item unchanged.
        if (14 == variableId) {
            setItem((com.zalrotia.mysterybox.bean.OrderBean.Order) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.zalrotia.mysterybox.bean.OrderBean.Order item) {
        this.mItem = item;
        synchronized(this) {
            // Uses the same bit as invalidateAll. executeBindings ignores the bits, so a new item
            // always triggers a full rewrite.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // Without an item both views receive null: the old name is cleared and setImageUrl gets a
        // null url with 0.
        com.zalrotia.mysterybox.bean.OrderBean.Order item = mItem;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, item != null ? item.getGoodsName() : null);
        app.ui.binding.ViewBindingsKt.setImageUrl(this.ivGoods, item != null ? item.getMainImage() : null, 0);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
