/*
 * Gives typed access to the two text views of the sign-tip dialog and inflates its layout.
 * ViewDataBinding builds the concrete binding from the layout id. That binding passes both views
 * in to be stored once in final fields.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogSignTip layout, filled once by the subclass's constructor.
 */
public abstract class DialogSignTipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Typed as a TextView, so the view with this id in the layout must be a TextView.
     */
    @NonNull
    public final android.widget.TextView ivClose;

    /**
     * Slots 1 and 2 arrive in this order, for tvContent and then ivClose.
     */
    protected DialogSignTipBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvContent, android.widget.TextView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogSignTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSignTipBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_sign_tip, root, attachToRoot, null);
    }

    /**
     * No parent and no attach; the caller adds the root view itself.
     */
    @NonNull
    public static DialogSignTipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
