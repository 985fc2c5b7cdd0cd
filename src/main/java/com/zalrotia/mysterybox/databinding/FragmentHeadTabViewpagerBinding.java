/*
 * Declares the views of the home tab layout as final public fields, set once by the protected
 * constructor. Two of them, topView and netError, are bindings for included layouts rather than
 * views. Their inner views are reached through them, and the subclass drives their rebinds. Unlike
 * the other binding classes here, this one has no static inflate methods, so instances come from
 * constructing the subclass.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.zalrotia.mysterybox.view.MBSwipeRefreshLayout;
import com.zalrotia.mysterybox.view.SlidingTabLayout;

/**
 * Binding for fragment_head_tab_viewpager.xml (the home box tab: top bar include, header modules,
 * category tabs with their pages, floating buttons and the network error include).
 */
public abstract class FragmentHeadTabViewpagerBinding extends ViewDataBinding {
    /**
     * Nested binding for the layout_home_top include. The subclass registers it as a contained
     * binding and forwards invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final LayoutHomeTopBinding topView;
    /**
     * Nested binding for the net_error include. It is handled the same way as topView, always
     * after it.
     */
    @NonNull
    public final NetErrorBinding netError;
    @NonNull
    public final MBSwipeRefreshLayout swipelayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout layoutHeadview;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager2 tabViewpager;
    @NonNull
    public final View topToolBar;
    @NonNull
    public final ImageView ivNewGuide;
    @NonNull
    public final ImageView btnDepositGet;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track. The subclass
     * passes 2, one per included binding.
     */
    protected FragmentHeadTabViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutHomeTopBinding topView, NetErrorBinding netError, MBSwipeRefreshLayout swipelayout,
            CoordinatorLayout coordinator, AppBarLayout appBarLayout, LinearLayout layoutHeadview, SlidingTabLayout tabLayout,
            ViewPager2 tabViewpager, View topToolBar, ImageView ivNewGuide, ImageView btnDepositGet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.netError = netError;
        this.swipelayout = swipelayout;
        this.coordinator = coordinator;
        this.appBarLayout = appBarLayout;
        this.layoutHeadview = layoutHeadview;
        this.tabLayout = tabLayout;
        this.tabViewpager = tabViewpager;
        this.topToolBar = topToolBar;
        this.ivNewGuide = ivNewGuide;
        this.btnDepositGet = btnDepositGet;
    }
}
