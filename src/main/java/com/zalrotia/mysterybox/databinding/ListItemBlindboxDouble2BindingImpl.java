/*
 * Binds the double blind-box list item layout. The static table and mapBindings gather every view
 * of the inflated layout into one array, and the second constructor casts each slot into the
 * parent binding's fields. After that, one dirty bit guarded by this object's lock drives
 * everything. invalidateAll sets the bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it and applies constant font and line settings to seven text views. No
 * variables or observed fields are stored, so the settings depend on nothing but that bit.
 */
package com.zalrotia.mysterybox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.energybox.R;

import app.ui.binding.ViewBindingsKt;

public class ListItemBlindboxDouble2BindingImpl extends ListItemBlindboxDouble2Binding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 8 to 41 are found by id through
     * this table. Slots 0 to 7 are absent here because the root and the seven text views in those
     * slots are found by their binding tags instead.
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
        sViewsWithIds.put(R.id.tvTitleHolder, 21);
        sViewsWithIds.put(R.id.clRightEnd, 22);
        sViewsWithIds.put(R.id.clPriceAll, 23);
        sViewsWithIds.put(R.id.clPrice, 24);
        sViewsWithIds.put(R.id.tvLinyPriceHint, 25);
        sViewsWithIds.put(R.id.groupLinyPrice, 26);
        sViewsWithIds.put(R.id.clVirtualPrice, 27);
        sViewsWithIds.put(R.id.ivVirtualPriceLabel, 28);
        sViewsWithIds.put(R.id.tvLinyVirtualPriceHint, 29);
        sViewsWithIds.put(R.id.groupVirtualLinyPrice, 30);
        sViewsWithIds.put(R.id.viewPriceHolder, 31);
        sViewsWithIds.put(R.id.tvOpenTime, 32);
        sViewsWithIds.put(R.id.dtvBoxHomeAct, 33);
        sViewsWithIds.put(R.id.viewHolder, 34);
        sViewsWithIds.put(R.id.rvUp, 35);
        sViewsWithIds.put(R.id.rvDown, 36);
        sViewsWithIds.put(R.id.ivActOverCover, 37);
        sViewsWithIds.put(R.id.dtvBoxHomeActRightUp, 38);
        sViewsWithIds.put(R.id.clCoverAbove, 39);
        sViewsWithIds.put(R.id.ivCoverAbove, 40);
        sViewsWithIds.put(R.id.dtvBoxHomeCover, 41);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Sizes the array at 42, one more than the highest slot 41, so every id in sViewsWithIds and
     * every tagged view has a place. The filled array then goes to the second constructor.
     */
    public ListItemBlindboxDouble2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ListItemBlindboxDouble2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so
        // bindings[8] comes first and bindings[39] second. A wrong type throws ClassCastException
        // here, and a swap between two casts of the same type compiles but wires the wrong view.
        // The 0 tells the parent there are no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.zalrotia.mysterybox.view.BoxHomeActDownTimeView) bindings[33]
            , (com.zalrotia.mysterybox.view.BoxHomeActDownTimeView) bindings[38]
            , (com.zalrotia.mysterybox.view.BoxHomeCoverTimeView) bindings[41]
            , (com.zalrotia.mysterybox.view.BoxHomeDownTimeView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.flexbox.FlexboxLayout) bindings[36]
            , (com.google.android.flexbox.FlexboxLayout) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[31]
            );
        // Slot 0, the layout's root ConstraintLayout, is kept in this class because the parent
        // takes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and on the views in slots 1 to 7, the views
        // mapBindings found by tag.
        this.mboundView0.setTag(null);
        this.htmlSlot1.setTag(null);
        this.htmlSlot2.setTag(null);
        this.tvSlot3.setTag(null);
        this.tvSlot4.setTag(null);
        this.tvSlot5.setTag(null);
        this.tvSlot6.setTag(null);
        this.tvSlot7.setTag(null);
        // Records this binding on the root view so the view can lead back to it.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. This call lowers it to the
        // single bit 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because 0x1 is the only bit this binding reads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the bit is set, so the scheduled executeBindings will see
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. An invalidateAll that arrives while the
        // views below are updated sets the bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is tested. The first pass after construction finds 0x1 and applies the
        // settings; a later pass finds 0 and does nothing unless invalidateAll has run again.
        if ((dirtyFlags & 0x1L) != 0) {
                // Every argument is a constant, so running this block again re-applies identical
                // settings.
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
