package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogSelectPayType layout, filled once by the subclass's constructor.
 */
public abstract class DialogSelectPayTypeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCards;

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected DialogSelectPayTypeBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView rvCards, android.widget.TextView tvAmount, android.widget.TextView tvConfirm, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rvCards = rvCards;
        this.tvAmount = tvAmount;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogSelectPayTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSelectPayTypeBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_select_pay_type, root, attachToRoot, null);
    }

    @NonNull
    public static DialogSelectPayTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
