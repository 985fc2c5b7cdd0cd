/*
 * Binds a layout with no exposed views. The class has no fields and only forwards construction to
 * ViewDataBinding, plus inflate helpers for props_list_empty_view.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the PropsListEmptyView layout, filled once by the subclass's constructor.
 */
public abstract class PropsListEmptyViewBinding extends ViewDataBinding {

    protected PropsListEmptyViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static PropsListEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The root view, reached through getRoot, is the only handle callers get from the returned
        // binding.
        return ViewDataBinding.<PropsListEmptyViewBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.props_list_empty_view, root, attachToRoot, null);
    }

    @NonNull
    public static PropsListEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return inflate(inflater, null, false);
    }
}
