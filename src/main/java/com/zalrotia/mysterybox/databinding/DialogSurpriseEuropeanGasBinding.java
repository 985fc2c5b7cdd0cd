/*
 * Gives typed access to the surprise dialog's click area and its two Lottie animation views, and
 * inflates its layout. The inflate methods hand the layout id to ViewDataBinding, which builds the
 * concrete binding. That binding passes the views to the protected constructor, which stores them
 * once; starting or stopping animations is left to calling code.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogSurpriseEuropeanGas layout, filled once by the subclass's constructor.
 */
public abstract class DialogSurpriseEuropeanGasBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so any view type under this id fits.
     */
    @NonNull
    public final android.view.View clickArea;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lvIntro;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lvEuropeanGas;

    /**
     * The three views arrive in this order: the click area, then the two animation views, lvIntro
     * before lvEuropeanGas.
     */
    protected DialogSurpriseEuropeanGasBinding(Object bindingComponent, View root, int localFieldCount, android.view.View clickArea, com.airbnb.lottie.LottieAnimationView lvIntro, com.airbnb.lottie.LottieAnimationView lvEuropeanGas) {
        super(bindingComponent, root, localFieldCount);
        this.clickArea = clickArea;
        this.lvIntro = lvIntro;
        this.lvEuropeanGas = lvEuropeanGas;
    }

    @NonNull
    public static DialogSurpriseEuropeanGasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSurpriseEuropeanGasBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_surprise_european_gas, root, attachToRoot, null);
    }

    /**
     * Null parent and no attach; the caller adds the root view to the dialog.
     */
    @NonNull
    public static DialogSurpriseEuropeanGasBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
