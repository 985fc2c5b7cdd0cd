/*
 * Exposes the five TextViews of the dialog_exchange layout as final fields. The static inflate
 * methods pass the layout to ViewDataBinding.inflateInternal, and the concrete subclass supplies
 * the found views to the protected constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogExchange layout, filled once by the subclass's constructor.
 */
public abstract class DialogExchangeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The argument order must match the order in which the subclass casts bindings[1] to
     * bindings[5]. Because all five share one type, a swap would silently store the wrong TextView
     * in a field.
     */
    protected DialogExchangeBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvAmount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogExchangeBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_exchange, root, attachToRoot, null);
    }

    @NonNull
    public static DialogExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
