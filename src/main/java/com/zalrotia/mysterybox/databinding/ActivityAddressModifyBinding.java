/*
 * Exposes seven views of activity_address_modify as final fields: the root ConstraintLayout, a
 * RecyclerView and five TextViews. The protected constructor assigns them once, and the two
 * inflate factories load the layout through ViewDataBinding.inflateInternal, the short one with no
 * parent and no attaching.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityAddressModify layout, filled once by the subclass's constructor.
 */
public abstract class ActivityAddressModifyBinding extends ViewDataBinding {

    /**
     * The layout's root itself, which the subclass takes from slot 0 of its bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;

    @NonNull
    public final android.widget.TextView tvAddAddress;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvAddress;

    /**
     * Parameters are stored in declaration order. Five of them are TextViews, so a caller that
     * swaps two still compiles and silently puts each view in the other's field.
     */
    protected ActivityAddressModifyBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, androidx.recyclerview.widget.RecyclerView rvAddress, android.widget.TextView tvAddAddress, android.widget.TextView tvConfirm, android.widget.TextView tvName, android.widget.TextView tvPhone, android.widget.TextView tvAddress) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.rvAddress = rvAddress;
        this.tvAddAddress = tvAddAddress;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvAddress = tvAddress;
    }

    @NonNull
    public static ActivityAddressModifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAddressModifyBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_address_modify, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityAddressModifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }
}
