/*
 * Binds the phone-binding dialog. mapBindings fills nine slots: the views with ids tv_title
 * through btn_tips_confirm go to the parent type, and the root FrameLayout at slot 0 is kept here
 * as frameLayout. Nothing is bound by expression, so the dirty flag only tells the framework
 * whether a rebind is pending, and the rebind just clears it.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrotia.energybox.R;

public class DialogBindPhoneBindingImpl extends DialogBindPhoneBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the indexes the constructor reads back. Slot 0 is the root,
        // found by its layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.cl_code, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_send_code, 5);
        sViewsWithIds.put(R.id.tv_tips_error, 6);
        sViewsWithIds.put(R.id.btn_tips_cancel, 7);
        sViewsWithIds.put(R.id.btn_tips_confirm, 8);
    }
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public DialogBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: btn_tips_cancel from slot 7,
        // btn_tips_confirm from 8, cl_code from 3, et_code from 4, et_phone from 2, tv_send_code
        // from 5, tv_tips_error from 6 and tv_title from 1.
        super(bindingComponent, root, 0
            , (com.zalrotia.mysterybox.view.MediumBoldTextView) bindings[7]
            , (com.zalrotia.mysterybox.view.MediumBoldTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zalrotia.mysterybox.view.MediumBoldTextView) bindings[1]
            );
        // Kept in this type because the parent constructor does not take the root.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings reports true until the first rebind pass clears it.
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
        // Accepts any id and stores nothing, since this type holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
