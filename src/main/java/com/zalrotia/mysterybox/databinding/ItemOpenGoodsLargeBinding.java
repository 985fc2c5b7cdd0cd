/*
 * Declares the three ImageView fields of item_open_goods_large and the inflate methods that
 * produce the concrete binding. The constructor is protected, so the fields are set once by the
 * subclass and never reassigned.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ItemOpenGoodsLarge layout, filled once by the subclass's constructor.
 */
public abstract class ItemOpenGoodsLargeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgOpenGoodsMain;

    @NonNull
    public final android.widget.ImageView imgOpenGoodsType;

    @NonNull
    public final android.widget.ImageView imgOpenGoodsNum;

    /**
     * All three parameters share one type, so only the caller's argument order decides which
     * ImageView lands in imgOpenGoodsMain, imgOpenGoodsType and imgOpenGoodsNum.
     */
    protected ItemOpenGoodsLargeBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imgOpenGoodsMain, android.widget.ImageView imgOpenGoodsType, android.widget.ImageView imgOpenGoodsNum) {
        super(bindingComponent, root, localFieldCount);
        this.imgOpenGoodsMain = imgOpenGoodsMain;
        this.imgOpenGoodsType = imgOpenGoodsType;
        this.imgOpenGoodsNum = imgOpenGoodsNum;
    }

    @NonNull
    public static ItemOpenGoodsLargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemOpenGoodsLargeBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.item_open_goods_large, root, attachToRoot, null);
    }

    @NonNull
    public static ItemOpenGoodsLargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The shorter form delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }
}
