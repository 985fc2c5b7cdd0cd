/*
 * Declares the binding for the placeholder layout. It exposes no views or variables, only inflate
 * helpers that return the binding the data binding library builds for view_placeholder.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ViewPlaceholder layout, filled once by the subclass's constructor.
 */
public abstract class ViewPlaceholderBinding extends ViewDataBinding {

    protected ViewPlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ViewPlaceholderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The caller gets the inflated root through getRoot(), because the class has no view
        // fields.
        return ViewDataBinding.<ViewPlaceholderBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.view_placeholder, root, attachToRoot, null);
    }

    @NonNull
    public static ViewPlaceholderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
