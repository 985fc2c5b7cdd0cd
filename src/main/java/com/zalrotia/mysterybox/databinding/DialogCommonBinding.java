/*
 * Exposes the four TextViews of the dialog_common layout as final public fields. The static
 * inflate entry points route through ViewDataBinding.inflateInternal, which builds the concrete
 * subclass; that subclass passes the looked-up views into the protected constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogCommon layout, filled once by the subclass's constructor.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvLeft;

    @NonNull
    public final android.widget.TextView tvRight;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected DialogCommonBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvLeft, android.widget.TextView tvRight, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_common, root, attachToRoot, null);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and no attach, the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }
}
