/*
 * Declares the home store screen's views: root, FrameLayout content slot, back button and title.
 * The concrete binding sets them once through the protected constructor. Two static factories
 * inflate the activity_home_store layout, one attaching optionally to a parent and one always
 * detached. Both use ViewDataBinding.inflateInternal with no binding component.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityHomeStore layout, filled once by the subclass's constructor.
 */
public abstract class ActivityHomeStoreBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.FrameLayout flContent;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments follow field order, and each view type differs, so a swapped argument fails to
     * compile. The final fields make this the only assignment.
     */
    protected ActivityHomeStoreBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.FrameLayout flContent, android.widget.ImageView ivBack, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.flContent = flContent;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityHomeStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root only lends layout parameters unless attachToRoot is true, in which case the views
        // are added to it.
        return ViewDataBinding.<ActivityHomeStoreBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_home_store, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityHomeStoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Detached inflation: the caller adds the returned root, for example as an activity's
        // content.
        return inflate(inflater, null, false);
    }
}
