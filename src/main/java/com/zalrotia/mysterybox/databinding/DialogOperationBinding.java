/*
 * Exposes dialog_operation's image view and two text views as final public fields. The static
 * inflate methods pass the layout resource to ViewDataBinding.inflateInternal, which inflates the
 * tree and returns the concrete binding whose constructor sets each field once. The one-argument
 * form forwards with no parent and attachToRoot false.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogOperation layout, filled once by the subclass's constructor.
 */
public abstract class DialogOperationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvClose;

    /**
     * tvTitle and tvClose share a type, so the subclass must pass them in this order; a swap would
     * still compile.
     */
    protected DialogOperationBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivImage, android.widget.TextView tvTitle, android.widget.TextView tvClose) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.tvClose = tvClose;
    }

    @NonNull
    public static DialogOperationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null DataBindingComponent; a non-null root is used for layout params, and the
        // tree is attached only when attachToRoot is true.
        return ViewDataBinding.<DialogOperationBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_operation, root, attachToRoot, null);
    }

    @NonNull
    public static DialogOperationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The root returned is detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }
}
