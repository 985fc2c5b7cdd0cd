/*
 * Declares the koi-pool screen's views as public final fields and offers two static ways to
 * inflate the activity_koi_pool layout into a binding. A concrete subclass collects the views from
 * the inflated tree and passes them to the protected constructor in one fixed order. The
 * constructor stores each reference once, and callers then read views straight from the fields
 * with no further lookup. The class holds no bound variables, so it serves only as a typed view
 * holder.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityKoiPool layout, filled once by the subclass's constructor.
 */
public abstract class ActivityKoiPoolBinding extends ViewDataBinding {

    /**
     * Receives the mapped root of the tree, which is slot 0 in the subclass, so this field and
     * getRoot() refer to the same ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.view.View viewStatusBar1;

    @NonNull
    public final android.view.View viewStatusBar2;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View viewTitleBg;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleBar;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Five numbered groups follow, each made of a pending and a receive LinearLayout plus a
     * TextView for each. The numbers exist only in the names, so code that treats the groups alike
     * must list all twenty fields itself, because nothing here indexes them.
     */
    @NonNull
    public final android.widget.LinearLayout llPendingBub1;

    @NonNull
    public final android.widget.LinearLayout llReceiveBub1;

    @NonNull
    public final android.widget.TextView tvPendingBub1;

    @NonNull
    public final android.widget.TextView tvReceiveBub1;

    @NonNull
    public final android.widget.LinearLayout llPendingBub2;

    @NonNull
    public final android.widget.LinearLayout llReceiveBub2;

    @NonNull
    public final android.widget.TextView tvPendingBub2;

    @NonNull
    public final android.widget.TextView tvReceiveBub2;

    @NonNull
    public final android.widget.LinearLayout llPendingBub3;

    @NonNull
    public final android.widget.LinearLayout llReceiveBub3;

    @NonNull
    public final android.widget.TextView tvPendingBub3;

    @NonNull
    public final android.widget.TextView tvReceiveBub3;

    @NonNull
    public final android.widget.LinearLayout llPendingBub4;

    @NonNull
    public final android.widget.LinearLayout llReceiveBub4;

    @NonNull
    public final android.widget.TextView tvPendingBub4;

    @NonNull
    public final android.widget.TextView tvReceiveBub4;

    @NonNull
    public final android.widget.LinearLayout llPendingBub5;

    @NonNull
    public final android.widget.LinearLayout llReceiveBub5;

    @NonNull
    public final android.widget.TextView tvPendingBub5;

    @NonNull
    public final android.widget.TextView tvReceiveBub5;

    /**
     * A single revival layout and its text sit outside the numbered groups and have no receive
     * pair.
     */
    @NonNull
    public final android.widget.LinearLayout llRevivalBub;

    @NonNull
    public final android.widget.TextView tvRevivalBub;

    @NonNull
    public final android.widget.ImageView ivBubbleAnim;

    @NonNull
    public final android.widget.ImageView ivFishAnim;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStone;

    /**
     * ivCk, ivMx and btnGo are all declared as TextView, so code that uses them works through
     * TextView methods.
     */
    @NonNull
    public final android.widget.TextView ivCk;

    @NonNull
    public final android.widget.TextView ivMx;

    @NonNull
    public final android.widget.TextView btnGo;

    @NonNull
    public final android.widget.ImageView ivBtn;

    /**
     * Typed as the app's NumberRollTextView rather than a framework class, so its own methods can
     * be called without a cast.
     */
    @NonNull
    public final com.zalrotia.mysterybox.view.NumberRollTextView tvAmount;

    @NonNull
    public final android.widget.TextView tvTipCoin;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.view.View viewTips;

    @NonNull
    public final android.widget.LinearLayout llNotice;

    @NonNull
    public final android.widget.LinearLayout clCounttime;

    /**
     * Hour, minute and second are three separate TextViews, so each one must be written on its
     * own.
     */
    @NonNull
    public final android.widget.TextView tvHour;

    @NonNull
    public final android.widget.TextView tvMinute;

    @NonNull
    public final android.widget.TextView tvSecond;

    /**
     * Nothing in this class gives rvGoods an adapter, so the code that uses the binding must
     * attach one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;

    /**
     * A view class from the com.orient.tea.barragephoto library; the inflated layout must contain
     * one with this id and type.
     */
    @NonNull
    public final com.orient.tea.barragephoto.ui.BarrageView barrageView;

