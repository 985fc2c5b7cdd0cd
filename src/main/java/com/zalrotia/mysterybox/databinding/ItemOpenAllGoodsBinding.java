/*
 * Declares the four view fields of item_open_all_goods, two TextViews and two ImageViews, and the
 * inflate methods that return the concrete subclass. The fields are final and set only in the
 * protected constructor, so one binding always refers to the views of one inflated row.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ItemOpenAllGoods layout, filled once by the subclass's constructor.
 */
public abstract class ItemOpenAllGoodsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvGoodsName;

    @NonNull
    public final android.widget.TextView tvGoodsPrice;

    @NonNull
    public final android.widget.ImageView imgGoodsType;

    @NonNull
    public final android.widget.ImageView imgGoodsMain;

    /**
     * Argument order must match the subclass's slot order 1 to 4, because the types alone do not
     * tell the two TextViews or the two ImageViews apart.
     */
    protected ItemOpenAllGoodsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvGoodsName, android.widget.TextView tvGoodsPrice, android.widget.ImageView imgGoodsType, android.widget.ImageView imgGoodsMain) {
        super(bindingComponent, root, localFieldCount);
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.imgGoodsType = imgGoodsType;
        this.imgGoodsMain = imgGoodsMain;
    }

    @NonNull
    public static ItemOpenAllGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemOpenAllGoodsBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.item_open_all_goods, root, attachToRoot, null);
    }

    @NonNull
    public static ItemOpenAllGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
