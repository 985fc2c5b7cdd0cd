/*
 * Holds one plain View and three LottieAnimationViews from the dialog_energy_european_gas layout.
 * inflateInternal builds the concrete subclass, which passes the looked-up views into the
 * protected constructor so each field is set exactly once.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogEnergyEuropeanGas layout, filled once by the subclass's constructor.
 */
public abstract class DialogEnergyEuropeanGasBinding extends ViewDataBinding {

    /**
     * Typed as a bare View, so only View methods such as setOnClickListener are available without
     * a cast.
     */
    @NonNull
    public final android.view.View clickArea;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lvTitle;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lvCenter;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lvClickCloseText;

    protected DialogEnergyEuropeanGasBinding(Object bindingComponent, View root, int localFieldCount, android.view.View clickArea, com.airbnb.lottie.LottieAnimationView lvTitle, com.airbnb.lottie.LottieAnimationView lvCenter, com.airbnb.lottie.LottieAnimationView lvClickCloseText) {
        super(bindingComponent, root, localFieldCount);
        this.clickArea = clickArea;
        this.lvTitle = lvTitle;
        this.lvCenter = lvCenter;
        this.lvClickCloseText = lvClickCloseText;
    }

    @NonNull
    public static DialogEnergyEuropeanGasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogEnergyEuropeanGasBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_energy_european_gas, root, attachToRoot, null);
    }

    @NonNull
    public static DialogEnergyEuropeanGasBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A shortcut with no parent and no attach, which leaves placement to the caller.
        return inflate(inflater, null, false);
    }
}
