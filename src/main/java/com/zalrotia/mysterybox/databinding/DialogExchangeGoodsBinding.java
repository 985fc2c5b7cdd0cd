/*
 * Holds the checkbox, the close image and two TextViews of the dialog_exchange_goods layout, plus
 * a nullable GoodsDetailViewModel slot. The concrete subclass fills the view fields once in the
 * protected constructor. The view model is written later through setViewModel or setVariable and
 * read back with getViewModel.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogExchangeGoods layout, filled once by the subclass's constructor.
 */
public abstract class DialogExchangeGoodsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbAgreement;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvAgreement;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Protected so the subclass's setVariable can assign it directly; it stays null until a caller
     * supplies one.
     */
    @Nullable
    protected com.zalrotia.mysterybox.ui.detail.viewmodel.GoodsDetailViewModel mViewModel;

    protected DialogExchangeGoodsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.CheckBox cbAgreement, android.widget.ImageView ivClose, android.widget.TextView tvAgreement, android.widget.TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.cbAgreement = cbAgreement;
        this.ivClose = ivClose;
        this.tvAgreement = tvAgreement;
        this.tvConfirm = tvConfirm;
    }

    @Nullable
    public com.zalrotia.mysterybox.ui.detail.viewmodel.GoodsDetailViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable com.zalrotia.mysterybox.ui.detail.viewmodel.GoodsDetailViewModel viewModel) {
        // Only stores the reference; this class neither invalidates nor requests a rebind.
        this.mViewModel = viewModel;
    }

    @NonNull
    public static DialogExchangeGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogExchangeGoodsBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_exchange_goods, root, attachToRoot, null);
    }

    @NonNull
    public static DialogExchangeGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and no attach, the caller must place getRoot().
        return inflate(inflater, null, false);
    }
}
