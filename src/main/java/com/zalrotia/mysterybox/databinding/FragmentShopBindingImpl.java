/*
 * Connects the shop layout to a ShopViewModel and to the binding of its included error layout.
 * Setting the view model, calling invalidateAll and a change in the observed user field each set a
 * bit in mDirtyFlags and request a rebind. executeBindings clears the flags, re-registers the
 * current field in slot 0, rewrites tvPoints and then runs the included binding. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to networkError, so the pair behave as
 * one binding.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the FragmentShop layout: the views are collected by id into their slots, the included net_error layout
 * (slot 13) is the contained networkError binding, and tvPoints shows the points of viewModel.userInfoState().
 */
public class FragmentShopBindingImpl extends FragmentShopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 14 slots as mapBindings; setIncludes on index 0 says the root holds
        // the net_error include, whose binding goes in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"net_error"},
            new int[] {13},
            new int[] {R.layout.net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvTopTips, 3);
        sViewsWithIds.put(R.id.tvPoints, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.clSort, 9);
        sViewsWithIds.put(R.id.sortText, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.touchOverlay, 12);
    }

    public FragmentShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, twelve mapped ids in 1 to 12, and the included binding in 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zalrotia.mysterybox.view.SlidingTabLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.view.View) bindings[12]
            , (com.zalrotia.mysterybox.databinding.NetErrorBinding) bindings[13]
            );
        // Marks networkError as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.networkError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit; 0x2 marks a new view model and 0x1 a user field change,
            // and the mask 0x7 tests all three together.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated too.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first and only then asks the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        synchronized(this) {
            return networkError.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 34 is the only accepted variable and its value is cast to ShopViewModel; any other id
        // returns false with nothing changed.
        if (34 == variableId) {
            this.mViewModel = (com.zalrotia.mysterybox.ui.shop.ShopViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is viewModel.userInfoState(); only its whole-value change (fieldId 0) redraws the points
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.mysterybox.ui.shop.ShopViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.zalrotia.mysterybox.bean.UserInfo> userField = viewModel != null ? viewModel.userInfoState() : null;
        // Keeps slot 0 registered on the current view model's field, replacing any field from an
        // earlier view model.
        updateRegistration(0, userField);
        if ((dirtyFlags & 0x7L) != 0) {
            com.zalrotia.mysterybox.bean.UserInfo user = userField != null ? userField.get() : null;
            String points = user != null ? user.getIntegralTotal() : null;
            // A null points value, from no view model, no user or an unset total, clears the text;
            // otherwise a fixed label is prefixed, so "120" shows as that label followed by 120.
            this.tvPoints.setText(points == null ? "" : "我的积分：" + points);
        }
        // Runs after the points update on every pass, whatever the flags, so the included binding
        // applies its own pending changes.
        executeBindingsOn(networkError);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
