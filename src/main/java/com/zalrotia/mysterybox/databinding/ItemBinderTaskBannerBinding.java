/*
 * Declares the view fields for item_binder_task_banner and the static inflate entry points.
 * inflateInternal inflates the layout and hands back the concrete binding, whose constructor fills
 * container, banner and indicatorView. The constructor is protected, so instances come only from
 * inflate or from the data binding library.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ItemBinderTaskBanner layout, filled once by the subclass's constructor.
 */
public abstract class ItemBinderTaskBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final com.zhpan.bannerview.BannerViewPager banner;

    @NonNull
    public final com.zhpan.indicator.IndicatorView indicatorView;

    /**
     * localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    protected ItemBinderTaskBannerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout container, com.zhpan.bannerview.BannerViewPager banner, com.zhpan.indicator.IndicatorView indicatorView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.banner = banner;
        this.indicatorView = indicatorView;
    }

    @NonNull
    public static ItemBinderTaskBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemBinderTaskBannerBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.item_binder_task_banner, root, attachToRoot, null);
    }

    @NonNull
    public static ItemBinderTaskBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the layout parameters on the XML root are not
        // applied, so the caller sets them when adding the view to a container.
        return inflate(inflater, null, false);
    }
}
