/*
 * Exposes dialog_operation_custom's ConstraintLayout root, an image view, a text view and a close
 * image view as final public fields. The static inflate methods route the layout resource through
 * ViewDataBinding.inflateInternal, which returns the concrete binding whose constructor fills the
 * fields once. The one-argument form forwards with no parent and attachToRoot false.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogOperationCustom layout, filled once by the subclass's constructor.
 */
public abstract class DialogOperationCustomBinding extends ViewDataBinding {

    /**
     * The root view itself, taken from slot 0 of the mapped views, not a child looked up by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * ivImage and ivClose share a type, so their order matters; swapping them would still compile.
     */
    protected DialogOperationCustomBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivImage, android.widget.TextView tvContent, android.widget.ImageView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogOperationCustomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The final null is the DataBindingComponent; with attachToRoot false, root only lends
        // layout params.
        return ViewDataBinding.<DialogOperationCustomBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_operation_custom, root, attachToRoot, null);
    }

    @NonNull
    public static DialogOperationCustomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent: the inflated root stays detached and its layout params are not resolved.
        return inflate(inflater, null, false);
    }
}
