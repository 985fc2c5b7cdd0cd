/*
 * Fills FragmentHeadTabViewpagerBinding from the inflated home tab tree and keeps its two included
 * bindings in step with it. mapBindings uses sIncludes to build bindings for the includes under
 * the root, in slots 1 and 2. It uses sViewsWithIds to place nine more views in slots 3 to 11.
 * Each entry point fans out to the children: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and then on topView and netError, so callers never
 * drive the children themselves.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zalrotia.energybox.R;

/**
 * Binds the home box tab. The root (slot 0) holds the two includes: layout_home_top in slot 1 and
 * net_error in slot 2; the other views are found by id.
 */
public class FragmentHeadTabViewpagerBindingImpl extends FragmentHeadTabViewpagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the slot count and must equal the size passed to mapBindings. Both includes sit
        // under the root (index 0), in slots 1 and 2. The names, slots and layout ids are matched
        // by position across the three arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_home_top", "net_error"},
            new int[] {1, 2},
            new int[] {R.layout.layout_home_top, R.layout.net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 3, because 0 to 2 are taken by the root and the two includes.
        sViewsWithIds.put(R.id.swipelayout, 3);
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.layoutHeadview, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.tabViewpager, 8);
        sViewsWithIds.put(R.id.topToolBar, 9);
        sViewsWithIds.put(R.id.ivNewGuide, 10);
        sViewsWithIds.put(R.id.btnDepositGet, 11);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHeadTabViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11, the highest being btnDepositGet.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentHeadTabViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 locally observed fields: topView (id 0) and netError (id 1).
        super(bindingComponent, root, 2
            , (com.zalrotia.mysterybox.databinding.LayoutHomeTopBinding) bindings[1]
            , (com.zalrotia.mysterybox.databinding.NetErrorBinding) bindings[2]
            , (com.zalrotia.mysterybox.view.MBSwipeRefreshLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalrotia.mysterybox.view.SlidingTabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // The root FrameLayout is kept privately, since the parent class has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag mapBindings read to find the root.
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so it is tied to this binding's rebinds.
        setContainedBinding(topView);
        setContainedBinding(netError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L is flag 2, the invalidate-all bit. Each child then gets its own invalidateAll,
            // so a full rebind reaches both includes.
            mDirtyFlags = 0x4L;
        }
        topView.invalidateAll();
        netError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding's flags are set or either include still has work. The
        // children are asked only when the parent's own flags are clear.
        return topView.hasPendingBindings() || netError.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes after super sets it on this binding, so all three
        // share one lifecycle.
        topView.setLifecycleOwner(lifecycleOwner);
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on local field 0 or 1 is accepted; any other pair returns false and sets
        // nothing. Example: a change on netError (local 1, field 0) sets bit 1L << 1 = 0x2L.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their rebind
            // sets a fresh bit rather than being wiped. Then topView rebinds, followed by
            // netError.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topView);
        executeBindingsOn(netError);
    }

    // flag 0 (0x1L): topView, flag 1 (0x2L): netError, flag 2 (0x4L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
