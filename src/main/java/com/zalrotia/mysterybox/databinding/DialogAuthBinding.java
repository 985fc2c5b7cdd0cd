/*
 * Holds final, typed references to the five views of the dialog_auth layout and inflates that
 * layout through ViewDataBinding.inflateInternal. A subclass passes the views to the protected
 * constructor in parameter order.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogAuth layout, filled once by the subclass's constructor.
 */
public abstract class DialogAuthBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * etName and etIdCard are the editable fields. Their text must be read straight from these
     * views, since the binding keeps no copy.
     */
    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.EditText etIdCard;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Bound by position. tvTitle, tvConfirm and tvCancel share a type, so reordering them would
     * compile but cross the fields.
     */
    protected DialogAuthBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvTitle, android.widget.EditText etName, android.widget.EditText etIdCard, android.widget.TextView tvConfirm, android.widget.TextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.etName = etName;
        this.etIdCard = etIdCard;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogAuthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The layout id is read from com.zalrotia.energybox.R; the trailing null supplies no
        // DataBindingComponent.
        return ViewDataBinding.<DialogAuthBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_auth, root, attachToRoot, null);
    }

    @NonNull
    public static DialogAuthBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
