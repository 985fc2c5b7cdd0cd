/*
 * Declares the open-box screen's views as final fields together with four bindable values: three
 * ResultButton slots and one BlindBoxDetailBean. The constructor takes every view by position,
 * including three nested binding objects, and then points three more fields at the same viewOpen
 * and viewResult objects. Each value is written only through an abstract setter that a subclass
 * implements. A plain getter reads it back from the stored field, so reads see whatever the last
 * setter left, including null.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrotia.mysterybox.bean.BlindBoxDetailBean;
import com.zalrotia.mysterybox.bean.LuckyBean.ResultButton;
import com.zalrotia.mysterybox.view.BuffSurpriseBarView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for activity_open.xml (the open-box screen): three result buttons and the box, set as
 * variables 22, 20, 21 and 5. The open animation reads view_open and view_result under the names
 * openLayout, btnOpen and resultLayout.
 */
public abstract class ActivityOpenBinding extends ViewDataBinding {
  /**
   * Each BannerViewPager field is a separate view, and nothing in this class configures any of
   * them.
   */
  @NonNull
  public final BannerViewPager banner1;

  @NonNull
  public final BannerViewPager banner2;

  @NonNull
  public final BannerViewPager banner4;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView bgBuffTip;

  @NonNull
  public final ImageView bgThreshold;

  @NonNull
  public final TextView btnPlayReal;

  @NonNull
  public final ImageView btnShare;

  /**
   * The clLuckyBtn containers and the luckyBtn nested bindings below are independent fields; any
   * pairing by number comes only from their names.
   */
  @NonNull
  public final ConstraintLayout clLuckyBtn1;

  @NonNull
  public final ConstraintLayout clLuckyBtn2;

  @NonNull
  public final ConstraintLayout clLuckyBtn3;

  /**
   * Typed as the app's BuffSurpriseBarView, so its own methods can be called without a cast.
   */
  @NonNull
  public final BuffSurpriseBarView buffAnimaBar;

  @NonNull
  public final FrameLayout chooseFragmentContainer;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clBuff;

  @NonNull
  public final ConstraintLayout clBuffAnimaBar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clThreshold;

  @NonNull
  public final RelativeLayout flOpening;

  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView imgBuffCutOpen;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterStar;

  @NonNull
  public final ImageView ivDrawTipLeft;

  @NonNull
  public final ImageView ivDrawTipRight;

  @NonNull
  public final ImageView ivFw;

  @NonNull
  public final View ivShade;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LinearLayoutCompat llBuyerTip;

  @NonNull
  public final LinearLayoutCompat llDrawTip;

  @NonNull
  public final LinearLayout llTry;

  @NonNull
  public final ImageView lottieClick;

  @NonNull
  public final ImageView lottiePath;

  @NonNull
  public final ImageView openTryPlayTips;

  @NonNull
  public final RecyclerView rvKingkong;

  @NonNull
  public final RecyclerView rvTaskAnim;

  /**
   * This Space is the androidx.legacy class rather than android.widget.Space, so code that holds
   * it must use that type.
   */
  @NonNull
  public final Space spaceBtn;

  @NonNull
  public final BannerViewPager taskBanner;

  /**
   * A nested binding rather than a view: its fields reach the included layout's views, and its
   * getRoot() gives that layout's top view.
   */
  @NonNull
  public final TopRightFloatMoneyBinding topRightFloatMoney;

  @NonNull
  public final TextView tvBubble1;

  @NonNull
  public final TextView tvBubble2;

  @NonNull
  public final TextView tvBubble3;

  @NonNull
  public final TextView tvBuffText;

  @NonNull
  public final TextView tvBuyerTip;

  @NonNull
  public final TextView tvFontText;

  @NonNull
  public final TextView tvOpenTips;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvBoldText;

  @NonNull
  public final View viewBag;

  /**
   * Three nested bindings of one class, each owning its own views, so setting data on luckyBtn1
   * leaves luckyBtn2 and luckyBtn3 unchanged.
   */
  @NonNull
  public final ViewLuckyBtnBinding luckyBtn1;

  @NonNull
  public final ViewLuckyBtnBinding luckyBtn2;

  @NonNull
  public final ViewLuckyBtnBinding luckyBtn3;

  /**
   * Also published below as openLayout and btnOpen, and all three names hold the same object.
   */
  @NonNull
  public final ConstraintLayout viewOpen;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView viewPleaseClick;

  /**
   * Also published below as resultLayout, which holds the same object.
   */
  @NonNull
  public final ConstraintLayout viewResult;

  // The same layout's views under the names the screens read.
  @NonNull
  public final ConstraintLayout openLayout;

  /**
   * Same object as viewOpen and openLayout, so a listener or visibility change set through btnOpen
   * applies to that whole ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout btnOpen;

  @NonNull
  public final ConstraintLayout resultLayout;

  @Bindable
  protected ResultButton mPrimaryButton;

  /**
   * The box detail, null until setBlindBoxDetail stores one; the getter returns this reference as
   * it is.
   */
  @Bindable
  protected BlindBoxDetailBean mBlindBoxDetail;

  @Bindable
  protected ResultButton mSecondaryButton;

  @Bindable
  protected ResultButton mTertiaryButton;

