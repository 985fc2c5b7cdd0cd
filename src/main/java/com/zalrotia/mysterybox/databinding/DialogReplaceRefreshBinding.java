/*
 * Gives typed access to the content and confirm text views of the replace-refresh dialog, and
 * inflates its layout. ViewDataBinding creates the concrete binding from the layout id. That
 * binding passes the views in to be kept in final fields.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogReplaceRefresh layout, filled once by the subclass's constructor.
 */
public abstract class DialogReplaceRefreshBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * tvContent and tvConfirm receive slots 1 and 2 in this order from the subclass.
     */
    protected DialogReplaceRefreshBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogReplaceRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogReplaceRefreshBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_replace_refresh, root, attachToRoot, null);
    }

    /**
     * Inflates detached from any parent; the caller is responsible for adding the root view.
     */
    @NonNull
    public static DialogReplaceRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
