/*
 * Exposes the views of a dialog with paired success and failure user images and names, count
 * texts, three Lottie animations and a Group, plus one bindable DynamicBean. The constructor only
 * stores the views it is given, after ViewDataBinding is set up. setDynamicBean is left to the
 * concrete subclass, and getDynamicBean reads back the protected field that the subclass writes.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrotia.mysterybox.bean.DynamicBean;

/**
 * Binding for dialog_become_prophet_defeat.xml, with its dynamic bean (variable 10).
 */
public abstract class DialogBecomeProphetDefeatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides them all together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView failureUserImgView;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView successUserImgView;

  @NonNull
  public final LottieAnimationView lvClickCloseText;

  @NonNull
  public final LottieAnimationView lvTitle;

  @NonNull
  public final LottieAnimationView lvWin;

  @NonNull
  public final TextView failureUserNameView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView successUserNameView;

  @Bindable
  protected DynamicBean dynamicBean;

  protected DialogBecomeProphetDefeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group group, ImageView failureUserImgView, ImageView ivMe,
      ImageView successUserImgView, LottieAnimationView lvClickCloseText,
      LottieAnimationView lvTitle, LottieAnimationView lvWin, TextView failureUserNameView,
      TextView numberView, TextView tvNum, TextView successUserNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.group = group;
    this.failureUserImgView = failureUserImgView;
    this.ivMe = ivMe;
    this.successUserImgView = successUserImgView;
    this.lvClickCloseText = lvClickCloseText;
    this.lvTitle = lvTitle;
    this.lvWin = lvWin;
    this.failureUserNameView = failureUserNameView;
    this.numberView = numberView;
    this.tvNum = tvNum;
    this.successUserNameView = successUserNameView;
  }

  /**
   * Each concrete subclass supplies the body, and null is accepted.
   */
  public abstract void setDynamicBean(@Nullable DynamicBean dynamicBean);

  /**
   * Returns null until a bean has been set; no copy is made.
   */
  @Nullable
  public DynamicBean getDynamicBean() {
    return dynamicBean;
  }
}