  /**
   * Parameters follow the field declaration order with no gaps, so a subclass must pass views in
   * exactly this sequence. Neighbours of the same type, such as tvBubble1 and tvBubble2, would be
   * silently swapped if they were reordered.
   */
  protected ActivityOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner1, BannerViewPager banner2, BannerViewPager banner4,
      ImageView bgBottom, ImageView bgBuffTip, ImageView bgThreshold, TextView btnPlayReal,
      ImageView btnShare, ConstraintLayout clLuckyBtn1, ConstraintLayout clLuckyBtn2,
      ConstraintLayout clLuckyBtn3, BuffSurpriseBarView buffAnimaBar,
      FrameLayout chooseFragmentContainer, ConstraintLayout clBanner, ConstraintLayout clBuff,
      ConstraintLayout clBuffAnimaBar, ConstraintLayout clRoot, ConstraintLayout clThreshold,
      RelativeLayout flOpening, View guideLine, ImageView imgBuffCutOpen, ImageView ivArrowLeft,
      ImageView ivArrowRight, ImageView ivBack, ImageView ivCenterStar, ImageView ivDrawTipLeft,
      ImageView ivDrawTipRight, ImageView ivFw, View ivShade, View lineLeft, View lineRight,
      LinearLayoutCompat llBuyerTip, LinearLayoutCompat llDrawTip, LinearLayout llTry,
      ImageView lottieClick, ImageView lottiePath, ImageView openTryPlayTips,
      RecyclerView rvKingkong, RecyclerView rvTaskAnim, Space spaceBtn, BannerViewPager taskBanner,
      TopRightFloatMoneyBinding topRightFloatMoney, TextView tvBubble1, TextView tvBubble2,
      TextView tvBubble3, TextView tvBuffText, TextView tvBuyerTip, TextView tvFontText,
      TextView tvOpenTips, TextView tvThreshold, TextView tvBoldText, View viewBag,
      ViewLuckyBtnBinding luckyBtn1, ViewLuckyBtnBinding luckyBtn2, ViewLuckyBtnBinding luckyBtn3,
      ConstraintLayout viewOpen, ViewPager2 viewPager, ImageView viewPleaseClick,
      ConstraintLayout viewResult) {
    // The base class gets the count of observed fields from the subclass; nothing in this class
    // registers any.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner4 = banner4;
    this.bgBottom = bgBottom;
    this.bgBuffTip = bgBuffTip;
    this.bgThreshold = bgThreshold;
    this.btnPlayReal = btnPlayReal;
    this.btnShare = btnShare;
    this.clLuckyBtn1 = clLuckyBtn1;
    this.clLuckyBtn2 = clLuckyBtn2;
    this.clLuckyBtn3 = clLuckyBtn3;
    this.buffAnimaBar = buffAnimaBar;
    this.chooseFragmentContainer = chooseFragmentContainer;
    this.clBanner = clBanner;
    this.clBuff = clBuff;
    this.clBuffAnimaBar = clBuffAnimaBar;
    this.clRoot = clRoot;
    this.clThreshold = clThreshold;
    this.flOpening = flOpening;
    this.guideLine = guideLine;
    this.imgBuffCutOpen = imgBuffCutOpen;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivBack = ivBack;
    this.ivCenterStar = ivCenterStar;
    this.ivDrawTipLeft = ivDrawTipLeft;
    this.ivDrawTipRight = ivDrawTipRight;
    this.ivFw = ivFw;
    this.ivShade = ivShade;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.llBuyerTip = llBuyerTip;
    this.llDrawTip = llDrawTip;
    this.llTry = llTry;
    this.lottieClick = lottieClick;
    this.lottiePath = lottiePath;
    this.openTryPlayTips = openTryPlayTips;
    this.rvKingkong = rvKingkong;
    this.rvTaskAnim = rvTaskAnim;
    this.spaceBtn = spaceBtn;
    this.taskBanner = taskBanner;
    this.topRightFloatMoney = topRightFloatMoney;
    this.tvBubble1 = tvBubble1;
    this.tvBubble2 = tvBubble2;
    this.tvBubble3 = tvBubble3;
    this.tvBuffText = tvBuffText;
    this.tvBuyerTip = tvBuyerTip;
    this.tvFontText = tvFontText;
    this.tvOpenTips = tvOpenTips;
    this.tvThreshold = tvThreshold;
    this.tvBoldText = tvBoldText;
    this.viewBag = viewBag;
    this.luckyBtn1 = luckyBtn1;
    this.luckyBtn2 = luckyBtn2;
    this.luckyBtn3 = luckyBtn3;
    this.viewOpen = viewOpen;
    this.viewPager = viewPager;
    this.viewPleaseClick = viewPleaseClick;
    this.viewResult = viewResult;
    // These three take no constructor arguments of their own; they copy the viewOpen and
    // viewResult parameters, so replacing one of those views changes its aliases too.
    this.openLayout = viewOpen;
    this.btnOpen = viewOpen;
    this.resultLayout = viewResult;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and what rebind follows;
   * getPrimaryButton only reads the field it leaves.
   */
  public abstract void setPrimaryButton(@Nullable ResultButton primaryButton);

  @Nullable
  public ResultButton getPrimaryButton() {
    // Returns the stored reference unchanged, or null if no button has been set.
    return mPrimaryButton;
  }

  /**
   * Abstract like the button setters; a null argument is allowed, as the annotation states.
   */
  public abstract void setBlindBoxDetail(@Nullable BlindBoxDetailBean blindBoxDetail);

  @Nullable
  public BlindBoxDetailBean getBlindBoxDetail() {
    return mBlindBoxDetail;
  }

  public abstract void setSecondaryButton(@Nullable ResultButton secondaryButton);

  @Nullable
  public ResultButton getSecondaryButton() {
    return mSecondaryButton;
  }

  /**
   * Third of the ResultButton setters; each writes only its own field, so setting one leaves the
   * other two unchanged.
   */
  public abstract void setTertiaryButton(@Nullable ResultButton tertiaryButton);

  @Nullable
  public ResultButton getTertiaryButton() {
    // Returns the stored reference unchanged, or null until setTertiaryButton has stored a value.
    return mTertiaryButton;
  }
}
