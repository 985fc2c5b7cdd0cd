/*
 * Exposes the main layout's root ConstraintLayout, the flContent FrameLayout and the llTabs
 * LinearLayout as final fields. Its inflate helpers build the concrete binding from layout main
 * through ViewDataBinding.inflateInternal. A subclass fills the fields in its constructor, so they
 * are ready once inflate returns.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the Main layout, filled once by the subclass's constructor.
 */
public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.FrameLayout flContent;

    @NonNull
    public final android.widget.LinearLayout llTabs;

    protected MainBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.FrameLayout flContent, android.widget.LinearLayout llTabs) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.flContent = flContent;
        this.llTabs = llTabs;
    }

    @NonNull
    public static MainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. With a non-null root and attachToRoot true, the
        // inflated view is added to root.
        return ViewDataBinding.<MainBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.main, root, attachToRoot, null);
    }

    @NonNull
    public static MainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
