/*
 * Exposes the fifteen views of the task item layout as public final fields, set once by the
 * protected constructor from views a subclass has found. The binding declares no variables, so the
 * four ivLevel images, the four tvLevel texts, the bars and the prompt texts can only be filled by
 * code holding these fields. Instances come from the static inflate methods, which pass the layout
 * resource and no binding component to ViewDataBinding.inflateInternal.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ItemTask layout, filled once by the subclass's constructor.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {

    /**
     * Unlike the other views, filled by the subclass from slot 0 of its binding array.
     */
    @NonNull
    public final android.widget.FrameLayout layoutContent;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.widget.ImageView ivLeftIcon;

    @NonNull
    public final android.widget.TextView tvPrompt;

    @NonNull
    public final android.widget.ImageView ivLevel1;

    @NonNull
    public final android.widget.ImageView ivLevel2;

    @NonNull
    public final android.widget.ImageView ivLevel3;

    @NonNull
    public final android.widget.ImageView ivLevel4;

    @NonNull
    public final android.widget.TextView tvLevel1;

    @NonNull
    public final android.widget.TextView tvLevel2;

    @NonNull
    public final android.widget.TextView tvLevel3;

    @NonNull
    public final android.widget.TextView tvLevel4;

    @NonNull
    public final android.widget.ImageView ivBarBottom;

    @NonNull
    public final android.widget.ImageView ivBarTop;

    @NonNull
    public final android.widget.TextView tvLeftBottomPrompt;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the subclass passes
     * 0.
     */
    protected ItemTaskBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout layoutContent, android.widget.ImageView ivBg, android.widget.ImageView ivLeftIcon, android.widget.TextView tvPrompt, android.widget.ImageView ivLevel1, android.widget.ImageView ivLevel2, android.widget.ImageView ivLevel3, android.widget.ImageView ivLevel4, android.widget.TextView tvLevel1, android.widget.TextView tvLevel2, android.widget.TextView tvLevel3, android.widget.TextView tvLevel4, android.widget.ImageView ivBarBottom, android.widget.ImageView ivBarTop, android.widget.TextView tvLeftBottomPrompt) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContent = layoutContent;
        this.ivBg = ivBg;
        this.ivLeftIcon = ivLeftIcon;
        this.tvPrompt = tvPrompt;
        this.ivLevel1 = ivLevel1;
        this.ivLevel2 = ivLevel2;
        this.ivLevel3 = ivLevel3;
        this.ivLevel4 = ivLevel4;
        this.tvLevel1 = tvLevel1;
        this.tvLevel2 = tvLevel2;
        this.tvLevel3 = tvLevel3;
        this.tvLevel4 = tvLevel4;
        this.ivBarBottom = ivBarBottom;
        this.ivBarTop = ivBarTop;
        this.tvLeftBottomPrompt = tvLeftBottomPrompt;
    }

    /**
     * Passes no binding component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.item_task, root, attachToRoot, null);
    }

    /**
     * Convenience form with no parent and no attachment; the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static ItemTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
