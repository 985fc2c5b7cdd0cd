/*
 * Exposes the four views of the login layout as final fields and inflates the activity_login
 * layout through the base class. A subclass supplies the phone and code EditTexts and the two
 * TextViews in constructor order, and nothing is bound by expression.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityLogin layout, filled once by the subclass's constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.TextView tvGetCode;

    @NonNull
    public final android.widget.TextView tvLogin;

    /**
     * Argument order must match the slots the subclass casts from: etPhone, etCode, tvGetCode,
     * tvLogin, which are slots 1 to 4.
     */
    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, android.widget.EditText etPhone, android.widget.EditText etCode, android.widget.TextView tvGetCode, android.widget.TextView tvLogin) {
        super(bindingComponent, root, localFieldCount);
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses no DataBindingComponent; with attachToRoot false, the caller must add getRoot() to
        // a parent itself.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_login, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
