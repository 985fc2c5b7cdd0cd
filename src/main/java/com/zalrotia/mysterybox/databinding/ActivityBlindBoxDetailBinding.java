/*
 * Gives the box detail screen typed access to its views and to a BlindBoxDetailViewModel variable.
 * Three included layouts come in as their own binding objects alongside the float binding, while
 * the rest are plain views; all are set once by the protected constructor. The view model is
 * stored by the subclass's setViewModel and read back through getViewModel. The only inflate
 * factory never attaches to a parent.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel;

/**
 * Holds the views of activity_blind_box_detail: the refresh list, the title, the draw buttons with the energy
 * balance, the threshold tip, the bottom bar and the top-right float (include top_right_float_money).
 */
public abstract class ActivityBlindBoxDetailBinding extends ViewDataBinding {
    /**
     * A view binding wrapped around the included bottom bar; its views are reached through its own
     * fields.
     */
    @NonNull
    public final IncludeDetailBottomBinding bottomBar;

    @NonNull
    public final LinearLayout clThreshold;

    @NonNull
    public final ConstraintLayout drawButtonContainer;

    @NonNull
    public final IncludeDetailTitleBinding includeTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final IncludeDetailEnergyBinding layoutEnergy;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Held as a data binding, unlike the three other include fields, so the subclass passes
     * invalidation, lifecycle and binding passes on to it.
     */
    @NonNull
    public final TopRightFloatMoneyBinding topRightLy;

    @NonNull
    public final TextView tvThreshold;

    @Bindable
    protected BlindBoxDetailViewModel mViewModel;

    protected ActivityBlindBoxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeDetailBottomBinding bottomBar, LinearLayout clThreshold, ConstraintLayout drawButtonContainer,
            IncludeDetailTitleBinding includeTitle, ImageView ivBack, IncludeDetailEnergyBinding layoutEnergy,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TopRightFloatMoneyBinding topRightLy,
            TextView tvThreshold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.clThreshold = clThreshold;
        this.drawButtonContainer = drawButtonContainer;
        this.includeTitle = includeTitle;
        this.ivBack = ivBack;
        this.layoutEnergy = layoutEnergy;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topRightLy = topRightLy;
        this.tvThreshold = tvThreshold;
    }

    /**
     * Implemented by the subclass; no layout expression reads the model, so setting it changes no
     * view.
     */
    public abstract void setViewModel(@Nullable BlindBoxDetailViewModel viewModel);

    @Nullable
    public BlindBoxDetailViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivityBlindBoxDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must place the root itself, for
        // example as the activity's content.
        return ViewDataBinding.<ActivityBlindBoxDetailBinding>inflateInternal(inflater,
                com.zalrotia.energybox.R.layout.activity_blind_box_detail, null, false, null);
    }
}
