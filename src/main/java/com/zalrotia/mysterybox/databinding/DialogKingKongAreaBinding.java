/*
 * Exposes five views of the dialog_king_kong_area layout as final public fields, so callers reach
 * them without looking them up by id. The static inflate methods pass the layout resource to
 * ViewDataBinding.inflateInternal, which inflates the tree and returns the concrete binding whose
 * constructor fills these fields. The one-argument inflate forwards to the three-argument one with
 * no parent.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogKingKongArea layout, filled once by the subclass's constructor.
 */
public abstract class DialogKingKongAreaBinding extends ViewDataBinding {

    /**
     * The layout's root view rather than a child found by id; the concrete constructor takes it
     * from slot 0 of the mapped views.
     */
    @NonNull
    public final android.widget.LinearLayout layoutBg;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvMark;

    @NonNull
    public final android.widget.ImageView btnClose;

    /**
     * The views arrive already located and cast, so a view of the wrong type fails in the caller's
     * cast, not here.
     */
    protected DialogKingKongAreaBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout layoutBg, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvMark, android.widget.ImageView btnClose) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBg = layoutBg;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvMark = tvMark;
        this.btnClose = btnClose;
    }

    @NonNull
    public static DialogKingKongAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The trailing null is the DataBindingComponent; with attachToRoot false, a non-null root
        // only lends layout params to the inflated root view.
        return ViewDataBinding.<DialogKingKongAreaBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_king_kong_area, root, attachToRoot, null);
    }

    @NonNull
    public static DialogKingKongAreaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflated root is left detached and its layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }
}
