/*
 * Declares the typed views of the shop layout, including the networkError binding of an included
 * layout, plus a nullable ShopViewModel slot. The subclass passes every view and the included
 * binding to the protected constructor, which stores them once. The view model is assigned only by
 * the subclass and read back through getViewModel. inflate delegates to
 * ViewDataBinding.inflateInternal for the shop layout with no binding component.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the FragmentShop layout, filled once by the subclass's constructor.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleBar;

    @NonNull
    public final android.widget.LinearLayout toolbar;

    @NonNull
    public final android.widget.TextView tvTopTips;

    @NonNull
    public final android.widget.TextView tvPoints;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.zalrotia.mysterybox.view.SlidingTabLayout tabLayout;

    @NonNull
    public final android.widget.LinearLayout clSort;

    @NonNull
    public final android.widget.TextView sortText;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final android.view.View touchOverlay;

    /**
     * A whole binding rather than a view: the included layout has its own bindings, which the
     * subclass invalidates, executes and gives the lifecycle owner alongside its own.
     */
    @NonNull
    public final com.zalrotia.mysterybox.databinding.NetErrorBinding networkError;

    /**
     * Null until the subclass's setVariable stores a view model.
     */
    @Nullable
    protected com.zalrotia.mysterybox.ui.shop.ShopViewModel mViewModel;

    /**
     * localFieldCount sizes the base class's observable slots; the views follow in the order of
     * the fields above.
     */
    protected FragmentShopBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleBar, android.widget.LinearLayout toolbar, android.widget.TextView tvTopTips, android.widget.TextView tvPoints, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.zalrotia.mysterybox.view.SlidingTabLayout tabLayout, android.widget.LinearLayout clSort, android.widget.TextView sortText, androidx.viewpager2.widget.ViewPager2 viewPager, android.view.View touchOverlay, com.zalrotia.mysterybox.databinding.NetErrorBinding networkError) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.tvTopTips = tvTopTips;
        this.tvPoints = tvPoints;
        this.refreshLayout = refreshLayout;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.clSort = clSort;
        this.sortText = sortText;
        this.viewPager = viewPager;
        this.touchOverlay = touchOverlay;
        this.networkError = networkError;
    }

    @Nullable
    public com.zalrotia.mysterybox.ui.shop.ShopViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a given root, the root only supplies layout params and the
        // view is not added to it.
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.fragment_shop, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
