/*
 * Gives typed access to the two TextViews of the dialog_empty_pay layout. The static inflate
 * methods delegate to ViewDataBinding.inflateInternal, whose concrete subclass fills the final
 * fields through the protected constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogEmptyPay layout, filled once by the subclass's constructor.
 */
public abstract class DialogEmptyPayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvConfirm;

    protected DialogEmptyPayBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogEmptyPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the tree is not added
        // to it.
        return ViewDataBinding.<DialogEmptyPayBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_empty_pay, root, attachToRoot, null);
    }

    @NonNull
    public static DialogEmptyPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Nothing is attached, so the caller places getRoot() in its own hierarchy.
        return inflate(inflater, null, false);
    }
}
