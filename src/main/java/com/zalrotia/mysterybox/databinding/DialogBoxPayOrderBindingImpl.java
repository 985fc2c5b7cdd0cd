/*
 * Binds the box payment order dialog, which embeds an item_pay_guide_rc_goods layout as a child
 * binding. The constructor registers that child, so a change it reports arrives through
 * onFieldChange and onItemPayGuideChange as bit 0x1. invalidateAll sets 0x2 and also invalidates
 * the child. executeBindings applies a selected state and a font to fixed views only on a full
 * rebind, then always lets the child run its own pending bindings. hasPendingBindings and
 * setLifecycleOwner also pass through to the child, so parent and child stay in step.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrotia.energybox.R;
import app.ui.binding.ViewBindingsKt;

public class DialogBoxPayOrderBindingImpl extends DialogBoxPayOrderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table uses the same 48 slots as the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Declares that the view in slot 1 contains an include of item_pay_guide_rc_goods, whose
        // binding is stored in slot 12.
        sIncludes.setIncludes(1, 
            new String[] {"item_pay_guide_rc_goods"},
            new int[] {12},
            new int[] {R.layout.item_pay_guide_rc_goods});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 13);
        // This id and the icon id below are read from cn.udesk.R. mapBindings matches them against
        // view ids in the inflated tree like any other entry.
        sViewsWithIds.put(cn.udesk.R.id.scrollView, 14);
        sViewsWithIds.put(R.id.iv_goods, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tvNumTag, 17);
        sViewsWithIds.put(R.id.tvDrawNum, 18);
        sViewsWithIds.put(R.id.tvTotalSales, 19);
        sViewsWithIds.put(R.id.lcCountPrice, 20);
        sViewsWithIds.put(R.id.tvCutPriceTitle, 21);
        sViewsWithIds.put(R.id.tvCutPriceTips, 22);
        sViewsWithIds.put(R.id.tvCutPrice, 23);
        sViewsWithIds.put(R.id.cl_coupon, 24);
        sViewsWithIds.put(R.id.iv_yhq, 25);
        sViewsWithIds.put(R.id.tvCouponTag, 26);
        sViewsWithIds.put(R.id.llCouponTimer, 27);
        sViewsWithIds.put(R.id.tv_coupon, 28);
        sViewsWithIds.put(R.id.iv_coupon, 29);
        sViewsWithIds.put(R.id.cl_stone, 30);
        sViewsWithIds.put(cn.udesk.R.id.icon, 31);
        sViewsWithIds.put(R.id.tv_payname, 32);
        sViewsWithIds.put(R.id.rv_pay_type, 33);
        sViewsWithIds.put(R.id.tv_tip, 34);
        sViewsWithIds.put(R.id.tvGailvs, 35);
        sViewsWithIds.put(R.id.clBoxPayAgreement, 36);
        sViewsWithIds.put(R.id.cb_agree, 37);
        sViewsWithIds.put(R.id.tv_agree_tag, 38);
        sViewsWithIds.put(R.id.tv_charge_hint, 39);
        sViewsWithIds.put(R.id.btnToPay, 40);
        sViewsWithIds.put(R.id.clPayPrice, 41);
        sViewsWithIds.put(R.id.tvPayTag, 42);
        sViewsWithIds.put(R.id.tvFreeMoney, 43);
        sViewsWithIds.put(R.id.tvPayZero, 44);
        sViewsWithIds.put(R.id.ivCheckTip, 45);
        sViewsWithIds.put(R.id.ll_empty_pay, 46);
        sViewsWithIds.put(R.id.tv_pay_tip, 47);
    }
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView textViewOne;
    @NonNull
    public final android.widget.TextView textViewTwo;

    public DialogBoxPayOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 12 are tagged or included views, and slots 13 to 47 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public DialogBoxPayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, id 0, which setContainedBinding fills
        // with the included child.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.zalrotia.mysterybox.view.CustomCheckBox) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.zalrotia.mysterybox.databinding.ItemPayGuideRcGoodsBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (com.zalrotia.mysterybox.view.MediumBoldTextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (com.zalrotia.mysterybox.view.MediumBoldTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the child as local field 0, so its change notifications reach onFieldChange.
        setContainedBinding(this.itemPayGuideRcGoods);
        this.rootLayout.setTag(null);
        this.clPayGoods.setTag(null);
        // Slots 1, 5 and 7 are kept in this type because the parent constructor does not take
        // them. Slot 1 is the view that holds the include.
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.textViewOne = (android.widget.TextView) bindings[5];
        this.textViewOne.setTag(null);
        this.textViewTwo = (android.widget.TextView) bindings[7];
        this.textViewTwo.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        this.tvThree.setTag(null);
        this.tvFour.setTag(null);
        this.tvFive.setTag(null);
        this.tvSix.setTag(null);
        this.tvSeven.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full rebind refresh the child's views as well as this
        // layout's.
        itemPayGuideRcGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asks the child only once this binding's own flags are found clear, so either one having
        // work gives true.
        if (itemPayGuideRcGoods.hasPendingBindings()) {
            return true;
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
            case 0 :
                // Local field 0 is the included child, so it is the only case. Any other id
                // returns false and requests no rebind.
                return onItemPayGuideChange((com.zalrotia.mysterybox.databinding.ItemPayGuideRcGoodsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onItemPayGuideChange(com.zalrotia.mysterybox.databinding.ItemPayGuideRcGoodsBinding ItemPayGuide, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind. That pass does no work for bit 0x1 in this type,
            // but it still runs executeBindingsOn for the child.
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same lifecycle owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemPayGuideRcGoods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x2) sets the fixed selected state and the fonts on nine text views.
        // A change reported only by the child (0x1) skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingsKt.setViewSelected(this.clPayGoods, true);
            ViewBindingsKt.setDinFont(this.textViewOne, true);
            ViewBindingsKt.setDinFont(this.textViewTwo, true);
            ViewBindingsKt.setDinFont(this.tvOne, true);
            ViewBindingsKt.setDinFont(this.tvTwo, true);
            ViewBindingsKt.setDinFont(this.tvThree, true);
            ViewBindingsKt.setDinFont(this.tvFour, true);
            ViewBindingsKt.setDinFont(this.tvFive, true);
            ViewBindingsKt.setDinFont(this.tvSix, true);
            ViewBindingsKt.setDinFont(this.tvSeven, true);
        }
        // Runs whatever the flags are, so the child's pending bindings execute in the same pass.
        executeBindingsOn(itemPayGuideRcGoods);
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
