/*
 * Declares the single tvTime field for item_chat_head and the inflate entry points, which return
 * the concrete subclass whose constructor fills the field once.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ItemChatHead layout, filled once by the subclass's constructor.
 */
public abstract class ItemChatHeadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTime;

    protected ItemChatHeadBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemChatHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemChatHeadBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.item_chat_head, root, attachToRoot, null);
    }

    @NonNull
    public static ItemChatHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a container.
        return inflate(inflater, null, false);
    }
}
