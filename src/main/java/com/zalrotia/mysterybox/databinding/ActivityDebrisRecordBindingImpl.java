/*
 * Binds the debris record screen: a root container holding a tab layout, a view pager and an
 * included network error layout. The constructor gets 4 slots from mapBindings, registers the
 * included binding and calls invalidateAll. Invalidation, pending checks, lifecycle owner and
 * executeBindings all pass through to the included binding. This binding sets no view values of
 * its own.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zalrotia.energybox.R;

public class ActivityDebrisRecordBindingImpl extends ActivityDebrisRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots, indices 0 to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) includes the network error layout, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {1},
            new int[] { R.layout.net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.debris_tab_layout, 2);
        sViewsWithIds.put(R.id.debris_view_pager, 3);
    }
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityDebrisRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Scans the root into 4 slots using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDebrisRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed local field, the included network error binding.
        super(bindingComponent, root, 1
            , (com.zalrotia.mysterybox.view.SlidingTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.zalrotia.mysterybox.databinding.NetErrorBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included network error binding as contained by this one.
        setContainedBinding(netError);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x2 and also invalidates the included binding, so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        netError.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags or the included binding still have changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives the included binding the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetError((com.zalrotia.mysterybox.databinding.NetErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1 and returns true; other ids return false.
     */
    public final boolean onChangeNetError(com.zalrotia.mysterybox.databinding.NetErrorBinding NetError, int fieldId) {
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
        // The flags are cleared without being read, because no view here depends on them; only the
        // included binding has work to do.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(netError);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NetError
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
