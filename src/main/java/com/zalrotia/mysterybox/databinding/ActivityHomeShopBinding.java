/*
 * Declares the home shop screen's two views, a root ConstraintLayout and a FrameLayout content
 * slot, plus factories that inflate the activity_home_shop layout into a binding through
 * ViewDataBinding.inflateInternal.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityHomeShop layout, filled once by the subclass's constructor.
 */
public abstract class ActivityHomeShopBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.FrameLayout flContent;

    /**
     * Both fields are final, so this is the only place they are set; the binding cannot be pointed
     * at another content container afterwards.
     */
    protected ActivityHomeShopBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.FrameLayout flContent) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.flContent = flContent;
    }

    @NonNull
    public static ActivityHomeShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null root means attachToRoot has nothing to attach to; with a root and true, the
        // inflated views become its children.
        return ViewDataBinding.<ActivityHomeShopBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_home_shop, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityHomeShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and lacks parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }
}
