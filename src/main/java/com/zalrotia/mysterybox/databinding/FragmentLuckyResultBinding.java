/*
 * Declares the containers of the lucky result fragment layout as final public fields: one
 * ConstraintLayout and five LinearLayouts. They are set once by the protected constructor. The
 * static inflate methods pass fragment_lucky_result to ViewDataBinding.inflateInternal and return
 * the concrete binding for the inflated tree.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the FragmentLuckyResult layout, filled once by the subclass's constructor.
 */
public abstract class FragmentLuckyResultBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

    @NonNull
    public final android.widget.LinearLayout llResultFive;

    @NonNull
    public final android.widget.LinearLayout llResultTop;

    @NonNull
    public final android.widget.LinearLayout llResultBottom;

    @NonNull
    public final android.widget.LinearLayout llResultOne;

    @NonNull
    public final android.widget.LinearLayout llTips;

    /**
     * The five LinearLayouts arrive one after another in the order Five, Top, Bottom, One, Tips.
     * Swapping any two still compiles but binds the wrong container.
     */
    protected FragmentLuckyResultBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContainer, android.widget.LinearLayout llResultFive, android.widget.LinearLayout llResultTop, android.widget.LinearLayout llResultBottom, android.widget.LinearLayout llResultOne, android.widget.LinearLayout llTips) {
        super(bindingComponent, root, localFieldCount);
        this.clContainer = clContainer;
        this.llResultFive = llResultFive;
        this.llResultTop = llResultTop;
        this.llResultBottom = llResultBottom;
        this.llResultOne = llResultOne;
        this.llTips = llTips;
    }

    /**
     * The layout id is fixed. root and attachToRoot behave as they do in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentLuckyResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLuckyResultBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.fragment_lucky_result, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentLuckyResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root.
        return inflate(inflater, null, false);
    }
}
