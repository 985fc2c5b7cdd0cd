/*
 * Holds final references to the views of the buff blessing dialog. These are two ConstraintLayout
 * Groups that switch sets of views on and off, seven Lottie animation views, five buff texts and a
 * tips text, three images, two LinearLayouts, a RecyclerView and a plain View. The subclass
 * resolves them and hands them to the constructor in a fixed order. Nothing here looks views up,
 * observes data or starts an animation.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrotia.mysterybox.view.NoPaddingTextView;

/**
 * Binding for dialog_buff_blessing.xml (the buff blessing animation dialog).
 */
public abstract class DialogBuffBlessingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed only as View, so only base View calls such as visibility or click listeners apply
   * without a cast.
   */
  @NonNull
  public final View fullScreen;

  /**
   * groupNeed and groupStart are independent Groups, each setting the visibility of its own
   * referenced views, so showing one does not hide the other.
   */
  @NonNull
  public final Group groupNeed;

  @NonNull
  public final Group groupStart;

  @NonNull
  public final ImageView ivJustNeed;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPump;

  @NonNull
  public final LinearLayout llExtraSend;

  @NonNull
  public final LinearLayout llStartTips;

  /**
   * None of the Lottie views is started here; each plays only when the caller starts it or its
   * layout attributes make it autoplay.
   */
  @NonNull
  public final LottieAnimationView lvChosenOne;

  @NonNull
  public final LottieAnimationView lvClickCloseText;

  @NonNull
  public final LottieAnimationView lvFireworks;

  @NonNull
  public final LottieAnimationView lvLuckyUser;

  @NonNull
  public final LottieAnimationView lvScatterStar;

  @NonNull
  public final LottieAnimationView lvStar;

  @NonNull
  public final LottieAnimationView lvStartBg;

  /**
   * No adapter or layout manager is attached here; it shows nothing until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvNeedNum;

  @NonNull
  public final TextView tvBuffOne;

  @NonNull
  public final TextView tvBuffTwo;

  @NonNull
  public final TextView tvBuffThree;

  /**
   * The only buff text typed as NoPaddingTextView, so the subclass must pass that exact type in
   * this position.
   */
  @NonNull
  public final NoPaddingTextView tvBuffFour;

  @NonNull
  public final TextView tvBuffFive;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes 23 views in a fixed order; with seven Lottie views and five plain TextViews sharing
   * types, a swapped argument would compile yet bind the wrong view.
   */
  protected DialogBuffBlessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View fullScreen, Group groupNeed, Group groupStart,
      ImageView ivJustNeed, ImageView ivLight, ImageView ivPump, LinearLayout llExtraSend,
      LinearLayout llStartTips, LottieAnimationView lvChosenOne,
      LottieAnimationView lvClickCloseText, LottieAnimationView lvFireworks,
      LottieAnimationView lvLuckyUser, LottieAnimationView lvScatterStar,
      LottieAnimationView lvStar, LottieAnimationView lvStartBg, RecyclerView rvNeedNum,
      TextView tvBuffOne, TextView tvBuffTwo, TextView tvBuffThree, NoPaddingTextView tvBuffFour,
      TextView tvBuffFive, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fullScreen = fullScreen;
    this.groupNeed = groupNeed;
    this.groupStart = groupStart;
    this.ivJustNeed = ivJustNeed;
    this.ivLight = ivLight;
    this.ivPump = ivPump;
    this.llExtraSend = llExtraSend;
    this.llStartTips = llStartTips;
    this.lvChosenOne = lvChosenOne;
    this.lvClickCloseText = lvClickCloseText;
    this.lvFireworks = lvFireworks;
    this.lvLuckyUser = lvLuckyUser;
    this.lvScatterStar = lvScatterStar;
    this.lvStar = lvStar;
    this.lvStartBg = lvStartBg;
    this.rvNeedNum = rvNeedNum;
    this.tvBuffOne = tvBuffOne;
    this.tvBuffTwo = tvBuffTwo;
    this.tvBuffThree = tvBuffThree;
    this.tvBuffFour = tvBuffFour;
    this.tvBuffFive = tvBuffFive;
    this.tvTips = tvTips;
  }
}
