/*
 * Exposes the image and name views of the welfare item layout as public final fields, set once by
 * the protected constructor. No variables are declared, so callers fill ivImg and tvName
 * themselves. Static inflate methods build instances from the layout resource.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ItemWelfare layout, filled once by the subclass's constructor.
 */
public abstract class ItemWelfareBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImg;

    @NonNull
    public final android.widget.TextView tvName;

    protected ItemWelfareBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivImg, android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
    }

    /**
     * Passes no binding component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemWelfareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemWelfareBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.item_welfare, root, attachToRoot, null);
    }

    @NonNull
    public static ItemWelfareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
