/*
 * Wraps an already inflated view whose root is a FrameLayout and looks up its payMoneyView once,
 * so callers reach that TextView through a field instead of searching again. bind must be handed
 * that root, and the binding only holds references without changing any view.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zalrotia.energybox.R;

/**
 * Views of the included layout include_detail_bottom (a plain view binding: the include's views by id).
 */
public final class IncludeDetailBottomBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.TextView payMoneyView;

    private IncludeDetailBottomBinding(@NonNull android.widget.FrameLayout rootView, android.widget.TextView payMoneyView) {
        this.rootView = rootView;
        this.payMoneyView = payMoneyView;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDetailBottomBinding bind(@NonNull View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        android.widget.TextView payMoneyView = rootView.findViewById(R.id.payMoneyView);
        // A missing child fails right here rather than leaving a null in a field marked non-null.
        if (payMoneyView == null) throw new NullPointerException("Missing required view with ID: payMoneyView");
        return new IncludeDetailBottomBinding(rootView, payMoneyView);
    }
}
