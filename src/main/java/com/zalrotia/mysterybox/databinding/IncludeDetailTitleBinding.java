/*
 * Wraps the ConstraintLayout root of the title include and exposes it under two names. No children
 * are looked up, so bind never fails on a missing id, only on a view of another type.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zalrotia.energybox.R;

/**
 * Views of the included layout include_detail_title (a plain view binding: the include's views by id).
 */
public final class IncludeDetailTitleBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleRoot;

    private IncludeDetailTitleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
        // clTitleRoot and rootView are the same object, so a change made through either field
        // affects the one root view.
        this.clTitleRoot = rootView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDetailTitleBinding bind(@NonNull View view) {
        androidx.constraintlayout.widget.ConstraintLayout rootView = (androidx.constraintlayout.widget.ConstraintLayout) view;
        return new IncludeDetailTitleBinding(rootView);
    }
}
