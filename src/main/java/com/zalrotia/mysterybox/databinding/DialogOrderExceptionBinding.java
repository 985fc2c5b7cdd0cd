/*
 * Exposes dialog_order_exception's RecyclerView and confirm text view as final public fields. The
 * static inflate methods pass the layout resource to ViewDataBinding.inflateInternal, which
 * inflates the tree and returns the concrete binding whose constructor sets both fields once. The
 * one-argument form forwards with no parent and no attach.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogOrderException layout, filled once by the subclass's constructor.
 */
public abstract class DialogOrderExceptionBinding extends ViewDataBinding {

    /**
     * A plain reference to the list view; no adapter or layout manager is set anywhere in this
     * binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrder;

    @NonNull
    public final android.widget.TextView tvConfirm;

    protected DialogOrderExceptionBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView rvOrder, android.widget.TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.rvOrder = rvOrder;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogOrderExceptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The null argument is the DataBindingComponent; root is used for layout params and is
        // attached to only when attachToRoot is true.
        return ViewDataBinding.<DialogOrderExceptionBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_order_exception, root, attachToRoot, null);
    }

    @NonNull
    public static DialogOrderExceptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The returned root has no parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }
}
