/*
 * Holds the four views of the dialog_caopai_european_gas layout, a click area, a text and two
 * Lottie animations, and offers inflate helpers that build the concrete binding from that layout
 * resource. The fields are final and set once by the constructor, which the subclass calls after
 * resolving the views.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogCaopaiEuropeanGas layout, filled once by the subclass's constructor.
 */
public abstract class DialogCaopaiEuropeanGasBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View clickArea;

    @NonNull
    public final android.widget.TextView lvText;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lvEuropeanGas;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lvClickCloseText;

    protected DialogCaopaiEuropeanGasBinding(Object bindingComponent, View root, int localFieldCount, android.view.View clickArea, android.widget.TextView lvText, com.airbnb.lottie.LottieAnimationView lvEuropeanGas, com.airbnb.lottie.LottieAnimationView lvClickCloseText) {
        super(bindingComponent, root, localFieldCount);
        this.clickArea = clickArea;
        this.lvText = lvText;
        this.lvEuropeanGas = lvEuropeanGas;
        this.lvClickCloseText = lvClickCloseText;
    }

    @NonNull
    public static DialogCaopaiEuropeanGasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding with a null
        // DataBindingComponent, so the default component applies, and the subclass's constructor
        // fills the fields.
        return ViewDataBinding.<DialogCaopaiEuropeanGasBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_caopai_european_gas, root, attachToRoot, null);
    }

    @NonNull
    public static DialogCaopaiEuropeanGasBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view stays unattached and the root
        // element's layout params, which need a parent, are not applied.
        return inflate(inflater, null, false);
    }
}
