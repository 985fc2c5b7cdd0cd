/*
 * Declares the typed view references of the top-right float: two ConstraintLayout areas, a
 * LinearLayout and the TextView inside it. A subclass locates these views in the inflated tree and
 * hands them to the constructor once.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for top_right_float_money.xml, the energy-stone and locker float at the top right of the open
 * and detail screens.
 */
public abstract class TopRightFloatMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutLocker;

  @NonNull
  public final ConstraintLayout layoutStone;

  @NonNull
  public final LinearLayout stoneContainer;

  @NonNull
  public final TextView tvStone;

  /**
   * Only subclasses call this, after mapping the views; the fields are final, so the references
   * never change for the life of the binding.
   */
  protected TopRightFloatMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutLocker, ConstraintLayout layoutStone, LinearLayout stoneContainer, TextView tvStone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLocker = layoutLocker;
    this.layoutStone = layoutStone;
    this.stoneContainer = stoneContainer;
    this.tvStone = tvStone;
  }
}
