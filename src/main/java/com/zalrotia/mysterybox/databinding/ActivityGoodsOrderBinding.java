/*
 * Declares the goods order screen's views (root, back button, TabLayout, title and ViewPager2) and
 * two factories that inflate its layout. The views arrive once through the protected constructor
 * and stay fixed because every field is final. Both factories go through
 * ViewDataBinding.inflateInternal with a null binding component.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityGoodsOrder layout, filled once by the subclass's constructor.
 */
public abstract class ActivityGoodsOrderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Stores the five views in order; the three view arguments of distinct types guard against
     * mix-ups at compile time, but clRoot and the other layouts must still be the right instances.
     */
    protected ActivityGoodsOrderBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivBack, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvTitle, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityGoodsOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the activity_goods_order layout from the com.zalrotia.energybox R class; root may
        // be null, in which case attachToRoot has nothing to attach to.
        return ViewDataBinding.<ActivityGoodsOrderBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_goods_order, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityGoodsOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shortcut for a detached inflate: no parent and no attaching, leaving the caller to place
        // the returned root.
        return inflate(inflater, null, false);
    }
}
