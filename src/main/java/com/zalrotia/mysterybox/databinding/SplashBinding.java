/*
 * Exposes the splash layout's RelativeLayout rlRoot and TextView tvName as final fields. Its
 * inflate helpers return the concrete binding through ViewDataBinding.inflateInternal with layout
 * splash. A subclass sets both fields in its constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the Splash layout, filled once by the subclass's constructor.
 */
public abstract class SplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rlRoot;

    @NonNull
    public final android.widget.TextView tvName;

    protected SplashBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout rlRoot, android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.rlRoot = rlRoot;
        this.tvName = tvName;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SplashBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.splash, root, attachToRoot, null);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached from any parent, so no container's layout params are applied and the
        // caller attaches the root itself.
        return inflate(inflater, null, false);
    }
}
