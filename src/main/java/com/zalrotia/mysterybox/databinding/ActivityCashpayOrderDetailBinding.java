/*
 * Gives the cash pay order screen one object that holds its views. Sixty-four views reach it
 * through the protected constructor, which a subclass calls with the views it has mapped, and each
 * is stored once in a final field. The constructor then fills a second group itself:
 * clRcGoodsParent reuses the includeGoods binding, and every remaining field is looked up by id
 * under the root view. Only that root is searched, and only once, so the second group is fixed at
 * construction.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrotia.energybox.R;
import com.zalrotia.mysterybox.view.CustomCheckBox;
import com.zalrotia.mysterybox.view.MediumBoldTextView;
import com.zalrotia.mysterybox.view.ScrollTextView;

/**
 * Binding for activity_cashpay_order_detail.xml (cash pay order screen). The first fields are the views
 * ActivityCashpayOrderDetailBindingImpl passes in; the order page reads the others.
 */
public abstract class ActivityCashpayOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btPay;

  @NonNull
  public final TextView btnCancel;

  /**
   * A MediumBoldTextView rather than a plain TextView, so its own methods need no cast; tvPayZero
   * and tvTitle share that type.
   */
  @NonNull
  public final MediumBoldTextView btnToPay;

  /**
   * A CustomCheckBox passed in by the subclass. cbProtocol further down is a separate plain
   * CheckBox found by id, and the two fields never refer to each other.
   */
  @NonNull
  public final CustomCheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clPayPrice;

  /**
   * A nested binding object, not a View: its views are reached through its own fields and its root
   * through getRoot. clRcGoodsParent is set to this same object at the end of the constructor.
   */
  @NonNull
  public final ItemPayGuideRcGoodsBinding includeGoods;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final ConstraintLayout clStone;

  @NonNull
  public final FlexboxLayout flLabel;

  @NonNull
  public final FrameLayout flTimeOut;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgCloseBanner;

  @NonNull
  public final ImageView payBanner;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivYhq;

  @NonNull
  public final LinearLayoutCompat lcCountPrice;

  /**
   * A framework LinearLayout, while llCouponTimer and lcCountPrice are AndroidX
   * LinearLayoutCompat; the field types differ accordingly.
   */
  @NonNull
  public final LinearLayout llCashPayAgreement;

  @NonNull
  public final LinearLayoutCompat llCouponTimer;

  @NonNull
  public final LinearLayout llEmptyPay;

  /**
   * Typed as ScrollTextView, so its own API is available to callers without a cast.
   */
  @NonNull
  public final ScrollTextView llNotice;

  /**
   * Held as a LinearLayout, so only LinearLayout and View methods apply to it.
   */
  @NonNull
  public final LinearLayout ivBinner;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPayBanner;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAvatarText;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvBrackets;

  @NonNull
  public final TextView tvChargeHint;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvBoxCount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTag;

  @NonNull
  public final TextView tvCutPrice;

  @NonNull
  public final TextView tvCutPriceTips;

  @NonNull
  public final TextView tvCutPriceTitle;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final TextView tvDrawNum;

  @NonNull
  public final TextView tvFreeMoney;

  @NonNull
  public final TextView tvGailvs;

  @NonNull
  public final TextView tvGoodsText;

  @NonNull
  public final TextView tvFp;

  @NonNull
  public final TextView tvPayTag;

  @NonNull
  public final TextView tvPayTag1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final MediumBoldTextView tvPayZero;

  @NonNull
  public final TextView tvPayname;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * A ConstraintLayout, not a TextView: it holds children and takes clicks but has no setText, and
   * casting it to TextView throws.
   */
  @NonNull
  public final ConstraintLayout tvToPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalSales;

  /**
   * The last of the constructor's view parameters.
   */
  @NonNull
  public final TextView tvTousi;

  // The same layout's views under the names the screens read.
  @NonNull
  public final ItemPayGuideRcGoodsBinding clRcGoodsParent;

  /**
   * Filled by findViewById in the constructor, never by a parameter; a plain CheckBox, unlike the
   * CustomCheckBox cbAgree.
   */
  @NonNull
  public final CheckBox cbProtocol;

  /**
   * From here to the end, every field is found by id under the root inside the constructor rather
   * than passed in.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBoxGoods;

  @NonNull
  public final ConstraintLayout clBoxInfo;

  @NonNull
  public final ConstraintLayout clOrderCancelled;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ImageView ivCouponArrow;

  @NonNull
  public final ImageView ivStoneSelect;

  @NonNull
  public final LinearLayout llCouponCountDown;

  @NonNull
  public final LinearLayout llPayTop;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final RecyclerView rvBoxGoods;

  @NonNull
  public final TextView tvActivityDiscount;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvActivityRemark;

  @NonNull
  public final TextView tvBuyerReading;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCouponAmount;

  /**
   * Resolved by its own lookup, like tvHour, tvMinute and tvSecond; no field holds the four as a
   * group.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvDiscountUnit;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvListBottom;

  @NonNull
  public final TextView tvListTop;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPayEmpty;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTop;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStone;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvZeroPay;

  /**
   * Assigns each parameter to the field of the same name. Many parameters share a type, such as
   * the TextViews, so a caller that passes two of them in swapped order still compiles and
   * silently puts each view in the other's field.
   */
  protected ActivityCashpayOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btPay, TextView btnCancel, MediumBoldTextView btnToPay, CustomCheckBox cbAgree,
      ConstraintLayout clBanner, ConstraintLayout clCoupon, ConstraintLayout clGoods,
      ConstraintLayout clPay, ConstraintLayout clPayPrice, ItemPayGuideRcGoodsBinding includeGoods,
      ConstraintLayout goodsLayout, ConstraintLayout clStone, FlexboxLayout flLabel,
      FrameLayout flTimeOut, ImageView icon, ImageView imgCloseBanner, ImageView payBanner,
      ImageView ivCoupon, ImageView ivGoods, ImageView ivYhq, LinearLayoutCompat lcCountPrice,
      LinearLayout llCashPayAgreement, LinearLayoutCompat llCouponTimer, LinearLayout llEmptyPay,
      ScrollTextView llNotice, LinearLayout ivBinner, RecyclerView rvAvatar, RecyclerView rvGoods,
      RecyclerView rvPayBanner, RecyclerView rvPayType, NestedScrollView scrollView,
      TextView tvAvatarText, TextView tvBoxPrice, TextView tvBrackets, TextView tvChargeHint,
      TextView tvCoupon, TextView tvBox, TextView tvBoxCount, TextView tvCouponName,
      TextView tvCouponPrice, TextView tvCouponTag, TextView tvCutPrice, TextView tvCutPriceTips,
      TextView tvCutPriceTitle, TextView tvDiscountText, TextView tvDrawNum, TextView tvFreeMoney,
      TextView tvGailvs, TextView tvGoodsText, TextView tvFp, TextView tvPayTag,
      TextView tvPayTag1, TextView tvMoney, TextView tvPayTip, TextView tvPayTitle,
      TextView tvPayMoney, MediumBoldTextView tvPayZero, TextView tvPayname, TextView tvTip,
      MediumBoldTextView tvTitle, ConstraintLayout tvToPay, TextView tvTime, TextView tvTotalSales,
      TextView tvTousi) {
    // The base class is set up first, as Java requires, and only then are the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.btnCancel = btnCancel;
    this.btnToPay = btnToPay;
    this.cbAgree = cbAgree;
    this.clBanner = clBanner;
    this.clCoupon = clCoupon;
    this.clGoods = clGoods;
    this.clPay = clPay;
    this.clPayPrice = clPayPrice;
    this.includeGoods = includeGoods;
    this.goodsLayout = goodsLayout;
    this.clStone = clStone;
    this.flLabel = flLabel;
    this.flTimeOut = flTimeOut;
    this.icon = icon;
    this.imgCloseBanner = imgCloseBanner;
    this.payBanner = payBanner;
    this.ivCoupon = ivCoupon;
    this.ivGoods = ivGoods;
    this.ivYhq = ivYhq;
    this.lcCountPrice = lcCountPrice;
    this.llCashPayAgreement = llCashPayAgreement;
    this.llCouponTimer = llCouponTimer;
    this.llEmptyPay = llEmptyPay;
    this.llNotice = llNotice;
    this.ivBinner = ivBinner;
    this.rvAvatar = rvAvatar;
    this.rvGoods = rvGoods;
    this.rvPayBanner = rvPayBanner;
    this.rvPayType = rvPayType;
    this.scrollView = scrollView;
    this.tvAvatarText = tvAvatarText;
    this.tvBoxPrice = tvBoxPrice;
    this.tvBrackets = tvBrackets;
    this.tvChargeHint = tvChargeHint;
    this.tvCoupon = tvCoupon;
    this.tvBox = tvBox;
    this.tvBoxCount = tvBoxCount;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTag = tvCouponTag;
    this.tvCutPrice = tvCutPrice;
    this.tvCutPriceTips = tvCutPriceTips;
    this.tvCutPriceTitle = tvCutPriceTitle;
    this.tvDiscountText = tvDiscountText;
    this.tvDrawNum = tvDrawNum;
    this.tvFreeMoney = tvFreeMoney;
    this.tvGailvs = tvGailvs;
    this.tvGoodsText = tvGoodsText;
    this.tvFp = tvFp;
    this.tvPayTag = tvPayTag;
    this.tvPayTag1 = tvPayTag1;
    this.tvMoney = tvMoney;
    this.tvPayTip = tvPayTip;
    this.tvPayTitle = tvPayTitle;
    this.tvPayMoney = tvPayMoney;
    this.tvPayZero = tvPayZero;
    this.tvPayname = tvPayname;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
    this.tvTime = tvTime;
    this.tvTotalSales = tvTotalSales;
    this.tvTousi = tvTousi;
    // An alias, not a second binding: clRcGoodsParent and includeGoods hold the same
    // ItemPayGuideRcGoodsBinding, so a view changed through either name shows the change through
    // both.
    this.clRcGoodsParent = includeGoods;
    // findViewById searches the whole subtree under _root and returns the first view with the id.
    // Its generic result is cast to each field's declared type on assignment, so a view of another
    // class under that id throws ClassCastException here, while the object is still being built.
    this.cbProtocol = _root.findViewById(R.id.cbProtocol);
    this.clBottom = _root.findViewById(R.id.clBottom);
    this.clBoxGoods = _root.findViewById(R.id.clBoxGoods);
    this.clBoxInfo = _root.findViewById(R.id.clBoxInfo);
    this.clOrderCancelled = _root.findViewById(R.id.clOrderCancelled);
    this.clOrderInfo = _root.findViewById(R.id.clOrderInfo);
    this.ivCouponArrow = _root.findViewById(R.id.ivCouponArrow);
    this.ivStoneSelect = _root.findViewById(R.id.ivStoneSelect);
    this.llCouponCountDown = _root.findViewById(R.id.llCouponCountDown);
    this.llPayTop = _root.findViewById(R.id.llPayTop);
    this.llProtocol = _root.findViewById(R.id.llProtocol);
    // Included layouts belong to the same view tree, so ids inside includeGoods or other includes
    // are found here too; if an id repeats, the first match in tree order wins.
    this.rvBoxGoods = _root.findViewById(R.id.rvBoxGoods);
    this.tvActivityDiscount = _root.findViewById(R.id.tvActivityDiscount);
    this.tvActivityLabel = _root.findViewById(R.id.tvActivityLabel);
    this.tvActivityRemark = _root.findViewById(R.id.tvActivityRemark);
    this.tvBuyerReading = _root.findViewById(R.id.tvBuyerReading);
    this.tvCancelOrder = _root.findViewById(R.id.tvCancelOrder);
    this.tvCouponAmount = _root.findViewById(R.id.tvCouponAmount);
    this.tvDay = _root.findViewById(R.id.tvDay);
    this.tvDiscount = _root.findViewById(R.id.tvDiscount);
    this.tvDiscountLabel = _root.findViewById(R.id.tvDiscountLabel);
    this.tvDiscountUnit = _root.findViewById(R.id.tvDiscountUnit);
    this.tvGoPay = _root.findViewById(R.id.tvGoPay);
    this.tvGoodsName = _root.findViewById(R.id.tvGoodsName);
    this.tvHour = _root.findViewById(R.id.tvHour);
    this.tvLinePrice = _root.findViewById(R.id.tvLinePrice);
    this.tvListBottom = _root.findViewById(R.id.tvListBottom);
    this.tvListTop = _root.findViewById(R.id.tvListTop);
    this.tvMinute = _root.findViewById(R.id.tvMinute);
    // These lookups read the tree as it stands during construction; a view added later under the
    // same id is never picked up.
    this.tvPayEmpty = _root.findViewById(R.id.tvPayEmpty);
    this.tvPayPrice = _root.findViewById(R.id.tvPayPrice);
    this.tvPayTop = _root.findViewById(R.id.tvPayTop);
    this.tvProbability = _root.findViewById(R.id.tvProbability);
    this.tvSalePrice = _root.findViewById(R.id.tvSalePrice);
    this.tvSalesVolume = _root.findViewById(R.id.tvSalesVolume);
    this.tvSecond = _root.findViewById(R.id.tvSecond);
    this.tvStone = _root.findViewById(R.id.tvStone);
    this.tvTotalDiscount = _root.findViewById(R.id.tvTotalDiscount);
    this.tvTotalPrice = _root.findViewById(R.id.tvTotalPrice);
    // The last lookup. Once the constructor returns, none of these final fields changes again.
    this.tvZeroPay = _root.findViewById(R.id.tvZeroPay);
  }
}
