/*
 * Gives the address list screen typed access to its one RecyclerView and two ways to inflate
 * activity_address_list. The three-argument factory lets the caller pick a parent and whether to
 * attach; the one-argument factory passes no parent.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityAddressList layout, filled once by the subclass's constructor.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;

    protected ActivityAddressListBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView rvAddress) {
        super(bindingComponent, root, localFieldCount);
        this.rvAddress = rvAddress;
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_address_list, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // itself.
        return inflate(inflater, null, false);
    }
}
