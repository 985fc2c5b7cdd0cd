/*
 * Declares the single RecyclerView of the home fragment layout as a public field, set by the
 * protected constructor. It inflates fragment_home through ViewDataBinding.inflateInternal, so
 * callers receive the concrete binding.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the FragmentHome layout, filled once by the subclass's constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount goes straight to ViewDataBinding. The subclass passes 0.
     */
    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.fragment_home, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }
}
