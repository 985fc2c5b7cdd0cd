/*
 * Declares the nine view fields of item_pay_guide_rc_goods: two ConstraintLayouts, two
 * LinearLayouts, a RecyclerView and four TextViews, each assigned once in the protected
 * constructor. Instances are created by the concrete subclass's constructor from an inflated view
 * tree.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for item_pay_guide_rc_goods.xml, the recycle-goods block included by the cash pay order screen
 * and the pay-order sheet (their clRcGoodsParent).
 */
public abstract class ItemPayGuideRcGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRcGoods;

  @NonNull
  public final ConstraintLayout clRecycleGoods;

  @NonNull
  public final LinearLayout llFold;

  @NonNull
  public final LinearLayout llUnfold;

  @NonNull
  public final RecyclerView rvRecycleGoods;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvRecoverAmount;

  @NonNull
  public final TextView tvSurplusAmount;

  /**
   * Parameters follow the subclass's slot order 1 to 9. Because several share a type, a swap in
   * order would go unnoticed at compile time and put the wrong view in a field.
   */
  protected ItemPayGuideRcGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRcGoods, ConstraintLayout clRecycleGoods, LinearLayout llFold, LinearLayout llUnfold, RecyclerView rvRecycleGoods, TextView tvCollapse, TextView tvExpand, TextView tvRecoverAmount, TextView tvSurplusAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRcGoods = clRcGoods;
    this.clRecycleGoods = clRecycleGoods;
    this.llFold = llFold;
    this.llUnfold = llUnfold;
    this.rvRecycleGoods = rvRecycleGoods;
    this.tvCollapse = tvCollapse;
    this.tvExpand = tvExpand;
    this.tvRecoverAmount = tvRecoverAmount;
    this.tvSurplusAmount = tvSurplusAmount;
  }
}
