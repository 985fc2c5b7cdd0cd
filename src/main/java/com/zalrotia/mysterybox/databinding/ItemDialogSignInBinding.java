/*
 * Declares the tvDate and imageView13 fields for item_dialog_sign_in and the static inflate
 * methods. The concrete binding returned by inflateInternal supplies both views through the
 * protected constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ItemDialogSignIn layout, filled once by the subclass's constructor.
 */
public abstract class ItemDialogSignInBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.ImageView imageView13;

    protected ItemDialogSignInBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvDate, android.widget.ImageView imageView13) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
        this.imageView13 = imageView13;
    }

    @NonNull
    public static ItemDialogSignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The trailing null selects the default binding component; passing a non-null root with
        // attachToRoot true adds the inflated view to that parent.
        return ViewDataBinding.<ItemDialogSignInBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.item_dialog_sign_in, root, attachToRoot, null);
    }

    @NonNull
    public static ItemDialogSignInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
