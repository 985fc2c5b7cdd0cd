/*
 * Declares the five views of the aftermarket fragment layout as final public fields. They are
 * filled only through the protected constructor, which a concrete subclass calls with views it has
 * already found. The static inflate methods pass fragment_aftermarket to
 * ViewDataBinding.inflateInternal, which builds the tree and returns the concrete binding. Callers
 * then reach the views through these fields instead of looking them up by id.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the FragmentAftermarket layout, filled once by the subclass's constructor.
 */
public abstract class FragmentAftermarketBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.FrameLayout flContent;

    @NonNull
    public final android.widget.TextView recommendTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrder;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommend;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields. The views arrive in the same order as the fields.
     */
    protected FragmentAftermarketBinding(Object bindingComponent, View root, int localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.FrameLayout flContent, android.widget.TextView recommendTitle, androidx.recyclerview.widget.RecyclerView rvOrder, androidx.recyclerview.widget.RecyclerView rvRecommend) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.flContent = flContent;
        this.recommendTitle = recommendTitle;
        this.rvOrder = rvOrder;
        this.rvRecommend = rvRecommend;
    }

    /**
     * When attachToRoot is false, root only supplies layout params; the returned binding's root
     * view is not added to it.
     */
    @NonNull
    public static FragmentAftermarketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAftermarketBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.fragment_aftermarket, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentAftermarketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params until the caller adds it
        // to a container.
        return inflate(inflater, null, false);
    }
}
