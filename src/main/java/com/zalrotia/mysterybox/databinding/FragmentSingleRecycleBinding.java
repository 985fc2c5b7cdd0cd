/*
 * Keeps typed references to a RecyclerView and the tvEmpty TextView, stored once by the protected
 * constructor, and provides inflate helpers over ViewDataBinding.inflateInternal.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the FragmentSingleRecycle layout, filled once by the subclass's constructor.
 */
public abstract class FragmentSingleRecycleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Views arrive in field order; localFieldCount sets the number of observable slots the base
     * class tracks.
     */
    protected FragmentSingleRecycleBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentSingleRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and attachToRoot decides whether the inflated view is
        // added to root.
        return ViewDataBinding.<FragmentSingleRecycleBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.fragment_single_recycle, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSingleRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
