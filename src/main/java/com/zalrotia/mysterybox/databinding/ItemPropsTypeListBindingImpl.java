/*
 * Connects the props list item layout to a PropsListBean and copies its name, tag and description
 * into three text views. The constructor finds the views through the static id-to-slot table,
 * passes them up, tags the root and marks the binding dirty. setVariable stores the bean and
 * raises a dirty bit. executeBindings reads and clears the bits under the object lock, then writes
 * the text only when either known bit is set.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the ItemPropsTypeList layout: the views are collected by id into their slots; propsBean's name, tag
 * and description are shown in tvName, tvTag and tvDesc.
 */
public class ItemPropsTypeListBindingImpl extends ItemPropsTypeListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array built by mapBindings; index 0 is not given to
     * any of these ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutItem, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvTag, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tvUse, 7);
        sViewsWithIds.put(R.id.ivStatus, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.viewMask, 10);
    }

    public ItemPropsTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 plus the ten ids above. A smaller count would leave no slot for
        // viewMask at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemPropsTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the initial all-ones value is dropped. For example, -1
            // becomes 0x1, which still matches the 0x3 mask in executeBindings.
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
        // 30 selects the bean variable. Any other id returns false, telling the caller it was not
        // handled.
        if (30 == variableId) {
            this.mPropsBean = (com.zalrotia.mysterybox.bean.PropsListBean) variable;
            synchronized(this) {
                // Bit 0x2 marks a bean change. After invalidateAll this gives 0x1 | 0x2 = 0x3.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a bean set while the views are being
            // written raises fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean writes null into all three text views, which clears the old text.
            com.zalrotia.mysterybox.bean.PropsListBean bean = mPropsBean;
            this.tvName.setText(bean != null ? bean.getName() : null);
            this.tvTag.setText(bean != null ? bean.getTag() : null);
            this.tvDesc.setText(bean != null ? bean.getDesc() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
