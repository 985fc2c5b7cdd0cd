/*
 * Gives typed access to the title and price text views and the cards RecyclerView of the pay-type
 * dialog, and inflates its layout. ViewDataBinding builds the concrete binding from the layout id.
 * That binding hands the views to the protected constructor, which stores them once; filling the
 * RecyclerView is left to the caller.
 */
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
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCards;

    /**
     * The subclass supplies slots 1, 2 and 3 in this order, so tvTitle, tvPrice and rvCards must
     * stay in this parameter order.
     */
    protected DialogSelectPayTypeBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvPrice, androidx.recyclerview.widget.RecyclerView rvCards) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.rvCards = rvCards;
    }

    @NonNull
    public static DialogSelectPayTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSelectPayTypeBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_select_pay_type, root, attachToRoot, null);
    }

    /**
     * A null parent with no attach; the caller adds the root view and sets any adapter on rvCards.
     */
    @NonNull
    public static DialogSelectPayTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
