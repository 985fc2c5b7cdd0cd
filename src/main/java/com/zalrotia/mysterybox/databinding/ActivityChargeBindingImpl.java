/*
 * Binds the charge screen layout and applies fixed text styling to it. The constructor gets 33
 * view slots from mapBindings and hands most of them to the parent. It keeps the root and slot 1
 * as its own fields, then calls invalidateAll. Only flag 0x2 is used, and executeBindings applies
 * bold and font settings when that flag is set. A view model can be stored through setViewModel or
 * through setVariable with id 34. Storing it sets no flag, and executeBindings does not read it.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zalrotia.energybox.R;

import app.ui.binding.ViewBindingsKt;

public class ActivityChargeBindingImpl extends ActivityChargeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Maps the ids of views without expressions to slots 6 to 32 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_record, 8);
        // This id comes from another library's resource class, not from the app's own R.
        sViewsWithIds.put(cn.udesk.R.id.scrollView, 9);
        sViewsWithIds.put(R.id.llTopTips, 10);
        sViewsWithIds.put(R.id.llNotice, 11);
        sViewsWithIds.put(R.id.money_layout, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        sViewsWithIds.put(R.id.tvRatio, 14);
        sViewsWithIds.put(R.id.charge_gear, 15);
        sViewsWithIds.put(R.id.llNeed, 16);
        sViewsWithIds.put(R.id.charge_selling_price, 17);
        sViewsWithIds.put(R.id.charge_select, 18);
        sViewsWithIds.put(R.id.selling_price_real, 19);
        sViewsWithIds.put(R.id.tips, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.charge_hand, 22);
        sViewsWithIds.put(R.id.recyclerview, 23);
        sViewsWithIds.put(R.id.tv, 24);
        sViewsWithIds.put(R.id.rv_pay_type, 25);
        sViewsWithIds.put(R.id.tvTips, 26);
        sViewsWithIds.put(R.id.tvGaiLv, 27);
        sViewsWithIds.put(R.id.cb_agree, 28);
        sViewsWithIds.put(R.id.tv_charge_hint, 29);
        sViewsWithIds.put(R.id.my_title_3, 30);
        sViewsWithIds.put(R.id.ll_empty_pay, 31);
        sViewsWithIds.put(R.id.tv_pay_tip, 32);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView11;

    /**
     * Scans the root with mapBindings into 33 slots, indices 0 to 32, then delegates to the array
     * constructor.
     */
    public ActivityChargeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange has no cases. Each
        // cast assumes the slot holds that exact view class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.zalrotia.mysterybox.view.ScrollTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (com.zalrotia.mysterybox.view.ExpandTextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tags that mapBindings used to find these bound views.
        this.btnPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Note that mboundView11 is filled from slot 1, not slot 11.
        this.mboundView11 = (android.widget.TextView) bindings[1];
        this.mboundView11.setTag(null);
        this.moneyText.setTag(null);
        this.sellingPriceText.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Called last, after every field above is set, because it schedules executeBindings, which
        // uses them.
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit, the one flag executeBindings checks, and then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Variable id 34 is the view model. Any other id returns false, so the caller can tell the
     * variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.zalrotia.mysterybox.ui.pay.ChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty flag and requests no rebind.
     */
    public void setViewModel(@Nullable com.zalrotia.mysterybox.ui.pay.ChargeViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * No local fields are observed, so every change notice returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that comes in during
        // binding gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a pass after invalidateAll. A later pass with the flags already cleared to
        // 0 changes no views.
        if ((dirtyFlags & 0x2L) != 0) {
                // btnPay gets both the bold setting and the DIN font; the other views get only the
                // font.
                ViewBindingsKt.setFakeBoldText2(this.btnPay, true);
                ViewBindingsKt.setDinFont(this.btnPay, true);
                ViewBindingsKt.setDinFont(this.mboundView11, true);
                ViewBindingsKt.setDinFont(this.moneyText, true);
                ViewBindingsKt.setDinFont(this.sellingPriceText, true);
                ViewBindingsKt.setDinFont(this.tvMoney, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
