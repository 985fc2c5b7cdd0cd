/*
 * Binds the cash-pay order detail layout and applies fixed styling to its views. The constructor
 * gets a 68-slot array of views from mapBindings (indices 0 to 67). It passes most of them to the
 * parent, keeps four views as its own fields, and ends by calling invalidateAll, which sets flag
 * 0x2 and requests a rebind. executeBindings then takes and clears mDirtyFlags under the lock and
 * applies the selection, color and font settings when 0x2 is set. On every pass it also lets the
 * included goods binding run its own bindings. The included binding shares this binding's
 * lifecycle owner, invalidation and pending-state checks.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zalrotia.energybox.R;

import app.common.ui.binding.adapter.ColorBindings;
import app.ui.binding.ViewBindingsKt;

public class ActivityCashpayOrderDetailBindingImpl extends ActivityCashpayOrderDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 68 is the total number of view slots, indices 0 to 67, that mapBindings fills
        // for this layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        // The view in slot 1 contains one included layout. Its binding object is stored in slot
        // 16, which is why bindings[16] can be cast to ItemPayGuideRcGoodsBinding rather than to a
        // plain View.
        sIncludes.setIncludes(1, 
            new String[] {"item_pay_guide_rc_goods"},
            new int[] {16},
            new int[] { R.layout.item_pay_guide_rc_goods});
        // Maps each view id that has no binding expression to the slot where mapBindings stores
        // it. Slots 17 to 67 are filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from another library's resource class, not from the app's own R.
        sViewsWithIds.put(cn.udesk.R.id.scrollView, 17);
        sViewsWithIds.put(R.id.llNotice, 18);
        sViewsWithIds.put(R.id.clBanner, 19);
        sViewsWithIds.put(R.id.rv_pay_banner, 20);
        sViewsWithIds.put(R.id.img_close_banner, 21);
        sViewsWithIds.put(R.id.iv_goods, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.flLabel, 24);
        sViewsWithIds.put(R.id.tvTotalSales, 25);
        sViewsWithIds.put(R.id.clGoods, 26);
        sViewsWithIds.put(R.id.tvGoodsText, 27);
        sViewsWithIds.put(R.id.rvGoods, 28);
        sViewsWithIds.put(R.id.rvAvatar, 29);
        sViewsWithIds.put(R.id.tvAvatarText, 30);
        sViewsWithIds.put(R.id.tvBoxPrice, 31);
        sViewsWithIds.put(R.id.tvDrawNum, 32);
        sViewsWithIds.put(R.id.lcCountPrice, 33);
        sViewsWithIds.put(R.id.tvCutPriceTitle, 34);
        sViewsWithIds.put(R.id.tvCutPriceTips, 35);
        sViewsWithIds.put(R.id.tvCutPrice, 36);
        sViewsWithIds.put(R.id.cl_coupon, 37);
        sViewsWithIds.put(R.id.iv_yhq, 38);
        sViewsWithIds.put(R.id.tvCouponTag, 39);
        sViewsWithIds.put(R.id.llCouponTimer, 40);
        sViewsWithIds.put(R.id.tv_coupon, 41);
        sViewsWithIds.put(R.id.iv_coupon, 42);
        sViewsWithIds.put(R.id.cl_stone, 43);
        sViewsWithIds.put(cn.udesk.R.id.icon, 44);
        sViewsWithIds.put(R.id.tv_payname, 45);
        sViewsWithIds.put(R.id.rv_pay_type, 46);
        sViewsWithIds.put(R.id.tv_tip, 47);
        sViewsWithIds.put(R.id.tvGailvs, 48);
        sViewsWithIds.put(R.id.bt_pay, 49);
        sViewsWithIds.put(R.id.llCashPayAgreement, 50);
        sViewsWithIds.put(R.id.cb_agree, 51);
        sViewsWithIds.put(R.id.tv_charge_hint, 52);
        sViewsWithIds.put(R.id.tvToPay, 53);
        sViewsWithIds.put(R.id.clPayPrice, 54);
        sViewsWithIds.put(R.id.tvPayTag, 55);
        sViewsWithIds.put(R.id.tvPayTag1, 56);
        sViewsWithIds.put(R.id.tvDiscountText, 57);
        sViewsWithIds.put(R.id.tv_brackets, 58);
        sViewsWithIds.put(R.id.tvPayZero, 59);
        sViewsWithIds.put(R.id.cl_pay, 60);
        sViewsWithIds.put(R.id.tv_pay_title, 61);
        sViewsWithIds.put(R.id.tvFreeMoney, 62);
        sViewsWithIds.put(R.id.btn_to_pay, 63);
        sViewsWithIds.put(R.id.btn_cancel, 64);
        sViewsWithIds.put(R.id.ll_empty_pay, 65);
        sViewsWithIds.put(R.id.tv_pay_tip, 66);
        sViewsWithIds.put(R.id.fl_time_out, 67);
    }
    /**
     * The views in slots 1, 5, 7 and 9 are kept on this class rather than passed to the parent
     * constructor. Slots 5, 7 and 9 receive the DIN font in executeBindings.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView7;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Scans the inflated root with mapBindings into a 68-slot array, using the include and id
     * tables above, then delegates to the array constructor.
     */
    public ActivityCashpayOrderDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    public ActivityCashpayOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the included goods binding (local
        // field 0 in onFieldChange). Each cast assumes the slot holds that view class. If a layout
        // change alters a view's type, this constructor throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.TextView) bindings[64]
            , (com.zalrotia.mysterybox.view.MediumBoldTextView) bindings[63]
            , (com.zalrotia.mysterybox.view.CustomCheckBox) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (com.zalrotia.mysterybox.databinding.ItemPayGuideRcGoodsBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.google.android.flexbox.FlexboxLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.LinearLayout) bindings[65]
            , (com.zalrotia.mysterybox.view.ScrollTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[14]
            , (com.zalrotia.mysterybox.view.MediumBoldTextView) bindings[59]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (com.zalrotia.mysterybox.view.MediumBoldTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the included goods binding as contained by this binding so the two are tied
        // together.
        setContainedBinding(this.includeGoods);
        // Clears the marker tags that mapBindings used to find these views, so the tags no longer
        // carry binding markers.
        this.goodsLayout.setTag(null);
        this.payBanner.setTag(null);
        this.ivBinner.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBox.setTag(null);
        this.tvBoxCount.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvCouponPrice.setTag(null);
        this.tvFp.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPayMoney.setTag(null);
        this.tvTime.setTag(null);
        this.tvTousi.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must stay last: it schedules executeBindings, which reads the fields assigned above.
        invalidateAll();
    }

    /**
     * Overwrites the flags with only 0x2, which also drops a pending 0x1. That loses nothing,
     * because the 0x2 branch applies every setting. The included binding is invalidated as well,
     * so it rebinds on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeGoods.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flags or the included goods binding still have changes
     * waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGoods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and the method reports true for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same lifecycle owner down, so the included binding is tied to the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeGoods.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included goods binding; any other id is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((com.zalrotia.mysterybox.databinding.ItemPayGuideRcGoodsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1 and returns true, which asks for a rebind. Any other fieldId
     * returns false and leaves the flags unchanged.
     */
    public final boolean onChangeGoods(com.zalrotia.mysterybox.databinding.ItemPayGuideRcGoodsBinding Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 drives the setters here. For example, flags of 0x1 (a goods change alone)
        // skip this block, and only executeBindingsOn below runs.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingsKt.setViewSelected(this.payBanner, true);
                // The color string is in #AARRGGBB form: alpha cc over white.
                ColorBindings.setColor(this.ivBinner, "#ccFFFFFF");
                ViewBindingsKt.setDinFont(this.mboundView5, true);
                ViewBindingsKt.setDinFont(this.mboundView7, true);
                ViewBindingsKt.setDinFont(this.mboundView9, true);
                ViewBindingsKt.setDinFont(this.tvBox, true);
                ViewBindingsKt.setDinFont(this.tvBoxCount, true);
                ViewBindingsKt.setDinFont(this.tvCouponName, true);
                ViewBindingsKt.setDinFont(this.tvCouponPrice, true);
                ViewBindingsKt.setDinFont(this.tvFp, true);
                ViewBindingsKt.setDinFont(this.tvMoney, true);
                ViewBindingsKt.setDinFont(this.tvPayMoney, true);
                ViewBindingsKt.setDinFont(this.tvTime, true);
                ViewBindingsKt.setDinFont(this.tvTousi, true);
        }
        // Runs on every pass, whatever the flags, so pending changes in the included layout are
        // applied together with this binding.
        executeBindingsOn(includeGoods);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Goods
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
