/*
 * Holds the views of the charge hint dialog, a title, content, a CheckBox and a confirm text, and
 * static inflate helpers that create the concrete binding from R.layout.dialog_charge_hint. The
 * constructor only stores what the subclass passes, after ViewDataBinding is initialized.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogChargeHint layout, filled once by the subclass's constructor.
 */
public abstract class DialogChargeHintBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Only a view reference; its checked state is neither read nor stored anywhere in this
     * binding.
     */
    @NonNull
    public final android.widget.CheckBox cbNoMore;

    @NonNull
    public final android.widget.TextView tvConfirm;

    protected DialogChargeHintBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.CheckBox cbNoMore, android.widget.TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.cbNoMore = cbNoMore;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogChargeHintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null DataBindingComponent is passed, so the default component is used for the new
        // binding.
        return ViewDataBinding.<DialogChargeHintBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_charge_hint, root, attachToRoot, null);
    }

    @NonNull
    public static DialogChargeHintBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root element's layout params are dropped and the view stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }
}
