/*
 * Holds every view of the pay-order sheet that callers touch, gathered by two routes. The first
 * group arrives as constructor arguments. The second is looked up inside the constructor with
 * findViewById on the root, after the first group is stored. One field, clRcGoodsParent, is an
 * alias of the nested binding itemPayGuideRcGoods. All fields are final and filled once, so a view
 * added to the tree after construction is never picked up, and nothing here observes data.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.energybox.R;
import com.zalrotia.mysterybox.view.CustomCheckBox;
import com.zalrotia.mysterybox.view.MediumBoldTextView;

/**
 * Binding for dialog_box_pay_order.xml (the pay-order sheet). The first fields are the views
 * DialogBoxPayOrderBindingImpl passes in; BoxPayOrderDialog reads the others.
 */
public abstract class DialogBoxPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnToPay;

  /**
   * A CustomCheckBox passed in by the subclass; cbAgreement below is a separate field, found by id
   * and typed as a plain CheckBox.
   */
  @NonNull
  public final CustomCheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clBoxPayAgreement;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clPayPrice;

  /**
   * A nested binding for an included layout rather than a view; the included views are reached
   * through its own fields.
   */
  @NonNull
  public final ItemPayGuideRcGoodsBinding itemPayGuideRcGoods;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clStone;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView clPayGoods;

  @NonNull
  public final ImageView ivCheckTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivYhq;

  @NonNull
  public final LinearLayoutCompat lcCountPrice;

  @NonNull
  public final LinearLayoutCompat llCouponTimer;

  @NonNull
  public final LinearLayout llEmptyPay;

  /**
   * No adapter or layout manager is attached here, and a RecyclerView lays out nothing until the
   * caller sets both.
   */
  @NonNull
  public final RecyclerView rvPayType;

  /**
   * Being a descendant of the root, its content is searched by the findViewById calls below like
   * any other child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgreeTag;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvChargeHint;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvCouponTag;

  @NonNull
  public final TextView tvCutPrice;

  @NonNull
  public final TextView tvCutPriceTips;

  @NonNull
  public final TextView tvCutPriceTitle;

  @NonNull
  public final TextView tvDrawNum;

  @NonNull
  public final TextView tvFreeMoney;

  @NonNull
  public final TextView tvGailvs;

  @NonNull
  public final TextView tvNumTag;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvPayTag;

  @NonNull
  public final TextView tvPayTip;

  /**
   * A MediumBoldTextView passed in; tvZeroPay further down is a different field, found by id as a
   * plain TextView, and updating one does not touch the other unless both resolve to the same
   * view.
   */
  @NonNull
  public final MediumBoldTextView tvPayZero;

  @NonNull
  public final TextView tvPayname;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvSeven;

  // The same layout's views under the names the screens read.
  @NonNull
  public final ItemPayGuideRcGoodsBinding clRcGoodsParent;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clActivityDiscount;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clEnergyDeduct;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivEnergyCheck;

  @NonNull
  public final LinearLayout llCouponCountdown;

  @NonNull
  public final LinearLayout llRealPrice;

  @NonNull
  public final TextView tvActivityDiscount;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvActivityRemark;

  @NonNull
  public final TextView tvBuyerReading;

  @NonNull
  public final TextView tvCountdownDay;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMinute;

  @NonNull
  public final TextView tvCountdownSecond;

  @NonNull
  public final TextView tvEnergyDeduct;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPayProbability;

  @NonNull
  public final TextView tvPayTypeEmpty;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvZeroPay;

  /**
   * Takes 44 views plus the nested binding in a fixed order; since most are same-typed TextViews,
   * a swapped argument would compile yet bind the wrong view.
   */
  protected DialogBoxPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnToPay, CustomCheckBox cbAgree, ConstraintLayout clBoxPayAgreement,
      ConstraintLayout clCoupon, ConstraintLayout clPayPrice,
      ItemPayGuideRcGoodsBinding itemPayGuideRcGoods, ConstraintLayout rootLayout,
      ConstraintLayout clStone, ImageView icon, ImageView clPayGoods, ImageView ivCheckTip,
      ImageView ivClose, ImageView ivCoupon, ImageView ivGoods, ImageView ivYhq,
      LinearLayoutCompat lcCountPrice, LinearLayoutCompat llCouponTimer, LinearLayout llEmptyPay,
      RecyclerView rvPayType, NestedScrollView scrollView, TextView tvAgreeTag, TextView tvOne,
      TextView tvChargeHint, TextView tvCoupon, TextView tvTwo, TextView tvThree, TextView tvFour,
      TextView tvFive, TextView tvCouponTag, TextView tvCutPrice, TextView tvCutPriceTips,
      TextView tvCutPriceTitle, TextView tvDrawNum, TextView tvFreeMoney, TextView tvGailvs,
      TextView tvNumTag, TextView tvSix, TextView tvPayTag, TextView tvPayTip,
      MediumBoldTextView tvPayZero, TextView tvPayname, TextView tvTip, MediumBoldTextView tvTitle,
      TextView tvTotalSales, TextView tvSeven) {
    // Runs first so the base binding owns _root before any lookups; the lookups below search that
    // same root.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToPay = btnToPay;
    this.cbAgree = cbAgree;
    this.clBoxPayAgreement = clBoxPayAgreement;
    this.clCoupon = clCoupon;
    this.clPayPrice = clPayPrice;
    this.itemPayGuideRcGoods = itemPayGuideRcGoods;
    this.rootLayout = rootLayout;
    this.clStone = clStone;
    this.icon = icon;
    this.clPayGoods = clPayGoods;
    this.ivCheckTip = ivCheckTip;
    this.ivClose = ivClose;
    this.ivCoupon = ivCoupon;
    this.ivGoods = ivGoods;
    this.ivYhq = ivYhq;
    this.lcCountPrice = lcCountPrice;
    this.llCouponTimer = llCouponTimer;
    this.llEmptyPay = llEmptyPay;
    this.rvPayType = rvPayType;
    this.scrollView = scrollView;
    this.tvAgreeTag = tvAgreeTag;
    this.tvOne = tvOne;
    this.tvChargeHint = tvChargeHint;
    this.tvCoupon = tvCoupon;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvCouponTag = tvCouponTag;
    this.tvCutPrice = tvCutPrice;
    this.tvCutPriceTips = tvCutPriceTips;
    this.tvCutPriceTitle = tvCutPriceTitle;
    this.tvDrawNum = tvDrawNum;
    this.tvFreeMoney = tvFreeMoney;
    this.tvGailvs = tvGailvs;
    this.tvNumTag = tvNumTag;
    this.tvSix = tvSix;
    this.tvPayTag = tvPayTag;
    this.tvPayTip = tvPayTip;
    this.tvPayZero = tvPayZero;
    this.tvPayname = tvPayname;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalSales = tvTotalSales;
    this.tvSeven = tvSeven;
    // An alias, not a copy: both fields hold the same nested binding object, so anything done
    // through either is visible through the other.
    this.clRcGoodsParent = itemPayGuideRcGoods;
    // Each lookup searches _root and all its descendants, nested layouts included, and returns the
    // first view with that id. A missing id leaves the field null, and a view of another type
    // throws ClassCastException at this assignment.
    this.cbAgreement = _root.findViewById(R.id.cbAgreement);
    this.clActivityDiscount = _root.findViewById(R.id.clActivityDiscount);
    this.clAgreement = _root.findViewById(R.id.clAgreement);
    this.clEnergyDeduct = _root.findViewById(R.id.clEnergyDeduct);
    this.clPay = _root.findViewById(R.id.clPay);
    this.ivEnergyCheck = _root.findViewById(R.id.ivEnergyCheck);
    // Each lookup starts from _root, so the four countdown fields after it are found independently
    // of whether this layout contains them.
    this.llCouponCountdown = _root.findViewById(R.id.llCouponCountdown);
    this.llRealPrice = _root.findViewById(R.id.llRealPrice);
    this.tvActivityDiscount = _root.findViewById(R.id.tvActivityDiscount);
    this.tvActivityLabel = _root.findViewById(R.id.tvActivityLabel);
    this.tvActivityRemark = _root.findViewById(R.id.tvActivityRemark);
    this.tvBuyerReading = _root.findViewById(R.id.tvBuyerReading);
    this.tvCountdownDay = _root.findViewById(R.id.tvCountdownDay);
    this.tvCountdownHour = _root.findViewById(R.id.tvCountdownHour);
    this.tvCountdownMinute = _root.findViewById(R.id.tvCountdownMinute);
    this.tvCountdownSecond = _root.findViewById(R.id.tvCountdownSecond);
    this.tvEnergyDeduct = _root.findViewById(R.id.tvEnergyDeduct);
    this.tvGoodsName = _root.findViewById(R.id.tvGoodsName);
    this.tvLinePrice = _root.findViewById(R.id.tvLinePrice);
    this.tvPayProbability = _root.findViewById(R.id.tvPayProbability);
    this.tvPayTypeEmpty = _root.findViewById(R.id.tvPayTypeEmpty);
    this.tvRealPrice = _root.findViewById(R.id.tvRealPrice);
    this.tvSalesVolume = _root.findViewById(R.id.tvSalesVolume);
    this.tvTips = _root.findViewById(R.id.tvTips);
    this.tvTotalDiscount = _root.findViewById(R.id.tvTotalDiscount);
    this.tvZeroPay = _root.findViewById(R.id.tvZeroPay);
  }
}
