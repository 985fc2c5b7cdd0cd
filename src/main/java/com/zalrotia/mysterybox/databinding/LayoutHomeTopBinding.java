/*
 * Exposes the eight views of the home top layout as public final fields, assigned once by the
 * protected constructor from views a subclass has located. No variables or getters are declared,
 * so content such as the name, the money text or redDot is set by whatever code holds this
 * binding. Instances come from the static inflate methods, which pass the layout resource and no
 * binding component to ViewDataBinding.inflateInternal.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the LayoutHomeTop layout, filled once by the subclass's constructor.
 */
public abstract class LayoutHomeTopBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layoutHeaderTop;

    @NonNull
    public final android.widget.ImageView ivHeader;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.LinearLayout layoutStone;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.TextView llSign;

    @NonNull
    public final android.widget.FrameLayout layoutUdesk;

    @NonNull
    public final android.view.View redDot;

    /**
     * localFieldCount is the number of observable fields the subclass watches.
     */
    protected LayoutHomeTopBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout layoutHeaderTop, android.widget.ImageView ivHeader, android.widget.TextView tvName, android.widget.LinearLayout layoutStone, android.widget.TextView tvMoney, android.widget.TextView llSign, android.widget.FrameLayout layoutUdesk, android.view.View redDot) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHeaderTop = layoutHeaderTop;
        this.ivHeader = ivHeader;
        this.tvName = tvName;
        this.layoutStone = layoutStone;
        this.tvMoney = tvMoney;
        this.llSign = llSign;
        this.layoutUdesk = layoutUdesk;
        this.redDot = redDot;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static LayoutHomeTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutHomeTopBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.layout_home_top, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment; the caller attaches the returned root itself.
     */
    @NonNull
    public static LayoutHomeTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
