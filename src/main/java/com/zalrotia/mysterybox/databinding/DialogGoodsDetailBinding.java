/*
 * Exposes the close ImageView and the RecyclerView of the dialog_goods_detail layout as final
 * fields. ViewDataBinding.inflateInternal builds the concrete subclass, which passes the looked-up
 * views into the protected constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogGoodsDetail layout, filled once by the subclass's constructor.
 */
public abstract class DialogGoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * This binding sets no adapter or layout manager on the RecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsDetail;

    protected DialogGoodsDetailBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvGoodsDetail) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.rvGoodsDetail = rvGoodsDetail;
    }

    @NonNull
    public static DialogGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogGoodsDetailBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_goods_detail, root, attachToRoot, null);
    }

    @NonNull
    public static DialogGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, which leaves placement to the caller.
        return inflate(inflater, null, false);
    }
}
