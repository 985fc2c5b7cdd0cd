/*
 * Declares the typed references of the bottom float layout: the root FrameLayout, the float image
 * and a close image. The class offers inflate helpers that return the binding built by the data
 * binding library. A subclass fills the fields once through the protected constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ViewFloatBottom layout, filled once by the subclass's constructor.
 */
public abstract class ViewFloatBottomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flRoot;

    @NonNull
    public final android.widget.ImageView ivFloat;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * The argument order must match the subclass's casts. ivFloat and ivClose are both ImageView,
     * so swapping them would compile but wire the click targets the wrong way.
     */
    protected ViewFloatBottomBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout flRoot, android.widget.ImageView ivFloat, android.widget.ImageView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.flRoot = flRoot;
        this.ivFloat = ivFloat;
        this.ivClose = ivClose;
    }

    @NonNull
    public static ViewFloatBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_float_bottom; with attachToRoot false, the view is returned unattached
        // even when a root is given.
        return ViewDataBinding.<ViewFloatBottomBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.view_float_bottom, root, attachToRoot, null);
    }

    @NonNull
    public static ViewFloatBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null root and no attach, so the layout's root LayoutParams are dropped.
        return inflate(inflater, null, false);
    }
}
