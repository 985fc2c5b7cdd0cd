/*
 * Keeps typed references to the tab strip, the top text view and the ViewPager2 of the order
 * layout, assigned once by the protected constructor, and supplies inflate helpers over
 * ViewDataBinding.inflateInternal with no binding component.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the FragmentOrder layout, filled once by the subclass's constructor.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView vTop;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Arguments come in field order from the subclass; localFieldCount is the number of observable
     * slots the base class allocates.
     */
    protected FragmentOrderBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView vTop, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.vTop = vTop;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.fragment_order, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }
}
