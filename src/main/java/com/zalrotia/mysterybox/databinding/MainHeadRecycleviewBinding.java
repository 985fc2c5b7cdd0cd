/*
 * Exposes the single RecyclerView of the main head layout as a final field and offers inflate
 * helpers that return the concrete binding through ViewDataBinding.inflateInternal.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the MainHeadRecycleview layout, filled once by the subclass's constructor.
 */
public abstract class MainHeadRecycleviewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    protected MainHeadRecycleviewBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static MainHeadRecycleviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. The recyclerview field is already set when this
        // returns.
        return ViewDataBinding.<MainHeadRecycleviewBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.main_head_recycleview, root, attachToRoot, null);
    }

    @NonNull
    public static MainHeadRecycleviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shorthand for no parent and no attachment, so the caller adds the root view to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }
}
