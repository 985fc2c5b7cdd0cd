/*
 * Holds typed references to every view of one two-column box item, so callers reach them without
 * lookups. A subclass hands all 41 views positionally to the protected constructor, which stores
 * each one in a final field, and the fields never change after construction. The fields are
 * grouped by type: containers, countdown views, constraint groups, images, flex rows, then text
 * and placeholder views, with the two HTML-capable text views in htmlSlot1 and htmlSlot2.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrotia.mysterybox.view.BoxHomeActDownTimeView;
import com.zalrotia.mysterybox.view.BoxHomeCoverTimeView;
import com.zalrotia.mysterybox.view.BoxHomeDownTimeView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binding for list_item_blindbox_double2.xml, one box of the home list's two-column rows. The views
 * found by tag are named by their slot.
 */
public abstract class ListItemBlindboxDouble2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bbRoot;

  @NonNull
  public final ConstraintLayout clCoverAbove;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clPriceAll;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clRightEnd;

  @NonNull
  public final ConstraintLayout clVirtualPrice;

  /**
   * dtvBoxHomeAct and dtvBoxHomeActRightUp share the BoxHomeActDownTimeView type but are separate
   * instances, so anything set on one leaves the other unchanged.
   */
  @NonNull
  public final BoxHomeActDownTimeView dtvBoxHomeAct;

  @NonNull
  public final BoxHomeActDownTimeView dtvBoxHomeActRightUp;

  /**
   * The four countdown fields use three distinct view classes, and the subclass's cast decides
   * which class each slot must hold.
   */
  @NonNull
  public final BoxHomeCoverTimeView dtvBoxHomeCover;

  @NonNull
  public final BoxHomeDownTimeView dtvBoxHomeOff;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling
   * groupAct shows or hides all of them at once. The same holds for groupLinyPrice and
   * groupVirtualLinyPrice.
   */
  @NonNull
  public final Group groupAct;

  @NonNull
  public final Group groupLinyPrice;

  @NonNull
  public final Group groupVirtualLinyPrice;

  @NonNull
  public final ImageView ivActBg;

  @NonNull
  public final ImageView ivActOverCover;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivBoxBg;

  @NonNull
  public final ImageView ivCoverAbove;

  @NonNull
  public final ImageView ivCycleBg;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final ImageView ivLabelMask;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivTimeBg;

  @NonNull
  public final ImageView ivVirtualPriceLabel;

  /**
   * rvDown and rvUp are FlexboxLayouts, which wrap their children onto new lines when space runs
   * out. Children are added to them directly as views.
   */
  @NonNull
  public final FlexboxLayout rvDown;

  @NonNull
  public final FlexboxLayout rvUp;

  @NonNull
  public final TextView tvSlot3;

  /**
   * HtmlTextView renders HTML markup given to it, unlike the plain TextView slots.
   */
  @NonNull
  public final HtmlTextView htmlSlot1;

  /**
   * The tvSlotN fields are plain TextViews that show text as given, with no HTML handling.
   */
  @NonNull
  public final TextView tvSlot5;

  @NonNull
  public final TextView tvLinyPriceHint;

  @NonNull
  public final TextView tvSlot7;

  @NonNull
  public final TextView tvLinyVirtualPriceHint;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvSlot4;

  @NonNull
  public final HtmlTextView htmlSlot2;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same applies to
   * viewActivityHold, viewHolder and viewPriceHolder.
   */
  @NonNull
  public final View tvTitleHolder;

  @NonNull
  public final TextView tvSlot6;

  @NonNull
  public final View viewActivityHold;

  @NonNull
  public final View viewHolder;

  @NonNull
  public final View viewPriceHolder;

  /**
   * Parameter order is the contract with the subclass. Each argument is stored in the field of the
   * same name, so two same-typed views swapped in the call would compile and silently land in each
   * other's fields. _localFieldCount goes straight to ViewDataBinding, which uses it to size its
   * observer slots.
   */
  protected ListItemBlindboxDouble2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bbRoot, ConstraintLayout clCoverAbove, ConstraintLayout clPrice,
      ConstraintLayout clPriceAll, ConstraintLayout clRight, ConstraintLayout clRightEnd,
      ConstraintLayout clVirtualPrice, BoxHomeActDownTimeView dtvBoxHomeAct,
      BoxHomeActDownTimeView dtvBoxHomeActRightUp, BoxHomeCoverTimeView dtvBoxHomeCover,
      BoxHomeDownTimeView dtvBoxHomeOff, Group groupAct, Group groupLinyPrice,
      Group groupVirtualLinyPrice, ImageView ivActBg, ImageView ivActOverCover, ImageView ivBox,
      ImageView ivBoxBg, ImageView ivCoverAbove, ImageView ivCycleBg, ImageView ivItemBg,
      ImageView ivLabelMask, ImageView ivMask, ImageView ivTimeBg, ImageView ivVirtualPriceLabel,
      FlexboxLayout rvDown, FlexboxLayout rvUp, TextView tvSlot3, HtmlTextView htmlSlot1,
      TextView tvSlot5, TextView tvLinyPriceHint, TextView tvSlot7,
      TextView tvLinyVirtualPriceHint, TextView tvOpenTime, TextView tvSlot4,
      HtmlTextView htmlSlot2, View tvTitleHolder, TextView tvSlot6, View viewActivityHold,
      View viewHolder, View viewPriceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbRoot = bbRoot;
    this.clCoverAbove = clCoverAbove;
    this.clPrice = clPrice;
    this.clPriceAll = clPriceAll;
    this.clRight = clRight;
    this.clRightEnd = clRightEnd;
    this.clVirtualPrice = clVirtualPrice;
    this.dtvBoxHomeAct = dtvBoxHomeAct;
    this.dtvBoxHomeActRightUp = dtvBoxHomeActRightUp;
    this.dtvBoxHomeCover = dtvBoxHomeCover;
    this.dtvBoxHomeOff = dtvBoxHomeOff;
    this.groupAct = groupAct;
    this.groupLinyPrice = groupLinyPrice;
    this.groupVirtualLinyPrice = groupVirtualLinyPrice;
    this.ivActBg = ivActBg;
    this.ivActOverCover = ivActOverCover;
    this.ivBox = ivBox;
    this.ivBoxBg = ivBoxBg;
    this.ivCoverAbove = ivCoverAbove;
    this.ivCycleBg = ivCycleBg;
    this.ivItemBg = ivItemBg;
    this.ivLabelMask = ivLabelMask;
    this.ivMask = ivMask;
    this.ivTimeBg = ivTimeBg;
    this.ivVirtualPriceLabel = ivVirtualPriceLabel;
    this.rvDown = rvDown;
    this.rvUp = rvUp;
    this.tvSlot3 = tvSlot3;
    this.htmlSlot1 = htmlSlot1;
    this.tvSlot5 = tvSlot5;
    this.tvLinyPriceHint = tvLinyPriceHint;
    this.tvSlot7 = tvSlot7;
    this.tvLinyVirtualPriceHint = tvLinyVirtualPriceHint;
    this.tvOpenTime = tvOpenTime;
    this.tvSlot4 = tvSlot4;
    this.htmlSlot2 = htmlSlot2;
    this.tvTitleHolder = tvTitleHolder;
    this.tvSlot6 = tvSlot6;
    this.viewActivityHold = viewActivityHold;
    this.viewHolder = viewHolder;
    this.viewPriceHolder = viewPriceHolder;
  }
}
