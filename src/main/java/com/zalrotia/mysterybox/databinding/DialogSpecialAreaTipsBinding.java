/*
 * Gives typed access to the content, confirm and cancel text views of the special-area tips
 * dialog, and inflates its layout. ViewDataBinding creates the concrete binding from the layout
 * id. That binding hands the views to the protected constructor, which keeps them in final fields.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogSpecialAreaTips layout, filled once by the subclass's constructor.
 */
public abstract class DialogSpecialAreaTipsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Slots 1, 2 and 3 from the subclass map to tvContent, tvConfirm and tvCancel in this order.
     */
    protected DialogSpecialAreaTipsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvConfirm, android.widget.TextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogSpecialAreaTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSpecialAreaTipsBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_special_area_tips, root, attachToRoot, null);
    }

    /**
     * Detached inflation: the parent is null and attachToRoot is false, so the caller adds the
     * root.
     */
    @NonNull
    public static DialogSpecialAreaTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
