/*
 * Holds the nine views of the dialog_goods_purchase layout as final fields, together with a
 * nullable GoodsDetailBean. The concrete subclass sets the views once in the protected
 * constructor, in parameter order. The bean is stored by setGoodsDetail and read back by
 * getGoodsDetail, and nothing in this class pushes it into the views.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogGoodsPurchase layout, filled once by the subclass's constructor.
 */
public abstract class DialogGoodsPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etNum;

    /**
     * Typed as TextView, so only TextView and View methods apply.
     */
    @NonNull
    public final android.widget.TextView ivAdd;

    /**
     * Typed as TextView, like ivAdd.
     */
    @NonNull
    public final android.widget.TextView ivReduce;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.LinearLayout llCoinPrice;

    @NonNull
    public final android.widget.LinearLayout llPrice;

    @NonNull
    public final android.widget.TextView tvPriceTip;

    @NonNull
    public final android.widget.TextView tvTotalPrice;

    /**
     * Null until setGoodsDetail is called; it is protected so the subclass can reach it.
     */
    @Nullable
    protected com.zalrotia.mysterybox.bean.GoodsDetailBean mGoodsDetail;

    /**
     * The nine views must arrive in this exact order. Several share the TextView or LinearLayout
     * type, so a swap would not fail a cast and would store the wrong view.
     */
    protected DialogGoodsPurchaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.EditText etNum, android.widget.TextView ivAdd, android.widget.TextView ivReduce, android.widget.ImageView ivClose, android.widget.TextView tvConfirm, android.widget.LinearLayout llCoinPrice, android.widget.LinearLayout llPrice, android.widget.TextView tvPriceTip, android.widget.TextView tvTotalPrice) {
        super(bindingComponent, root, localFieldCount);
        this.etNum = etNum;
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.llCoinPrice = llCoinPrice;
        this.llPrice = llPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Nullable
    public com.zalrotia.mysterybox.bean.GoodsDetailBean getGoodsDetail() {
        return mGoodsDetail;
    }

    public void setGoodsDetail(@Nullable com.zalrotia.mysterybox.bean.GoodsDetailBean goodsDetail) {
        // Only stores the reference; no invalidate or rebind follows.
        this.mGoodsDetail = goodsDetail;
    }

    @NonNull
    public static DialogGoodsPurchaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogGoodsPurchaseBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_goods_purchase, root, attachToRoot, null);
    }

    @NonNull
    public static DialogGoodsPurchaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
