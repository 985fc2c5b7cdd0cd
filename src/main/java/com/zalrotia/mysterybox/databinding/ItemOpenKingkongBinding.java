/*
 * Declares the image, tvMark, ivMark and redDot fields of item_open_kingkong and the inflate
 * methods that return the concrete binding. redDot is kept as a plain View, so only View methods
 * are available on it without a cast.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ItemOpenKingkong layout, filled once by the subclass's constructor.
 */
public abstract class ItemOpenKingkongBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView tvMark;

    @NonNull
    public final android.widget.ImageView ivMark;

    @NonNull
    public final android.view.View redDot;

    /**
     * The four views arrive in slot order 1 to 4 from the subclass and are stored without checks.
     */
    protected ItemOpenKingkongBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView image, android.widget.TextView tvMark, android.widget.ImageView ivMark, android.view.View redDot) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.tvMark = tvMark;
        this.ivMark = ivMark;
        this.redDot = redDot;
    }

    @NonNull
    public static ItemOpenKingkongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding of a freshly inflated view; calling it again inflates a new tree
        // rather than reusing one.
        return ViewDataBinding.<ItemOpenKingkongBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.item_open_kingkong, root, attachToRoot, null);
    }

    @NonNull
    public static ItemOpenKingkongBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
