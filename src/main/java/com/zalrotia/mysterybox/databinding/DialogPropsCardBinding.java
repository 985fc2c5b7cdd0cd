/*
 * Exposes three text views of dialog_props_card as final public fields. The static inflate methods
 * route the layout resource through ViewDataBinding.inflateInternal, which inflates it and returns
 * the concrete binding whose constructor sets each field once. The one-argument form forwards with
 * no parent and attachToRoot false.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogPropsCard layout, filled once by the subclass's constructor.
 */
public abstract class DialogPropsCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameters come in the order confirm, content, title and share one type, so a swap by
     * the subclass would compile and mislabel the views.
     */
    protected DialogPropsCardBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvConfirm, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogPropsCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null DataBindingComponent; root is attached to only when attachToRoot is true.
        return ViewDataBinding.<DialogPropsCardBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_props_card, root, attachToRoot, null);
    }

    @NonNull
    public static DialogPropsCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved and it stays detached.
        return inflate(inflater, null, false);
    }
}
