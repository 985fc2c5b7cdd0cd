/*
 * Builds the koi-pool binding from a view tree that is already inflated. The public constructor
 * runs mapBindings, which walks the tree and places each view whose id is in sViewsWithIds into
 * that id's array slot, with the root in slot 0. The private constructor then casts each slot to
 * its field's type and hands them to the base class. Finally it tags the root and requests one
 * rebind, and that rebind only clears the dirty flag because the layout has no expressions or
 * variables.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the ActivityKoiPool layout: no expressions; the views are collected by id into their slots.
 */
public class ActivityKoiPoolBindingImpl extends ActivityKoiPoolBinding {

    /**
     * No included layouts, so mapBindings binds nothing through include tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the array slot the private constructor reads. Slots 1 to 47 must stay
     * in step with the cast order below, and slot 0 is left for the root, which mapBindings fills
     * without an entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar1, 1);
        sViewsWithIds.put(R.id.viewStatusBar2, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.viewTitleBg, 5);
        sViewsWithIds.put(R.id.clTitleBar, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.llPendingBub1, 8);
        sViewsWithIds.put(R.id.llReceiveBub1, 9);
        sViewsWithIds.put(R.id.tvPendingBub1, 10);
        sViewsWithIds.put(R.id.tvReceiveBub1, 11);
        sViewsWithIds.put(R.id.llPendingBub2, 12);
        sViewsWithIds.put(R.id.llReceiveBub2, 13);
        sViewsWithIds.put(R.id.tvPendingBub2, 14);
        sViewsWithIds.put(R.id.tvReceiveBub2, 15);
        sViewsWithIds.put(R.id.llPendingBub3, 16);
        sViewsWithIds.put(R.id.llReceiveBub3, 17);
        sViewsWithIds.put(R.id.tvPendingBub3, 18);
        sViewsWithIds.put(R.id.tvReceiveBub3, 19);
        sViewsWithIds.put(R.id.llPendingBub4, 20);
        sViewsWithIds.put(R.id.llReceiveBub4, 21);
        sViewsWithIds.put(R.id.tvPendingBub4, 22);
        sViewsWithIds.put(R.id.tvReceiveBub4, 23);
        sViewsWithIds.put(R.id.llPendingBub5, 24);
        sViewsWithIds.put(R.id.llReceiveBub5, 25);
        sViewsWithIds.put(R.id.tvPendingBub5, 26);
        sViewsWithIds.put(R.id.tvReceiveBub5, 27);
        sViewsWithIds.put(R.id.llRevivalBub, 28);
        sViewsWithIds.put(R.id.tvRevivalBub, 29);
        sViewsWithIds.put(R.id.ivBubbleAnim, 30);
        sViewsWithIds.put(R.id.ivFishAnim, 31);
        sViewsWithIds.put(R.id.clStone, 32);
        sViewsWithIds.put(R.id.ivCk, 33);
        sViewsWithIds.put(R.id.ivMx, 34);
        sViewsWithIds.put(R.id.btnGo, 35);
        sViewsWithIds.put(R.id.ivBtn, 36);
        sViewsWithIds.put(R.id.tvAmount, 37);
        sViewsWithIds.put(R.id.tvTipCoin, 38);
        sViewsWithIds.put(R.id.tvTips, 39);
        sViewsWithIds.put(R.id.viewTips, 40);
        sViewsWithIds.put(R.id.llNotice, 41);
        sViewsWithIds.put(R.id.clCounttime, 42);
        sViewsWithIds.put(R.id.tvHour, 43);
        sViewsWithIds.put(R.id.tvMinute, 44);
        sViewsWithIds.put(R.id.tvSecond, 45);
        sViewsWithIds.put(R.id.rvGoods, 46);
        sViewsWithIds.put(R.id.barrageView, 47);
    }

    public ActivityKoiPoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array length: 47 mapped ids plus slot 0 for the root. Adding a view needs a
        // new entry above, a larger count here and a new cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private ActivityKoiPoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. A cast fails with ClassCastException
        // if a view's type differs from its slot's; for example, slot 37 must hold a
        // NumberRollTextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (com.zalrotia.mysterybox.view.NumberRollTextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.orient.tea.barragephoto.ui.BarrageView) bindings[47]
            );
        // Clears the plain tag on the root after mapping has read the tree; setRootTag then
        // records this binding on the root under a keyed tag.
        this.clRoot.setTag(null);
        // Lets the binding be found again from its root view later.
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows the flags to 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough here because the layout has no expressions: 0x1 only means a
            // rebind is due.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now, so repeated calls before
        // that pass lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, and returns true from construction until
            // executeBindings has run once.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable ids, since none are declared, so every call reports the id as not
        // handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because localFieldCount is 0, so no change can
        // trigger a rebind through this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with no expressions there is nothing to push into the views, and
        // hasPendingBindings turns false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer after the base constructor returns, so every bit is set before
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
