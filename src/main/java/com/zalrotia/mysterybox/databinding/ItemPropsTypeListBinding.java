/*
 * Exposes the ten views of the props list item layout as public final fields and keeps the
 * PropsListBean currently bound to it. The protected constructor assigns the fields once from
 * views a subclass has already located, so they never change afterwards. Callers get instances
 * through the static inflate methods, which hand the layout resource to
 * ViewDataBinding.inflateInternal. The bean can be read through getPropsBean, but only the
 * subclass assigns it.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ItemPropsTypeList layout, filled once by the subclass's constructor.
 */
public abstract class ItemPropsTypeListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTag;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvUse;

    @NonNull
    public final android.widget.ImageView ivStatus;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.view.View viewMask;

    /**
     * Stays null until the subclass stores a bean, and null is an accepted value.
     */
    @Nullable
    protected com.zalrotia.mysterybox.bean.PropsListBean mPropsBean;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the subclass passes
     * 0.
     */
    protected ItemPropsTypeListBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutItem, android.widget.ImageView ivBg, android.widget.ImageView ivIcon, android.widget.TextView tvName, android.widget.TextView tvTag, android.widget.TextView tvDesc, android.widget.TextView tvUse, android.widget.ImageView ivStatus, android.widget.TextView tvAddress, android.view.View viewMask) {
        super(bindingComponent, root, localFieldCount);
        this.layoutItem = layoutItem;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvDesc = tvDesc;
        this.tvUse = tvUse;
        this.ivStatus = ivStatus;
        this.tvAddress = tvAddress;
        this.viewMask = viewMask;
    }

    @Nullable
    public com.zalrotia.mysterybox.bean.PropsListBean getPropsBean() {
        return mPropsBean;
    }

    /**
     * Passes no binding component. When attachToRoot is false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static ItemPropsTypeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPropsTypeListBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.item_props_type_list, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout parameters
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ItemPropsTypeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
