/*
 * Maps the nine dialog_goods_purchase ids to array slots, lets mapBindings gather the views and
 * passes them in slot order to the parent constructor, then tracks pending rebinds in one flag
 * word. The parent's GoodsDetailBean is not a binding variable here: setVariable refuses every id,
 * so the bean can only be set through setGoodsDetail. executeBindings never reads it.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the DialogGoodsPurchase layout: no expressions; the views are collected by id into their slots.
 */
public class DialogGoodsPurchaseBindingImpl extends DialogGoodsPurchaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 follow the parent constructor's parameter order, with the two LinearLayouts
        // at slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etNum, 1);
        sViewsWithIds.put(R.id.ivAdd, 2);
        sViewsWithIds.put(R.id.ivReduce, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
        sViewsWithIds.put(R.id.llCoinPrice, 6);
        sViewsWithIds.put(R.id.llPrice, 7);
        sViewsWithIds.put(R.id.tvPriceTip, 8);
        sViewsWithIds.put(R.id.tvTotalPrice, 9);
    }

    public DialogGoodsPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten entries, so slot 9 is a valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogGoodsPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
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
        // Returns false for every id, including any id a caller might use for the goods bean.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole binding pass; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set, but invalidateAll in the constructor replaces the value with 0x1. That
     * is still non-zero, so a first pass is requested.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
