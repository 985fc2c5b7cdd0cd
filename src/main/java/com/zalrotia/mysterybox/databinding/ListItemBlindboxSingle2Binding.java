/*
 * Holds the views of the single blind-box list item layout, one final non-null field per view,
 * each filled once through the constructor. A subclass locates the views, casts each to the
 * declared widget type and passes them here in parameter order. The constructor forwards the
 * binding component, root view and local field count to ViewDataBinding, then stores each
 * reference. Callers then reach any widget of the layout through these fields.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Left abstract: ListItemBlindboxSingle2BindingImpl supplies the view lookup and the rebind
 * methods that ViewDataBinding requires.
 */
public abstract class ListItemBlindboxSingle2Binding extends ViewDataBinding {

    /**
     * Filled from slot 8 of the subclass's bindings array, the first view it finds by id
     * (R.id.bb_root).
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bbRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBD;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoverAbove;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImgs;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrice;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPriceViewGroup;

    /**
     * Typed as a plain View, unlike the ConstraintLayout fields around it, so only View methods
     * are available without a cast.
     */
    @NonNull
    public final android.view.View clPriceViewGroupHolder;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRight;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRightEnd;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleGroup;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVirtualPrice;

    /**
     * The two BoxHomeActDownTimeView fields come from slots 52 and 51. dtvBoxHomeAct is passed
     * first even though its slot number is higher.
     */
    @NonNull
    public final com.zalrotia.mysterybox.view.BoxHomeActDownTimeView dtvBoxHomeAct;

    @NonNull
    public final com.zalrotia.mysterybox.view.BoxHomeActDownTimeView dtvBoxHomeActRightUp;

    @NonNull
    public final com.zalrotia.mysterybox.view.BoxHomeCoverTimeView dtvBoxHomeCover;

    @NonNull
    public final com.zalrotia.mysterybox.view.BoxHomeDownTimeView dtvBoxHomeOff;

    /**
     * The three Group fields (slots 11, 28 and 32) are ConstraintLayout helpers. Setting
     * visibility on a Group applies it to every view the group references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupAct;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupLinyPrice;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupVirtualLinyPrice;

    @NonNull
    public final android.widget.ImageView imageView3;

    /**
     * img1 to img5 come from slots 41 to 45, in the same order as R.id.img_1 to R.id.img_5.
     */
    @NonNull
    public final android.widget.ImageView img1;

    @NonNull
    public final android.widget.ImageView img2;

    @NonNull
    public final android.widget.ImageView img3;

    @NonNull
    public final android.widget.ImageView img4;

    @NonNull
    public final android.widget.ImageView img5;

    @NonNull
    public final android.widget.ImageView ivActBg;

    @NonNull
    public final android.widget.ImageView ivActOverCover;

    @NonNull
    public final android.widget.ImageView ivBox;

    @NonNull
    public final android.widget.ImageView ivBoxBg;

    @NonNull
    public final android.widget.ImageView ivCoverAbove;

    @NonNull
    public final android.widget.ImageView ivCycleBg;

    @NonNull
    public final android.widget.ImageView ivItemBg;

    @NonNull
    public final android.widget.ImageView ivLabelMask;

    @NonNull
    public final android.widget.ImageView ivMask;

    @NonNull
    public final android.widget.ImageView ivTimeBg;

    @NonNull
    public final android.widget.ImageView ivVirtualPriceLabel;

    /**
     * A ConstraintLayout found by R.id.layout_tip in slot 36, placed in the parameter list among
     * the image and list views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTip;

    /**
     * rvDown comes from slot 48 and rvUp from slot 47, and the constructor takes rvDown first.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout rvDown;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout rvUp;

    /**
     * tvSlot3 to tvSlot7, with htmlSlot1 and htmlSlot2, are the seven views in slots 1 to 7. The
     * subclass finds them by tag, clears their tags and styles them in executeBindings.
     */
    @NonNull
    public final android.widget.TextView tvSlot3;

    /**
     * An HtmlTextView from slot 1. The subclass applies setAliSansBoldFont to it, the same call it
     * makes on tvSlot3.
     */
    @NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView htmlSlot1;

    /**
     * Found by id (slot 22). Unlike the tvSlot fields, it gets no tag clearing or styling in the
     * subclass.
     */
    @NonNull
    public final android.widget.TextView tvDebrisDes;

    @NonNull
    public final android.widget.TextView tvSlot5;

    @NonNull
    public final android.widget.TextView tvLinyPriceHint;

    @NonNull
    public final android.widget.TextView tvSlot7;

    @NonNull
    public final android.widget.TextView tvLinyVirtualPriceHint;

    @NonNull
    public final android.widget.TextView tvOpenTime;

    @NonNull
    public final android.widget.TextView tvSlot4;

    @NonNull
    public final android.widget.TextView tvTipL;

    @NonNull
    public final android.widget.TextView tvTipR;

    /**
     * An HtmlTextView from slot 2. It gets setFakeBoldText2 rather than the font setter used on
     * htmlSlot1.
     */
    @NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView htmlSlot2;

    @NonNull
    public final android.widget.TextView tvSlot6;

    /**
     * The four plain View fields at the end come from slots 10, 49, 46 and 23.
     */
    @NonNull
    public final android.view.View viewActivityHold;

    @NonNull
    public final android.view.View viewBottomHolder;

    @NonNull
    public final android.view.View viewHolder;

    @NonNull
    public final android.view.View viewHolderTitleGroup;

