/*
 * Exposes dialog_pay_tip's content and confirm text views as final public fields. The static
 * inflate methods pass the layout resource to ViewDataBinding.inflateInternal, which inflates the
 * tree and returns the concrete binding whose constructor sets both fields once. The one-argument
 * form forwards with no parent and no attach.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogPayTip layout, filled once by the subclass's constructor.
 */
public abstract class DialogPayTipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Both views are TextView, so the subclass must pass content before confirm; a swap would
     * compile unnoticed.
     */
    protected DialogPayTipBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogPayTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The null is the DataBindingComponent; a non-null root with attachToRoot false only
        // supplies layout params.
        return ViewDataBinding.<DialogPayTipBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_pay_tip, root, attachToRoot, null);
    }

    @NonNull
    public static DialogPayTipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root stays detached and its layout params are not resolved.
        return inflate(inflater, null, false);
    }
}
