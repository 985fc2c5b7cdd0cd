/*
 * Declares the typed view fields of the no-network layout and static inflate helpers that return
 * the concrete binding through ViewDataBinding.inflateInternal. A subclass constructor supplies
 * both views once, so the final fields are set before any caller sees the binding.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the LayoutNoNetwork layout, filled once by the subclass's constructor.
 */
public abstract class LayoutNoNetworkBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llNoNetwork;

    @NonNull
    public final android.widget.TextView tvRetry;

    protected LayoutNoNetworkBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout llNoNetwork, android.widget.TextView tvRetry) {
        super(bindingComponent, root, localFieldCount);
        this.llNoNetwork = llNoNetwork;
        this.tvRetry = tvRetry;
    }

    @NonNull
    public static LayoutNoNetworkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutNoNetworkBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.layout_no_network, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutNoNetworkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false, so the caller must add the
        // returned root view to a hierarchy itself.
        return inflate(inflater, null, false);
    }
}
