/*
 * Gives typed access to the float layout's root FrameLayout and its ImageView, and inflates that
 * layout through the data binding library so callers get the binding rather than a bare view.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ViewFloat layout, filled once by the subclass's constructor.
 */
public abstract class ViewFloatBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flRoot;

    @NonNull
    public final android.widget.ImageView ivFloat;

    protected ViewFloatBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout flRoot, android.widget.ImageView ivFloat) {
        super(bindingComponent, root, localFieldCount);
        this.flRoot = flRoot;
        this.ivFloat = ivFloat;
    }

    @NonNull
    public static ViewFloatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_float and returns the binding the library builds for it. With a null root,
        // the layout's root LayoutParams are not applied.
        return ViewDataBinding.<ViewFloatBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.view_float, root, attachToRoot, null);
    }

    @NonNull
    public static ViewFloatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached; the caller must add flRoot to a parent itself.
        return inflate(inflater, null, false);
    }
}
