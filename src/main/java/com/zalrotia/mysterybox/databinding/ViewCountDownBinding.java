/*
 * Holds typed references to the countdown views. The hour and minute digits are NoPaddingTextView,
 * while the day, second, footer, title and session fields are plain TextView, all under a root
 * ConstraintLayout. A subclass finds the views and passes them once to the constructor, and the
 * final fields keep them fixed.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterybox.view.NoPaddingTextView;

/**
 * Binding for view_count_down.xml (day, hour, minute and second digits).
 */
public abstract class ViewCountDownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NoPaddingTextView hourText;

  @NonNull
  public final NoPaddingTextView minuteText;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSession;

  /**
   * The argument order must match the subclass's casts; swapping two TextView arguments still
   * compiles but points the fields at the wrong views.
   */
  protected ViewCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, NoPaddingTextView hourText, NoPaddingTextView minuteText,
      TextView tvDay, TextView secondText, TextView footerLayout, TextView titleText,
      TextView tvSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.tvDay = tvDay;
    this.secondText = secondText;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.tvSession = tvSession;
  }
}
