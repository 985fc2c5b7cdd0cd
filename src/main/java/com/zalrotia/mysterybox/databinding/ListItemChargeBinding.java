/*
 * Keeps typed references to the five views of one charge list item, set once by a subclass through
 * the protected constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_charge.xml (one charge gear).
 */
public abstract class ListItemChargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargeHand;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sellingPriceReal;

  @NonNull
  public final TextView tvNumber;

  /**
   * Arguments are stored by position into the fields of the same name. clRoot and rootLayout are
   * both ConstraintLayouts, so swapping them in the call compiles but mixes up the fields.
   */
  protected ListItemChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargeHand, ConstraintLayout clRoot, ConstraintLayout rootLayout,
      TextView sellingPriceReal, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeHand = chargeHand;
    this.clRoot = clRoot;
    this.rootLayout = rootLayout;
    this.sellingPriceReal = sellingPriceReal;
    this.tvNumber = tvNumber;
  }
}