    /**
     * Takes one argument per field, in the order the fields are declared. Callers must keep that
     * order exactly, because many neighbouring parameters share a type and a swap would compile
     * but store the wrong view.
     */
    public ListItemBlindboxSingle2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bbRoot, androidx.constraintlayout.widget.ConstraintLayout clBD, androidx.constraintlayout.widget.ConstraintLayout clCoverAbove
        , androidx.constraintlayout.widget.ConstraintLayout clImgs, androidx.constraintlayout.widget.ConstraintLayout clPrice, androidx.constraintlayout.widget.ConstraintLayout clPriceViewGroup
        , android.view.View clPriceViewGroupHolder, androidx.constraintlayout.widget.ConstraintLayout clRight, androidx.constraintlayout.widget.ConstraintLayout clRightEnd
        , androidx.constraintlayout.widget.ConstraintLayout clTitleGroup, androidx.constraintlayout.widget.ConstraintLayout clVirtualPrice, com.zalrotia.mysterybox.view.BoxHomeActDownTimeView dtvBoxHomeAct
        , com.zalrotia.mysterybox.view.BoxHomeActDownTimeView dtvBoxHomeActRightUp, com.zalrotia.mysterybox.view.BoxHomeCoverTimeView dtvBoxHomeCover, com.zalrotia.mysterybox.view.BoxHomeDownTimeView dtvBoxHomeOff
        , androidx.constraintlayout.widget.Group groupAct, androidx.constraintlayout.widget.Group groupLinyPrice, androidx.constraintlayout.widget.Group groupVirtualLinyPrice
        , android.widget.ImageView imageView3, android.widget.ImageView img1, android.widget.ImageView img2
        , android.widget.ImageView img3, android.widget.ImageView img4, android.widget.ImageView img5
        , android.widget.ImageView ivActBg, android.widget.ImageView ivActOverCover, android.widget.ImageView ivBox
        , android.widget.ImageView ivBoxBg, android.widget.ImageView ivCoverAbove, android.widget.ImageView ivCycleBg
        , android.widget.ImageView ivItemBg, android.widget.ImageView ivLabelMask, android.widget.ImageView ivMask
        , android.widget.ImageView ivTimeBg, android.widget.ImageView ivVirtualPriceLabel, androidx.constraintlayout.widget.ConstraintLayout layoutTip
        , com.google.android.flexbox.FlexboxLayout rvDown, com.google.android.flexbox.FlexboxLayout rvUp, android.widget.TextView tvSlot3
        , org.sufficientlysecure.htmltextview.HtmlTextView htmlSlot1, android.widget.TextView tvDebrisDes, android.widget.TextView tvSlot5
        , android.widget.TextView tvLinyPriceHint, android.widget.TextView tvSlot7, android.widget.TextView tvLinyVirtualPriceHint
        , android.widget.TextView tvOpenTime, android.widget.TextView tvSlot4, android.widget.TextView tvTipL
        , android.widget.TextView tvTipR, org.sufficientlysecure.htmltextview.HtmlTextView htmlSlot2, android.widget.TextView tvSlot6
        , android.view.View viewActivityHold, android.view.View viewBottomHolder, android.view.View viewHolder
        , android.view.View viewHolderTitleGroup) {
        // Java requires this call first. ViewDataBinding records the component, the root and the
        // count of observed fields, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored as passed. The fields are final, so these assignments are the
        // only ones they ever receive.
        this.bbRoot = bbRoot;
        this.clBD = clBD;
        this.clCoverAbove = clCoverAbove;
        this.clImgs = clImgs;
        this.clPrice = clPrice;
        this.clPriceViewGroup = clPriceViewGroup;
        this.clPriceViewGroupHolder = clPriceViewGroupHolder;
        this.clRight = clRight;
        this.clRightEnd = clRightEnd;
        this.clTitleGroup = clTitleGroup;
        this.clVirtualPrice = clVirtualPrice;
        this.dtvBoxHomeAct = dtvBoxHomeAct;
        this.dtvBoxHomeActRightUp = dtvBoxHomeActRightUp;
        this.dtvBoxHomeCover = dtvBoxHomeCover;
        this.dtvBoxHomeOff = dtvBoxHomeOff;
        this.groupAct = groupAct;
        this.groupLinyPrice = groupLinyPrice;
        this.groupVirtualLinyPrice = groupVirtualLinyPrice;
        this.imageView3 = imageView3;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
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
        this.layoutTip = layoutTip;
        this.rvDown = rvDown;
        this.rvUp = rvUp;
        this.tvSlot3 = tvSlot3;
        this.htmlSlot1 = htmlSlot1;
        this.tvDebrisDes = tvDebrisDes;
        this.tvSlot5 = tvSlot5;
        this.tvLinyPriceHint = tvLinyPriceHint;
        this.tvSlot7 = tvSlot7;
        this.tvLinyVirtualPriceHint = tvLinyVirtualPriceHint;
        this.tvOpenTime = tvOpenTime;
        this.tvSlot4 = tvSlot4;
        this.tvTipL = tvTipL;
        this.tvTipR = tvTipR;
        this.htmlSlot2 = htmlSlot2;
        this.tvSlot6 = tvSlot6;
        this.viewActivityHold = viewActivityHold;
        this.viewBottomHolder = viewBottomHolder;
        this.viewHolder = viewHolder;
        this.viewHolderTitleGroup = viewHolderTitleGroup;
    }
}
