/*
 * Builds the replace-pay binding by having mapBindings collect the 19 id-bearing views into slots
 * 1 to 19, then handing them, cast, to the parent constructor. There are no variables and no
 * observed fields, so executeBindings only clears mDirtyFlags. invalidateAll and
 * hasPendingBindings share that flag under the object's lock.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the ActivityReplacePay layout: no expressions; the views are collected by id into their slots.
 */
public class ActivityReplacePayBindingImpl extends ActivityReplacePayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-to-slot map read by mapBindings. Slots run from 1 to 19, matching the casts in the
     * private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id R.id.cbAgreement lands in bindings[1] and is cast to CheckBox
        // for the parent's first view parameter.
        sViewsWithIds.put(R.id.cbAgreement, 1);
        sViewsWithIds.put(R.id.clCoupon, 2);
        sViewsWithIds.put(R.id.clExtraInfo, 3);
        sViewsWithIds.put(R.id.clPriceDetail, 4);
        sViewsWithIds.put(R.id.clStone, 5);
        sViewsWithIds.put(R.id.ivGoods, 6);
        sViewsWithIds.put(R.id.layoutEmptyPay, 7);
        sViewsWithIds.put(R.id.layoutTopTips, 8);
        sViewsWithIds.put(R.id.rvPayType, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.tvAgreement, 11);
        sViewsWithIds.put(R.id.tvGoodsName, 12);
        sViewsWithIds.put(R.id.tvPay, 13);
        sViewsWithIds.put(R.id.tvPayPrice, 14);
        sViewsWithIds.put(R.id.tvPriceNote, 15);
        sViewsWithIds.put(R.id.tvProbability, 16);
        sViewsWithIds.put(R.id.tvRechargeAgreement, 17);
        sViewsWithIds.put(R.id.tvSalePrice, 18);
        sViewsWithIds.put(R.id.tvTopTips, 19);
    }

    public ActivityReplacePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot array size, one past the highest slot number, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Private so the mapped array can be computed inside the this(...) call before super runs.
     */
    private ActivityReplacePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        setRootTag(root);
        // Schedules one pass of executeBindings, which here has no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Non-zero from invalidateAll until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables are declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; everything shown on this screen is set by callers through the view
     * fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first, then replaced by 0x1 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
