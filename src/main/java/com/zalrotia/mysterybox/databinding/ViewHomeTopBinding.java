/*
 * Declares the typed references of the home top bar: a root ConstraintLayout, the btnGr image, the
 * top-left text and a red dot. The class inflates view_home_top through the data binding library
 * and hands back the binding. A subclass sets each field once.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ViewHomeTop layout, filled once by the subclass's constructor.
 */
public abstract class ViewHomeTopBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.ImageView btnGr;

    @NonNull
    public final android.widget.TextView topLeftText;

    /**
     * Typed only as View, so callers can change visibility or background but get no text or image
     * methods.
     */
    @NonNull
    public final android.view.View redDot;

    /**
     * The argument order here is the contract with the subclass's casts: container, btnGr,
     * topLeftText, then redDot.
     */
    protected ViewHomeTopBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView btnGr, android.widget.TextView topLeftText, android.view.View redDot) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.btnGr = btnGr;
        this.topLeftText = topLeftText;
        this.redDot = redDot;
    }

    @NonNull
    public static ViewHomeTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_home_top; whether the view joins root depends on attachToRoot.
        return ViewDataBinding.<ViewHomeTopBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.view_home_top, root, attachToRoot, null);
    }

    @NonNull
    public static ViewHomeTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches container where it is needed.
        return inflate(inflater, null, false);
    }
}
