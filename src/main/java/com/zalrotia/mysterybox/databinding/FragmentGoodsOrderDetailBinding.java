/*
 * Declares the five views of the goods order detail fragment layout as final public fields. Each
 * is assigned once by the protected constructor from views a subclass has already found. The
 * static inflate methods pass fragment_goods_order_detail to ViewDataBinding.inflateInternal,
 * which builds the view tree and returns the concrete binding. Callers then work with the views
 * through these fields.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the FragmentGoodsOrderDetail layout, filled once by the subclass's constructor.
 */
public abstract class FragmentGoodsOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.FrameLayout layoutContainer;

    @NonNull
    public final android.widget.LinearLayout layoutGuessYouLike;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGuessYouLike;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrder;

    /**
     * Arguments must match the field order. rvGuessYouLike and rvOrder are both RecyclerViews, so
     * swapping them would compile and silently give each list the other's view.
     */
    protected FragmentGoodsOrderDetailBinding(Object bindingComponent, View root, int localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.FrameLayout layoutContainer, android.widget.LinearLayout layoutGuessYouLike, androidx.recyclerview.widget.RecyclerView rvGuessYouLike, androidx.recyclerview.widget.RecyclerView rvOrder) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.layoutContainer = layoutContainer;
        this.layoutGuessYouLike = layoutGuessYouLike;
        this.rvGuessYouLike = rvGuessYouLike;
        this.rvOrder = rvOrder;
    }

    /**
     * The layout id is fixed. With attachToRoot false, root only lends layout params.
     */
    @NonNull
    public static FragmentGoodsOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentGoodsOrderDetailBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.fragment_goods_order_detail, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentGoodsOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }
}
