/*
 * Wraps an already inflated LinearLayout and looks up its btnCharge and tvEnergyNum TextViews
 * once, keeping them in final fields. bind is the only way to build an instance, and it either
 * returns a complete binding or throws.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zalrotia.energybox.R;

/**
 * Views of the included layout include_detail_energy (a plain view binding: the include's views by id).
 */
public final class IncludeDetailEnergyBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView btnCharge;

    @NonNull
    public final android.widget.TextView tvEnergyNum;

    private IncludeDetailEnergyBinding(@NonNull android.widget.LinearLayout rootView, android.widget.TextView btnCharge, android.widget.TextView tvEnergyNum) {
        this.rootView = rootView;
        this.btnCharge = btnCharge;
        this.tvEnergyNum = tvEnergyNum;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDetailEnergyBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view passed in is not a LinearLayout, so bind
        // must receive the include's root itself, not a parent or a child of it.
        android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;
        android.widget.TextView btnCharge = rootView.findViewById(R.id.btnCharge);
        // The ids are checked in order, so when both are absent the message names btnCharge.
        if (btnCharge == null) throw new NullPointerException("Missing required view with ID: btnCharge");
        android.widget.TextView tvEnergyNum = rootView.findViewById(R.id.tvEnergyNum);
        if (tvEnergyNum == null) throw new NullPointerException("Missing required view with ID: tvEnergyNum");
        return new IncludeDetailEnergyBinding(rootView, btnCharge, tvEnergyNum);
    }
}
