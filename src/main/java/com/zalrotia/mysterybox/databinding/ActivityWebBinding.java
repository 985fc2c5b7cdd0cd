/*
 * Holds final, typed references to the four views of the activity_web layout. The protected
 * constructor stores them once, in parameter order, and the inflate methods build that layout
 * through ViewDataBinding.inflateInternal.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityWeb layout, filled once by the subclass's constructor.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rlTitle;

    @NonNull
    public final android.widget.TextView tvBack;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.FrameLayout flWeb;

    /**
     * Parameters bind by position. tvBack and tvTitle are both TextViews, so swapping them would
     * compile but cross the two fields.
     */
    protected ActivityWebBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout rlTitle, android.widget.TextView tvBack, android.widget.TextView tvTitle, android.widget.FrameLayout flWeb) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.flWeb = flWeb;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The layout id is read from com.zalrotia.energybox.R; the trailing null supplies no
        // DataBindingComponent.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_web, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
