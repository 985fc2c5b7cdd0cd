/*
 * Gives the code that drives the order detail screen direct, typed references to the 58 views of
 * the activity_order_detail layout, so each view is reached as a field rather than found by id.
 * The static inflate methods pass the layout to ViewDataBinding.inflateInternal, which builds the
 * view tree and returns the binding for it. The protected constructor only stores the views it is
 * handed, in the exact order its parameters are listed. Because every field is final and set only
 * there, a binding object points at one inflated tree for its whole life.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ActivityOrderDetail layout, filled once by the subclass's constructor.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGetParcelCard;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootParcelCard;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStone;

    @NonNull
    public final android.widget.LinearLayout containerPayTypeList;

    /**
     * One of the two EditText fields. The binding declares no variables (setVariable in the
     * subclass refuses every id), so typed text can only be had by reading this view or etPhone
     * directly.
     */
    @NonNull
    public final android.widget.EditText etMessage;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.FrameLayout flAddressView;

    @NonNull
    public final android.widget.FrameLayout flLookDelivery;

    @NonNull
    public final android.widget.ImageView ivAddressArrow;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivCopyOrderNoValue;

    @NonNull
    public final android.widget.ImageView ivDefaultAddress;

    /**
     * Declared as a plain ImageView, not a CheckBox, so its ticked state is held in the view's
     * selected flag, which the subclass's executeBindings sets to true.
     */
    @NonNull
    public final android.widget.ImageView ivEnergyDeductCheckbox;

    @NonNull
    public final android.widget.ImageView ivOrderInfoIconQuestion;

    @NonNull
    public final android.widget.LinearLayout llAddress;

    @NonNull
    public final android.widget.LinearLayout llBatchShippingTips;

    @NonNull
    public final android.widget.LinearLayout llEmptyAddressView;

    @NonNull
    public final android.widget.LinearLayout llEnergyDeduct;

    @NonNull
    public final android.widget.LinearLayout llExpress;

    @NonNull
    public final android.widget.LinearLayout llFreeShippingTaskTips;

    @NonNull
    public final android.widget.LinearLayout llFreightInfo;

    @NonNull
    public final android.widget.LinearLayout llMessage;

    @NonNull
    public final android.widget.LinearLayout llOrderInfo;

    @NonNull
    public final android.widget.LinearLayout llPayBar;

    /**
     * Typed only as View, so callers get nothing beyond View's own methods on redDot; the same
     * holds for vShowLogistical and viewEmpty.
     */
    @NonNull
    public final android.view.View redDot;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGuessYouLike;

    /**
     * This binding sets neither an adapter nor a layout manager on rvGuessYouLike, rvOrderDetail
     * or rvPayType, so whatever fills them must supply both itself.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderDetail;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayType;

    @NonNull
    public final android.widget.TextView tvActuallyPay;

    @NonNull
    public final android.widget.TextView tvActuallyPayLabel;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvAddressAbnormalTip;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvCommitPay;

    @NonNull
    public final android.widget.TextView tvDetailTitle;

    @NonNull
    public final android.widget.TextView tvEnergyAmount;

    @NonNull
    public final android.widget.TextView tvEnergyDeduct;

    @NonNull
    public final android.widget.TextView tvFreeShipHint;

    @NonNull
    public final android.widget.TextView tvFreight;

    @NonNull
    public final android.widget.TextView tvFreightMoney;

    @NonNull
    public final android.widget.TextView tvGuessLike;

    @NonNull
    public final android.widget.TextView tvKefu;

    @NonNull
    public final android.widget.TextView tvLookDelivery;

    @NonNull
    public final android.widget.TextView tvModifyAddress;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvOrderExpired;

    @NonNull
    public final android.widget.TextView tvOrderNoValue;

    @NonNull
    public final android.widget.TextView tvOrderTime;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvPriceSymbol;

    @NonNull
    public final android.widget.TextView tvPriceZero;

    @NonNull
    public final android.widget.TextView tvProductListTitle;

    @NonNull
    public final android.widget.TextView tvTotalPrice;

    @NonNull
    public final android.widget.TextView tvTotalPriceSymbol;

    @NonNull
    public final android.widget.TextView tvUseShappingCard;

    @NonNull
    public final android.view.View vShowLogistical;

    @NonNull
    public final android.view.View viewEmpty;

    /**
     * Parameters are matched by position, not by name: the subclass passes bindings[1] to
     * bindings[58] in exactly this order. Reordering two parameters of the same type, for example
     * two TextViews, still compiles but wires each field to the other view.
     */
    protected ActivityOrderDetailBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBottom, androidx.constraintlayout.widget.ConstraintLayout clGetParcelCard, androidx.constraintlayout.widget.ConstraintLayout clRootParcelCard, androidx.constraintlayout.widget.ConstraintLayout clStone, android.widget.LinearLayout containerPayTypeList, android.widget.EditText etMessage, android.widget.EditText etPhone, android.widget.FrameLayout flAddressView, android.widget.FrameLayout flLookDelivery, android.widget.ImageView ivAddressArrow, android.widget.ImageView ivBack, android.widget.ImageView ivCopyOrderNoValue, android.widget.ImageView ivDefaultAddress, android.widget.ImageView ivEnergyDeductCheckbox, android.widget.ImageView ivOrderInfoIconQuestion, android.widget.LinearLayout llAddress, android.widget.LinearLayout llBatchShippingTips, android.widget.LinearLayout llEmptyAddressView, android.widget.LinearLayout llEnergyDeduct, android.widget.LinearLayout llExpress, android.widget.LinearLayout llFreeShippingTaskTips, android.widget.LinearLayout llFreightInfo, android.widget.LinearLayout llMessage, android.widget.LinearLayout llOrderInfo, android.widget.LinearLayout llPayBar, android.view.View redDot, androidx.recyclerview.widget.RecyclerView rvGuessYouLike, androidx.recyclerview.widget.RecyclerView rvOrderDetail, androidx.recyclerview.widget.RecyclerView rvPayType, android.widget.TextView tvActuallyPay, android.widget.TextView tvActuallyPayLabel, android.widget.TextView tvAddress, android.widget.TextView tvAddressAbnormalTip, android.widget.TextView tvCancel, android.widget.TextView tvCommitPay, android.widget.TextView tvDetailTitle, android.widget.TextView tvEnergyAmount, android.widget.TextView tvEnergyDeduct, android.widget.TextView tvFreeShipHint, android.widget.TextView tvFreight, android.widget.TextView tvFreightMoney, android.widget.TextView tvGuessLike, android.widget.TextView tvKefu, android.widget.TextView tvLookDelivery, android.widget.TextView tvModifyAddress, android.widget.TextView tvName, android.widget.TextView tvOrderExpired, android.widget.TextView tvOrderNoValue, android.widget.TextView tvOrderTime, android.widget.TextView tvPhone, android.widget.TextView tvPriceSymbol, android.widget.TextView tvPriceZero, android.widget.TextView tvProductListTitle, android.widget.TextView tvTotalPrice, android.widget.TextView tvTotalPriceSymbol, android.widget.TextView tvUseShappingCard, android.view.View vShowLogistical, android.view.View viewEmpty) {
        // localFieldCount tells ViewDataBinding how many observable slots to track; the subclass
        // passes 0 because nothing in the layout is observed.
        super(bindingComponent, root, localFieldCount);
        this.clBottom = clBottom;
        this.clGetParcelCard = clGetParcelCard;
        this.clRootParcelCard = clRootParcelCard;
        this.clStone = clStone;
        this.containerPayTypeList = containerPayTypeList;
        this.etMessage = etMessage;
        this.etPhone = etPhone;
        this.flAddressView = flAddressView;
        this.flLookDelivery = flLookDelivery;
        this.ivAddressArrow = ivAddressArrow;
        this.ivBack = ivBack;
        this.ivCopyOrderNoValue = ivCopyOrderNoValue;
        this.ivDefaultAddress = ivDefaultAddress;
        this.ivEnergyDeductCheckbox = ivEnergyDeductCheckbox;
        this.ivOrderInfoIconQuestion = ivOrderInfoIconQuestion;
        this.llAddress = llAddress;
        this.llBatchShippingTips = llBatchShippingTips;
        this.llEmptyAddressView = llEmptyAddressView;
        this.llEnergyDeduct = llEnergyDeduct;
        this.llExpress = llExpress;
        this.llFreeShippingTaskTips = llFreeShippingTaskTips;
        this.llFreightInfo = llFreightInfo;
        this.llMessage = llMessage;
        this.llOrderInfo = llOrderInfo;
        this.llPayBar = llPayBar;
        this.redDot = redDot;
        this.rvGuessYouLike = rvGuessYouLike;
        this.rvOrderDetail = rvOrderDetail;
        this.rvPayType = rvPayType;
        this.tvActuallyPay = tvActuallyPay;
        this.tvActuallyPayLabel = tvActuallyPayLabel;
        this.tvAddress = tvAddress;
        this.tvAddressAbnormalTip = tvAddressAbnormalTip;
        this.tvCancel = tvCancel;
        this.tvCommitPay = tvCommitPay;
        this.tvDetailTitle = tvDetailTitle;
        this.tvEnergyAmount = tvEnergyAmount;
        this.tvEnergyDeduct = tvEnergyDeduct;
        this.tvFreeShipHint = tvFreeShipHint;
        this.tvFreight = tvFreight;
        this.tvFreightMoney = tvFreightMoney;
        this.tvGuessLike = tvGuessLike;
        this.tvKefu = tvKefu;
        this.tvLookDelivery = tvLookDelivery;
        this.tvModifyAddress = tvModifyAddress;
        this.tvName = tvName;
        this.tvOrderExpired = tvOrderExpired;
        this.tvOrderNoValue = tvOrderNoValue;
        this.tvOrderTime = tvOrderTime;
        this.tvPhone = tvPhone;
        this.tvPriceSymbol = tvPriceSymbol;
        this.tvPriceZero = tvPriceZero;
        this.tvProductListTitle = tvProductListTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceSymbol = tvTotalPriceSymbol;
        this.tvUseShappingCard = tvUseShappingCard;
        this.vShowLogistical = vShowLogistical;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Inflates activity_order_detail and returns its binding. With attachToRoot false and a
     * non-null root, the root only lends its layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The layout id is read from com.zalrotia.energybox.R; the trailing null supplies no
        // DataBindingComponent.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.activity_order_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, LayoutInflater builds no layout params from the root element's layout_
        // attributes. The view gets params only when it is later added to a container.
        return inflate(inflater, null, false);
    }
}
