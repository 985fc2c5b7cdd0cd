/*
 * Gives the replace-pay screen final, typed references to the 19 views of the activity_replace_pay
 * layout. The static inflate methods build that layout through ViewDataBinding.inflateInternal.
 * The protected constructor stores the views a subclass passes in positional order, so the fields
 * stay fixed for the binding's lifetime.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityReplacePay layout, filled once by the subclass's constructor.
 */
public abstract class ActivityReplacePayBinding extends ViewDataBinding {

    /**
     * A real CheckBox, so the widget itself keeps and toggles its checked state; this binding
     * neither sets nor reads it.
     */
    @NonNull
    public final android.widget.CheckBox cbAgreement;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoupon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clExtraInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPriceDetail;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStone;

    @NonNull
    public final android.widget.ImageView ivGoods;

    @NonNull
    public final android.widget.LinearLayout layoutEmptyPay;

    @NonNull
    public final android.widget.LinearLayout layoutTopTips;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayType;

    /**
     * The only scrolling container held here. It is typed as NestedScrollView, so callers can use
     * its nested-scroll methods without a cast.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.TextView tvAgreement;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    @NonNull
    public final android.widget.TextView tvPay;

    @NonNull
    public final android.widget.TextView tvPayPrice;

    @NonNull
    public final android.widget.TextView tvPriceNote;

    @NonNull
    public final android.widget.TextView tvProbability;

    @NonNull
    public final android.widget.TextView tvRechargeAgreement;

    @NonNull
    public final android.widget.TextView tvSalePrice;

    @NonNull
    public final android.widget.TextView tvTopTips;

    /**
     * Arguments are bound by position: the subclass passes bindings[1] to bindings[19] in this
     * order. Swapping two TextView parameters would compile yet wire each field to the other view.
     */
    protected ActivityReplacePayBinding(Object bindingComponent, View root, int localFieldCount, android.widget.CheckBox cbAgreement, androidx.constraintlayout.widget.ConstraintLayout clCoupon, androidx.constraintlayout.widget.ConstraintLayout clExtraInfo, androidx.constraintlayout.widget.ConstraintLayout clPriceDetail, androidx.constraintlayout.widget.ConstraintLayout clStone, android.widget.ImageView ivGoods, android.widget.LinearLayout layoutEmptyPay, android.widget.LinearLayout layoutTopTips, androidx.recyclerview.widget.RecyclerView rvPayType, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView tvAgreement, android.widget.TextView tvGoodsName, android.widget.TextView tvPay, android.widget.TextView tvPayPrice, android.widget.TextView tvPriceNote, android.widget.TextView tvProbability, android.widget.TextView tvRechargeAgreement, android.widget.TextView tvSalePrice, android.widget.TextView tvTopTips) {
        // The subclass passes 0 here, since no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.cbAgreement = cbAgreement;
        this.clCoupon = clCoupon;
        this.clExtraInfo = clExtraInfo;
        this.clPriceDetail = clPriceDetail;
        this.clStone = clStone;
        this.ivGoods = ivGoods;
        this.layoutEmptyPay = layoutEmptyPay;
        this.layoutTopTips = layoutTopTips;
        this.rvPayType = rvPayType;
        this.scrollView = scrollView;
        this.tvAgreement = tvAgreement;
        this.tvGoodsName = tvGoodsName;
        this.tvPay = tvPay;
        this.tvPayPrice = tvPayPrice;
        this.tvPriceNote = tvPriceNote;
        this.tvProbability = tvProbability;
        this.tvRechargeAgreement = tvRechargeAgreement;
        this.tvSalePrice = tvSalePrice;
        this.tvTopTips = tvTopTips;
    }

    @NonNull
    public static ActivityReplacePayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates activity_replace_pay, whose id is read from com.zalrotia.energybox.R; the
        // trailing null supplies no DataBindingComponent.
        return ViewDataBinding.<ActivityReplacePayBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_replace_pay, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityReplacePayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root element's layout_ attributes
        // produce no layout params until the view is added to a container.
        return inflate(inflater, null, false);
    }
}
