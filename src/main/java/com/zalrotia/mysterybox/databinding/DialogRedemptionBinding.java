/*
 * Gives typed access to the content, cancel and confirm text views of the redemption dialog, and
 * inflates its layout. The inflate methods pass the layout id to ViewDataBinding, which builds the
 * concrete binding. Its constructor supplies the views to the protected constructor here, which
 * stores them once.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogRedemption layout, filled once by the subclass's constructor.
 */
public abstract class DialogRedemptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * The subclass passes slots 1, 2 and 3 in this parameter order, so the order here decides
     * which view lands in tvContent, tvCancel and tvSure.
     */
    protected DialogRedemptionBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvCancel, android.widget.TextView tvSure) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogRedemptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogRedemptionBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_redemption, root, attachToRoot, null);
    }

    /**
     * Passes a null parent with no attach; the caller places the returned root view itself.
     */
    @NonNull
    public static DialogRedemptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
