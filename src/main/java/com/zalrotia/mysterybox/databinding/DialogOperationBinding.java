package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogOperation layout, filled once by the subclass's constructor.
 */
public abstract class DialogOperationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.LinearLayout llItems;

    protected DialogOperationBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivClose, android.widget.LinearLayout llItems) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.llItems = llItems;
    }

    @NonNull
    public static DialogOperationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogOperationBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_operation, root, attachToRoot, null);
    }

    @NonNull
    public static DialogOperationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
