/*
 * Connects the lucky button's three variables to its text view. Setting the result button or the
 * draw button stores the value, sets the dirty bit and requests a rebind. executeBindings then
 * takes and clears the flags under the lock, reads both buttons and writes the chosen name into
 * mboundView1. The constructor maps three slots: the root, the bound text view and tvLuckyBtnTip.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zalrotia.energybox.R;

/**
 * Binds view_lucky_btn.xml: it holds the three values ActivityOpenBindingImpl sets on it and shows
 * the button's name (the result button's, else its draw button's).
 */
public class ViewLuckyBtnBindingImpl extends ViewLuckyBtnBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvLuckyBtnTip is found by id into slot 2. Slot 1 goes to the text view that carries an
        // expression, located by its binding tag instead of an id.
        sViewsWithIds.put(R.id.tvLuckyBtnTip, 2);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView1;

    public ViewLuckyBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 3 covers the root in slot 0, the bound TextView in slot 1 and the tip in slot
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLuckyBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view's binding tag is cleared once it has been mapped, just like the root's.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variables of this layout are set through their setters only.
        return false;
    }

    @Override
    public void setResultButton(@Nullable com.zalrotia.mysterybox.bean.LuckyBean.ResultButton ResultButton) {
        // The field is written before the flag is set, so the queued rebind sees the new button.
        this.mResultButton = ResultButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Two setters called in a row both set the same bit, and the pending rebind then reads
        // both new values in one pass.
        super.requestRebind();
    }

    @Override
    public void setDrawButton(@Nullable com.zalrotia.mysterybox.bean.DrawButtonList DrawButton) {
        this.mDrawButton = DrawButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCurrencyType(@Nullable java.lang.Integer CurrencyType) {
        this.mCurrencyType = CurrencyType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies, then clears, the flags inside the lock; a setter that runs after this sets
            // the bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.mysterybox.bean.LuckyBean.ResultButton resultButton = mResultButton;
        com.zalrotia.mysterybox.bean.DrawButtonList drawButton = mDrawButton;
        java.lang.String name = null;
        // The bit is always set here when the rebind comes from invalidateAll or a setter, so the
        // text is rewritten on every such pass.
        if ((dirtyFlags & 0x1L) != 0) {
            if (resultButton != null) {
                name = resultButton.getButtonName();
            }
            // Falls back when the result button is absent or its name is null. For example, a
            // result button with a null name and a draw button named "x" shows "x".
            if (name == null && drawButton != null) {
                name = drawButton.getButtonName();
            }
            // When both buttons are null, or both names are null, null is passed, and the TextView
            // is left with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
