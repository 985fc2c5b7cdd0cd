/*
 * Declares the views of the express trace list screen and two factories that inflate its layout
 * into a binding. Both inflate overloads end in ViewDataBinding.inflateInternal with no binding
 * component. The binding that call returns fills the four final view fields through the protected
 * constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityExpressinfoList layout, filled once by the subclass's constructor.
 */
public abstract class ActivityExpressinfoListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTrace;

    @NonNull
    public final android.widget.TextView tvCompany;

    /**
     * The fields are final, so this is their only assignment. localFieldCount is passed through to
     * ViewDataBinding unchanged.
     */
    protected ActivityExpressinfoListBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvTrace, android.widget.TextView tvCompany) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.rvTrace = rvTrace;
        this.tvCompany = tvCompany;
    }

    @NonNull
    public static ActivityExpressinfoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The layout resource comes from the com.zalrotia.energybox R class. With attachToRoot
        // true the new views are added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityExpressinfoListBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_expressinfo_list, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityExpressinfoListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the root view comes back detached and without
        // parent-derived layout parameters, and the caller must add it to a window or container.
        return inflate(inflater, null, false);
    }
}
