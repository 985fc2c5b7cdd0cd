/*
 * Exposes three text views of dialog_new_guide as final public fields. Callers get an instance
 * through the static inflate methods, which route the layout resource through
 * ViewDataBinding.inflateInternal, and the concrete constructor then fills the fields once. The
 * one-argument inflate forwards with no parent and no attach.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogNewGuide layout, filled once by the subclass's constructor.
 */
public abstract class DialogNewGuideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * All three parameters are TextView, so the subclass must keep the order title, content,
     * confirm; a swap would compile and silently mislabel the views.
     */
    protected DialogNewGuideBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogNewGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The null DataBindingComponent means no component is supplied to the created binding.
        return ViewDataBinding.<DialogNewGuideBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_new_guide, root, attachToRoot, null);
    }

    @NonNull
    public static DialogNewGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }
}
