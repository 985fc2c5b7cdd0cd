package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogKoifishTip layout, filled once by the subclass's constructor.
 */
public abstract class DialogKoifishTipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivFish;

    /**
     * A container found by id, not the root; the root view has no field in this binding.
     */
    @NonNull
    public final android.widget.LinearLayout layoutTip;

    @NonNull
    public final android.widget.ImageView ivTip;

    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * ivFish and ivTip share a type, so they must be passed in this order; swapping them would
     * still compile.
     */
    protected DialogKoifishTipBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivFish, android.widget.LinearLayout layoutTip, android.widget.ImageView ivTip, android.widget.TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.ivFish = ivFish;
        this.layoutTip = layoutTip;
        this.ivTip = ivTip;
        this.tvTip = tvTip;
    }

    @NonNull
    public static DialogKoifishTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params for the inflated root; when
        // it is true, the tree is added to root.
        return ViewDataBinding.<DialogKoifishTipBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_koifish_tip, root, attachToRoot, null);
    }

    @NonNull
    public static DialogKoifishTipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
