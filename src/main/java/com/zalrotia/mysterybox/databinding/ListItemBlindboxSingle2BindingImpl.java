/*
 * Binds the single blind-box list item layout to ListItemBlindboxSingle2Binding. A static table
 * maps 48 view ids to slots 8 to 55, and mapBindings fills a 56-entry array from that table and
 * from the tagged views in slots 0 to 7. The second constructor casts each slot into the parent's
 * fields. From then on, one dirty bit under this object's lock drives binding: invalidateAll sets
 * it, hasPendingBindings reports it, and executeBindings clears it and applies constant font and
 * line settings to seven text views.
 */
package com.zalrotia.mysterybox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.energybox.R;

import app.ui.binding.ViewBindingsKt;

public class ListItemBlindboxSingle2BindingImpl extends ListItemBlindboxSingle2Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 55 are found by id through this table. Slots 0 to 7 are left out because those
     * views are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bb_root, 8);
        sViewsWithIds.put(R.id.ivActBg, 9);
        sViewsWithIds.put(R.id.view_activity_hold, 10);
        sViewsWithIds.put(R.id.group_act, 11);
        sViewsWithIds.put(R.id.ivItemBg, 12);
        sViewsWithIds.put(R.id.ivBoxBg, 13);
        sViewsWithIds.put(R.id.ivBox, 14);
        sViewsWithIds.put(R.id.ivMask, 15);
        sViewsWithIds.put(R.id.ivLabelMask, 16);
        sViewsWithIds.put(R.id.ivTimeBg, 17);
        sViewsWithIds.put(R.id.ivCycleBg, 18);
        sViewsWithIds.put(R.id.dtvBoxHomeOff, 19);
        sViewsWithIds.put(R.id.cl_right, 20);
        sViewsWithIds.put(R.id.cl_title_group, 21);
        // tvDebrisDes is looked up by id, so it gets slot 22 but none of the tag clearing or
        // styling below.
        sViewsWithIds.put(R.id.tvDebrisDes, 22);
        sViewsWithIds.put(R.id.view_holder_title_group, 23);
        sViewsWithIds.put(R.id.clRightEnd, 24);
        sViewsWithIds.put(R.id.clPriceViewGroup, 25);
        sViewsWithIds.put(R.id.clPrice, 26);
        sViewsWithIds.put(R.id.tvLinyPriceHint, 27);
        sViewsWithIds.put(R.id.groupLinyPrice, 28);
        sViewsWithIds.put(R.id.clVirtualPrice, 29);
        sViewsWithIds.put(R.id.ivVirtualPriceLabel, 30);
        sViewsWithIds.put(R.id.tvLinyVirtualPriceHint, 31);
        sViewsWithIds.put(R.id.groupVirtualLinyPrice, 32);
        sViewsWithIds.put(R.id.tvOpenTime, 33);
        sViewsWithIds.put(R.id.clPriceViewGroupHolder, 34);
        sViewsWithIds.put(R.id.clBD, 35);
        sViewsWithIds.put(R.id.layout_tip, 36);
        sViewsWithIds.put(R.id.tv_tip_l, 37);
        sViewsWithIds.put(R.id.imageView3, 38);
        sViewsWithIds.put(R.id.tv_tip_r, 39);
        sViewsWithIds.put(R.id.clImgs, 40);
        sViewsWithIds.put(R.id.img_1, 41);
        sViewsWithIds.put(R.id.img_2, 42);
        sViewsWithIds.put(R.id.img_3, 43);
        sViewsWithIds.put(R.id.img_4, 44);
        sViewsWithIds.put(R.id.img_5, 45);
        sViewsWithIds.put(R.id.viewHolder, 46);
        sViewsWithIds.put(R.id.rvUp, 47);
        sViewsWithIds.put(R.id.rvDown, 48);
        sViewsWithIds.put(R.id.view_bottom_holder, 49);
        sViewsWithIds.put(R.id.ivActOverCover, 50);
        sViewsWithIds.put(R.id.dtvBoxHomeActRightUp, 51);
        sViewsWithIds.put(R.id.dtvBoxHomeAct, 52);
        sViewsWithIds.put(R.id.clCoverAbove, 53);
        sViewsWithIds.put(R.id.ivCoverAbove, 54);
        sViewsWithIds.put(R.id.dtvBoxHomeCover, 55);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 56 is one more than the highest slot, 55. A smaller size would leave no place for
     * R.id.dtvBoxHomeCover.
     */
    public ListItemBlindboxSingle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    public ListItemBlindboxSingle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: bbRoot from slot 8, clBD from
        // 35, clCoverAbove from 53, and so on, with rvDown (48) before rvUp (47). A wrong cast
        // type throws ClassCastException at construction. A swap between casts of the same type
        // compiles and stores the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.zalrotia.mysterybox.view.BoxHomeActDownTimeView) bindings[52]
            , (com.zalrotia.mysterybox.view.BoxHomeActDownTimeView) bindings[51]
            , (com.zalrotia.mysterybox.view.BoxHomeCoverTimeView) bindings[55]
            , (com.zalrotia.mysterybox.view.BoxHomeDownTimeView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.flexbox.FlexboxLayout) bindings[48]
            , (com.google.android.flexbox.FlexboxLayout) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[23]
            );
        // The root in slot 0 stays in this class because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on slot 0 and on the seven views in slots 1 to 7, the ones mapBindings
        // found by tag. Views found by id keep whatever tag they have.
        this.mboundView0.setTag(null);
        this.tvSlot5.setTag(null);
        this.tvSlot7.setTag(null);
        this.htmlSlot1.setTag(null);
        this.htmlSlot2.setTag(null);
        this.tvSlot3.setTag(null);
        this.tvSlot4.setTag(null);
        this.tvSlot6.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment is enough because 0x1 is the only bit used.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, after the bit is visible to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, so also before the constructor's invalidateAll has
            // lowered the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. A rebind requested while the views are
        // being updated sets the bit anew and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: the first pass reads 0x1 and applies all seven settings. The next pass
        // reads 0 and skips them until invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {
                // htmlSlot1 gets the same font call as tvSlot3, while htmlSlot2 below gets
                // setFakeBoldText2 instead.
                ViewBindingsKt.setAliSansBoldFont(this.tvSlot3, true);
                ViewBindingsKt.setAliSansBoldFont(this.htmlSlot1, true);
                ViewBindingsKt.setLineType(this.tvSlot5, 1);
                ViewBindingsKt.setLineType(this.tvSlot7, 1);
                ViewBindingsKt.setDinFont(this.tvSlot4, true);
                ViewBindingsKt.setFakeBoldText2(this.htmlSlot2, true);
                ViewBindingsKt.setDinFont(this.tvSlot6, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
