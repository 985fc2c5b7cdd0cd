/*
 * Holds the charge screen's views, one final field per view with an id, plus the ChargeViewModel
 * the screen is bound to. The constructor is the only place the view fields are set, so a subclass
 * must hand over every view in the order of its parameter list. getViewModel only reads back what
 * the concrete setViewModel stored, and returns null before that.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mysterybox.ui.pay.ChargeViewModel;
import com.zalrotia.mysterybox.view.ExpandTextView;
import com.zalrotia.mysterybox.view.ScrollTextView;

/**
 * Binding for activity_charge.xml (energy charge screen), with its viewModel variable (id 34).
 */
public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayoutCompat chargeGear;

  @NonNull
  public final TextView chargeHand;

  @NonNull
  public final ConstraintLayout chargeSelect;

  @NonNull
  public final TextView chargeSellingPrice;

  @NonNull
  public final LinearLayout llEmptyPay;

  @NonNull
  public final LinearLayoutCompat llNeed;

  /**
   * Although named like the ll layout fields, this holds the app's ScrollTextView, so code that
   * treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final ScrollTextView llNotice;

  @NonNull
  public final LinearLayout llTopTips;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView myTitle3;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sellingPriceReal;

  @NonNull
  public final TextView sellingPriceText;

  @NonNull
  public final TextView tips;

  /**
   * Holds the app's ExpandTextView rather than a plain TextView.
   */
  @NonNull
  public final ExpandTextView tv;

  @NonNull
  public final TextView tvChargeHint;

  @NonNull
  public final TextView tvGaiLv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChargeViewModel viewModel;

  /**
   * Parameters follow the field order one for one, and each is stored into its final field.
   * Because the fields are final, a view cannot be swapped later, so a rebuilt layout needs a new
   * binding. Several parameters share the TextView type, so two swapped TextView arguments would
   * compile and land in the wrong fields.
   */
  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnPay, CheckBox cbAgree, LinearLayoutCompat chargeGear,
      TextView chargeHand, ConstraintLayout chargeSelect, TextView chargeSellingPrice,
      LinearLayout llEmptyPay, LinearLayoutCompat llNeed, ScrollTextView llNotice,
      LinearLayout llTopTips, ConstraintLayout moneyLayout, TextView moneyText, TextView myTitle3,
      RecyclerView recyclerview, RecyclerView rvPayType, NestedScrollView scrollView,
      TextView sellingPriceReal, TextView sellingPriceText, TextView tips, ExpandTextView tv,
      TextView tvChargeHint, TextView tvGaiLv, TextView tvMoney, TextView tvPayTip,
      TextView tvRatio, TextView tvRecord, TextView tvTime, TextView tvTip, TextView tvTips,
      TextView tvTitle) {
    // Java requires this call first, so the view fields are still unset while ViewDataBinding's
    // constructor runs and cannot be read there.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.cbAgree = cbAgree;
    this.chargeGear = chargeGear;
    this.chargeHand = chargeHand;
    this.chargeSelect = chargeSelect;
    this.chargeSellingPrice = chargeSellingPrice;
    this.llEmptyPay = llEmptyPay;
    this.llNeed = llNeed;
    this.llNotice = llNotice;
    this.llTopTips = llTopTips;
    this.moneyLayout = moneyLayout;
    this.moneyText = moneyText;
    this.myTitle3 = myTitle3;
    this.recyclerview = recyclerview;
    this.rvPayType = rvPayType;
    this.scrollView = scrollView;
    this.sellingPriceReal = sellingPriceReal;
    this.sellingPriceText = sellingPriceText;
    this.tips = tips;
    this.tv = tv;
    this.tvChargeHint = tvChargeHint;
    this.tvGaiLv = tvGaiLv;
    this.tvMoney = tvMoney;
    this.tvPayTip = tvPayTip;
    this.tvRatio = tvRatio;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    // Returns the field directly, so callers get null until a model has been set and must check
    // before use.
    return viewModel;
  }
}
