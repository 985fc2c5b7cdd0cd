/*
 * Keeps the four views of the mine-props layout as final fields set once by a subclass: the root
 * ConstraintLayout, a TabLayout, a ViewPager2 and a ProgressBar. It also offers inflate methods
 * for the activity_mine_props layout. Nothing here links the tabs to the pager, so that wiring is
 * left to the code using the binding.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityMineProps layout, filled once by the subclass's constructor.
 */
public abstract class ActivityMinePropsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final android.widget.ProgressBar progress;

    /**
     * The views arrive in the order the subclass casts them from slots 0 to 3, so clRoot receives
     * the root of the tree.
     */
    protected ActivityMinePropsBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.ProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.progress = progress;
    }

    @NonNull
    public static ActivityMinePropsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no DataBindingComponent; root only lends layout params unless attachToRoot is
        // true.
        return ViewDataBinding.<ActivityMinePropsBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_mine_props, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMinePropsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
