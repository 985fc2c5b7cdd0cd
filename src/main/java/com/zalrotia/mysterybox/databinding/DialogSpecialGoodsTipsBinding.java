/*
 * Gives typed access to the cancel, confirm, content and title text views of the special-goods
 * tips dialog, and inflates its layout. ViewDataBinding builds the concrete binding from the
 * layout id. That binding passes the four views in the order declared here, and they are kept in
 * final fields.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogSpecialGoodsTips layout, filled once by the subclass's constructor.
 */
public abstract class DialogSpecialGoodsTipsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameter order is cancel, confirm, content, title, unlike the title-first order of the
     * purchase-instructions binding. The subclass must pass slots 1 to 4 in exactly this order.
     */
    protected DialogSpecialGoodsTipsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogSpecialGoodsTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSpecialGoodsTipsBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_special_goods_tips, root, attachToRoot, null);
    }

    /**
     * No parent and no attach; the caller adds the returned root view.
     */
    @NonNull
    public static DialogSpecialGoodsTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
