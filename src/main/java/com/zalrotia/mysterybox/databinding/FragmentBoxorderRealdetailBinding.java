/*
 * Declares the views of the box order detail fragment layout as final public fields, one per id.
 * They are set only by the protected constructor, in the order of its parameters. Besides plain
 * views, layoutNoNetwork is itself a binding for an included layout, so its inner views are
 * reached through it rather than through this class. The static inflate methods send
 * fragment_boxorder_realdetail to ViewDataBinding.inflateInternal, which returns the concrete
 * subclass for the inflated tree. Callers keep that binding and read views from its fields instead
 * of searching by id.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the FragmentBoxorderRealdetail layout, filled once by the subclass's constructor.
 */
public abstract class FragmentBoxorderRealdetailBinding extends ViewDataBinding {

    /**
     * The btnFun and tvBubble groups are numbered One to Four by name. The constructor, however,
     * takes each group alphabetically: Four, One, Three, Two.
     */
    @NonNull
    public final android.widget.TextView btnFunFour;

    @NonNull
    public final android.widget.TextView btnFunOne;

    @NonNull
    public final android.widget.TextView btnFunThree;

    @NonNull
    public final android.widget.TextView btnFunTwo;

    @NonNull
    public final android.widget.CheckBox cbSelectAll;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomBtn;

    @NonNull
    public final android.widget.LinearLayout clHead;

    @NonNull
    public final android.widget.LinearLayout clTip;

    @NonNull
    public final android.view.View itemEmptyMatch;

    @NonNull
    public final android.widget.ImageView ivCloseTip;

    /**
     * This field is a nested binding, not a View. It may be null when the subclass finds no view
     * for its slot, despite the annotation.
     */
    @NonNull
    public final LayoutNoNetworkBinding layoutNoNetwork;

    @NonNull
    public final android.widget.LinearLayout llMoreBtns;

    @NonNull
    public final android.widget.LinearLayout llNotice;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrder;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecomment;

    @NonNull
    public final android.view.View space;

    @NonNull
    public final android.widget.TextView tvBubbleFour;

    @NonNull
    public final android.widget.TextView tvBubbleOne;

    @NonNull
    public final android.widget.TextView tvBubbleThree;

    @NonNull
    public final android.widget.TextView tvBubbleTwo;

    @NonNull
    public final android.widget.TextView tvNotice;

    /**
     * Arguments must come in exactly this order to match the subclass's slot casts. Several
     * neighbours share a type, such as the four btnFun TextViews, so swapping two of them compiles
     * but binds the wrong views.
     */
    protected FragmentBoxorderRealdetailBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView btnFunFour, android.widget.TextView btnFunOne, android.widget.TextView btnFunThree, android.widget.TextView btnFunTwo, android.widget.CheckBox cbSelectAll, androidx.constraintlayout.widget.ConstraintLayout clBottomBtn, android.widget.LinearLayout clHead, android.widget.LinearLayout clTip, android.view.View itemEmptyMatch, android.widget.ImageView ivCloseTip, LayoutNoNetworkBinding layoutNoNetwork, android.widget.LinearLayout llMoreBtns, android.widget.LinearLayout llNotice, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvOrder, androidx.recyclerview.widget.RecyclerView rvRecomment, android.view.View space, android.widget.TextView tvBubbleFour, android.widget.TextView tvBubbleOne, android.widget.TextView tvBubbleThree, android.widget.TextView tvBubbleTwo, android.widget.TextView tvNotice) {
        super(bindingComponent, root, localFieldCount);
        this.btnFunFour = btnFunFour;
        this.btnFunOne = btnFunOne;
        this.btnFunThree = btnFunThree;
        this.btnFunTwo = btnFunTwo;
        this.cbSelectAll = cbSelectAll;
        this.clBottomBtn = clBottomBtn;
        this.clHead = clHead;
        this.clTip = clTip;
        this.itemEmptyMatch = itemEmptyMatch;
        this.ivCloseTip = ivCloseTip;
        this.layoutNoNetwork = layoutNoNetwork;
        this.llMoreBtns = llMoreBtns;
        this.llNotice = llNotice;
        this.refreshLayout = refreshLayout;
        this.rvOrder = rvOrder;
        this.rvRecomment = rvRecomment;
        this.space = space;
        this.tvBubbleFour = tvBubbleFour;
        this.tvBubbleOne = tvBubbleOne;
        this.tvBubbleThree = tvBubbleThree;
        this.tvBubbleTwo = tvBubbleTwo;
        this.tvNotice = tvNotice;
    }

    /**
     * The layout id is fixed here. root and attachToRoot behave as they do in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentBoxorderRealdetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBoxorderRealdetailBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.fragment_boxorder_realdetail, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBoxorderRealdetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses no parent, which leaves the binding's root detached for the caller to add.
        return inflate(inflater, null, false);
    }
}