    /**
     * Takes every view by position, so the argument order must match the slot order the subclass
     * casts from. Swapping two arguments of the same type, such as tvPendingBub1 and
     * tvReceiveBub1, still compiles but puts each view in the other's field.
     */
    protected ActivityKoiPoolBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.view.View viewStatusBar1, android.view.View viewStatusBar2, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.view.View viewTitleBg, androidx.constraintlayout.widget.ConstraintLayout clTitleBar, androidx.core.widget.NestedScrollView scrollView, android.widget.LinearLayout llPendingBub1, android.widget.LinearLayout llReceiveBub1, android.widget.TextView tvPendingBub1, android.widget.TextView tvReceiveBub1, android.widget.LinearLayout llPendingBub2, android.widget.LinearLayout llReceiveBub2, android.widget.TextView tvPendingBub2, android.widget.TextView tvReceiveBub2, android.widget.LinearLayout llPendingBub3, android.widget.LinearLayout llReceiveBub3, android.widget.TextView tvPendingBub3, android.widget.TextView tvReceiveBub3, android.widget.LinearLayout llPendingBub4, android.widget.LinearLayout llReceiveBub4, android.widget.TextView tvPendingBub4, android.widget.TextView tvReceiveBub4, android.widget.LinearLayout llPendingBub5, android.widget.LinearLayout llReceiveBub5, android.widget.TextView tvPendingBub5, android.widget.TextView tvReceiveBub5, android.widget.LinearLayout llRevivalBub, android.widget.TextView tvRevivalBub, android.widget.ImageView ivBubbleAnim, android.widget.ImageView ivFishAnim, androidx.constraintlayout.widget.ConstraintLayout clStone, android.widget.TextView ivCk, android.widget.TextView ivMx, android.widget.TextView btnGo, android.widget.ImageView ivBtn, com.zalrotia.mysterybox.view.NumberRollTextView tvAmount, android.widget.TextView tvTipCoin, android.widget.TextView tvTips, android.view.View viewTips, android.widget.LinearLayout llNotice, android.widget.LinearLayout clCounttime, android.widget.TextView tvHour, android.widget.TextView tvMinute, android.widget.TextView tvSecond, androidx.recyclerview.widget.RecyclerView rvGoods, com.orient.tea.barragephoto.ui.BarrageView barrageView) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // because nothing in this layout is observed.
        super(bindingComponent, root, localFieldCount);
        // Each line only stores a reference, and the fields are final, so one binding keeps the
        // same view objects for its whole life.
        this.clRoot = clRoot;
        this.viewStatusBar1 = viewStatusBar1;
        this.viewStatusBar2 = viewStatusBar2;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.viewTitleBg = viewTitleBg;
        this.clTitleBar = clTitleBar;
        this.scrollView = scrollView;
        this.llPendingBub1 = llPendingBub1;
        this.llReceiveBub1 = llReceiveBub1;
        this.tvPendingBub1 = tvPendingBub1;
        this.tvReceiveBub1 = tvReceiveBub1;
        this.llPendingBub2 = llPendingBub2;
        this.llReceiveBub2 = llReceiveBub2;
        this.tvPendingBub2 = tvPendingBub2;
        this.tvReceiveBub2 = tvReceiveBub2;
        this.llPendingBub3 = llPendingBub3;
        this.llReceiveBub3 = llReceiveBub3;
        this.tvPendingBub3 = tvPendingBub3;
        this.tvReceiveBub3 = tvReceiveBub3;
        this.llPendingBub4 = llPendingBub4;
        this.llReceiveBub4 = llReceiveBub4;
        this.tvPendingBub4 = tvPendingBub4;
        this.tvReceiveBub4 = tvReceiveBub4;
        this.llPendingBub5 = llPendingBub5;
        this.llReceiveBub5 = llReceiveBub5;
        this.tvPendingBub5 = tvPendingBub5;
        this.tvReceiveBub5 = tvReceiveBub5;
        this.llRevivalBub = llRevivalBub;
        this.tvRevivalBub = tvRevivalBub;
        this.ivBubbleAnim = ivBubbleAnim;
        this.ivFishAnim = ivFishAnim;
        this.clStone = clStone;
        this.ivCk = ivCk;
        this.ivMx = ivMx;
        this.btnGo = btnGo;
        this.ivBtn = ivBtn;
        this.tvAmount = tvAmount;
        this.tvTipCoin = tvTipCoin;
        this.tvTips = tvTips;
        this.viewTips = viewTips;
        this.llNotice = llNotice;
        this.clCounttime = clCounttime;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.rvGoods = rvGoods;
        this.barrageView = barrageView;
    }

    /**
     * Inflates activity_koi_pool through the base class and returns the binding for the new tree.
     * With attachToRoot false, root only supplies layout params and the caller must add getRoot()
     * to a parent. The trailing null means no DataBindingComponent is used.
     */
    @NonNull
    public static ActivityKoiPoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityKoiPoolBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_koi_pool, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityKoiPoolBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and false, so the tree is left unattached and its root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }
}
