/*
 * Holds typed references to the views of the detail head layout, together with the detail view
 * model bound to them. A caller gets an instance from one of the two inflate methods. These
 * inflate the layout with no parent and leave construction to the data binding runtime. The
 * constructor then does three things: it stores each view it receives, points a second set of
 * fields at some of those same view objects, and looks up the remaining views by id under the
 * root. The view model starts unset; it is read through getViewModel and replaced through
 * setViewModel, whose body a concrete subclass supplies.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrotia.energybox.R;
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel;
import com.zalrotia.mysterybox.view.AutoPollRecyclerView;
import com.zalrotia.mysterybox.view.BuffSurpriseBarView;
import com.zalrotia.mysterybox.view.MediumBoldTextView;
import com.zalrotia.mysterybox.view.ScrollTextView;
import com.zalrotia.mysterybox.view.TimeView;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.zhpan.bannerview.BannerViewPager;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Abstract because setViewModel has no body here. The object that inflate returns is an instance
 * of a concrete subclass, created by the data binding runtime for this layout, and that subclass
 * calls the constructor below.
 */
public abstract class ViewBlindBoxDetailHeadBinding extends ViewDataBinding {
  /**
   * Like every view field in the first block, this is final and set once from the constructor
   * argument of the same name. The reference stays fixed for the life of the binding, so the view
   * must be changed in place rather than swapped for another.
   */
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final ImageView logoImage;

  /**
   * The same object is also exposed as buffAnimaBar, so visibility, progress or any other state
   * set through either name shows on the one bar.
   */
  @NonNull
  public final BuffSurpriseBarView surpriseBar;

  @NonNull
  public final ConstraintLayout priceRow;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout titleRow;

  @NonNull
  public final ConstraintLayout ruleRow;

  @NonNull
  public final ConstraintLayout bannerRow;

  @NonNull
  public final ConstraintLayout infoRow;

  @NonNull
  public final ConstraintLayout stockRow;

  @NonNull
  public final ConstraintLayout timerRow;

  @NonNull
  public final ConstraintLayout rewardRow;

  @NonNull
  public final ConstraintLayout probabilityRow;

  @NonNull
  public final ConstraintLayout buttonRow;

  @NonNull
  public final ConstraintLayout shareRow;

  @NonNull
  public final LinearLayoutCompat compatSection;

  @NonNull
  public final ConstraintLayout detailRow;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final FlexboxLayout flexboxTags;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references in the parent
   * ConstraintLayout. Showing or hiding one of those views directly can therefore be undone the
   * next time the group's visibility is applied.
   */
  @NonNull
  public final Group hiddenGroup;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconNine;

  @NonNull
  public final ImageView iconTen;

  @NonNull
  public final ImageView iconEleven;

  @NonNull
  public final ImageView iconTwelve;

  @NonNull
  public final ImageView iconThirteen;

  @NonNull
  public final LinearLayout tagsLeft;

  @NonNull
  public final LinearLayout tagsRight;

  @NonNull
  public final LinearLayoutCompat compatPrimary;

  @NonNull
  public final LinearLayoutCompat compatSecondary;

  @NonNull
  public final LinearLayoutCompat compatTertiary;

  /**
   * ScrollTextView is one of this app's own view classes. The binding only holds the reference;
   * all scrolling behaviour comes from that class.
   */
  @NonNull
  public final ScrollTextView scrollText;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final LinearLayoutCompat compatFooter;

  @NonNull
  public final LinearLayout startColumn;

  @NonNull
  public final LinearLayout endColumn;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final LinearLayout centerColumn;

  @NonNull
  public final ConstraintLayout coverCard;

  @NonNull
  public final ConstraintLayout rewardCard;

  @NonNull
  public final ConstraintLayout rulesCard;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat compatBottom;

  @NonNull
  public final ConstraintLayout carouselCard;

  /**
   * AutoPollRecyclerView is also an app view class. It is a different object from rvBarrage
   * further down, which is found by id rather than passed in.
   */
  @NonNull
  public final AutoPollRecyclerView pollRecyclerView;

  /**
   * One of two BannerViewPager fields; carouselPager is the other. Each refers to its own pager,
   * so setting up one leaves the other untouched.
   */
  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TimeView timeView;

  @NonNull
  public final ConstraintLayout countdownLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originText;

  @NonNull
  public final MediumBoldTextView boldTitleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final MediumBoldTextView boldSubtitle;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView probabilityText;

  @NonNull
  public final TextView oddsOneText;

  @NonNull
  public final TextView oddsTwoText;

  @NonNull
  public final TextView oddsThreeText;

  @NonNull
  public final TextView oddsFourText;

  @NonNull
  public final TextView oddsTitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView moreText;

  /**
   * HtmlTextView renders HTML markup assigned to it as styled text, unlike the plain TextView
   * fields around it.
   */
  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight;

  @NonNull
  public final BannerViewPager carouselPager;

  @NonNull
  public final ConstraintLayout footerCardLeft;

  @NonNull
  public final ConstraintLayout footerCardMiddle;

  @NonNull
  public final ConstraintLayout footerCardRight;

  // The views above under the names the detail screen reads (their ids), then the views it reads that
  // the generated fields do not hold, found by id.
  @NonNull
  public final BuffSurpriseBarView buffAnimaBar;

  /**
   * Holds the same ConstraintLayout as ruleRow. It adds no view of its own; see the assignments
   * near the end of the constructor.
   */
  @NonNull
  public final ConstraintLayout clCompose;

  @NonNull
  public final ConstraintLayout clForetell;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * composeItem1 to composeItem3 are typed as plain View and hold the same objects as dividerTop,
   * dividerMiddle and dividerBottom. Only View methods are reachable through these names without a
   * cast.
   */
  @NonNull
  public final View composeItem1;

  @NonNull
  public final View composeItem2;

  @NonNull
  public final View composeItem3;

  @NonNull
  public final FlexboxLayout flLabel;

  /**
   * Same ImageView as iconFive.
   */
  @NonNull
  public final ImageView ivForetellSmallIcon;

  @NonNull
  public final LinearLayoutCompat llDrawTip;

  @NonNull
  public final LinearLayout lyCompose;

  @NonNull
  public final ConstraintLayout lyForetell;

  @NonNull
  public final ConstraintLayout lyRightItems;

  @NonNull
  public final LinearLayout lySp;

  @NonNull
  public final TextView tvBuffText;

  @NonNull
  public final TextView tvForetellBubble;

  /**
   * First of the fields filled by an id lookup instead of a constructor argument. Each depends on
   * the matching id being present somewhere under the root.
   */
  @NonNull
  public final View buffInfoView;

  @NonNull
  public final View buffProgressBar;

  @NonNull
  public final FrameLayout buffProgressContainer;

  @NonNull
  public final ImageView composeIcon;

  @NonNull
  public final FrameLayout composeIconContainer;

  @NonNull
  public final ImageView fragmentIcon;

  @NonNull
  public final FrameLayout fragmentIconContainer;

  @NonNull
  public final View headActionView;

  @NonNull
  public final LinearLayout lyMoreInfo;

  @NonNull
  public final View mallButton;

  @NonNull
  public final ImageView prophetIcon;

  @NonNull
  public final FrameLayout prophetIconContainer;

  /**
   * A RecyclerView found by id, distinct from pollRecyclerView. Adapters and layout managers set
   * on one do not affect the other.
   */
  @NonNull
  public final RecyclerView rvBarrage;

  @NonNull
  public final TextView tvBuffTip;

  @NonNull
  public final TextView tvDynamicTip;

  @NonNull
  public final TextView tvForetell;

  @NonNull
  public final TextView tvForetellActivityTips;

  @NonNull
  public final TextView tvForetellTitle;

  @NonNull
  public final TextView tvProphetNum;

  @NonNull
  public final TextView tvRecycleNum;

  @NonNull
  public final TextView tvReplayNum;

  @Bindable
  protected BlindBoxDetailViewModel mViewModel;

  /**
   * Arguments are stored in fields of the same name, so their order must match the order the
   * concrete subclass passes them in. Many neighbours share a type: swapping iconFour and
   * iconFive, for example, still compiles, but it wires iconFive and ivForetellSmallIcon to the
   * wrong ImageView.
   */
  public ViewBlindBoxDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView, LinearLayout headerRow, ImageView logoImage,
      BuffSurpriseBarView surpriseBar, ConstraintLayout priceRow, ConstraintLayout footerLayout,
      ConstraintLayout titleRow, ConstraintLayout ruleRow, ConstraintLayout bannerRow,
      ConstraintLayout infoRow, ConstraintLayout stockRow, ConstraintLayout timerRow,
      ConstraintLayout rewardRow, ConstraintLayout probabilityRow, ConstraintLayout buttonRow,
      ConstraintLayout shareRow, LinearLayoutCompat compatSection, ConstraintLayout detailRow,
      View dividerTop, View dividerMiddle, View dividerBottom, FlexboxLayout flexboxTags,
      Group hiddenGroup, ImageView badgeImage, ImageView coverImage, ImageView iconImage,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight,
      ImageView iconNine, ImageView iconTen, ImageView iconEleven, ImageView iconTwelve,
      ImageView iconThirteen, LinearLayout tagsLeft, LinearLayout tagsRight,
      LinearLayoutCompat compatPrimary, LinearLayoutCompat compatSecondary,
      LinearLayoutCompat compatTertiary, ScrollTextView scrollText, LinearLayout leftColumn,
      LinearLayout rightColumn, LinearLayoutCompat compatFooter, LinearLayout startColumn,
      LinearLayout endColumn, ImageView markerImage, LinearLayout centerColumn,
      ConstraintLayout coverCard, ConstraintLayout rewardCard, ConstraintLayout rulesCard,
      LinearLayout bottomLayout, LinearLayoutCompat compatBottom, ConstraintLayout carouselCard,
      AutoPollRecyclerView pollRecyclerView, BannerViewPager bannerPager, TextView titleText,
      TimeView timeView, ConstraintLayout countdownLayout, TextView priceText, TextView originText,
      MediumBoldTextView boldTitleText, TextView subtitleText, TextView descText,
      TextView countText, TextView rateText, TextView stockText, TextView tipText,
      TextView noticeText, TextView hintText, TextView limitText, TextView quantityText,
      TextView statusText, TextView remainText, TextView extraText, MediumBoldTextView boldSubtitle,
      TextView valueText, TextView amountText, TextView summaryText, TextView detailText,
      TextView ruleText, TextView probabilityText, TextView oddsOneText, TextView oddsTwoText,
      TextView oddsThreeText, TextView oddsFourText, TextView oddsTitleText, TextView labelText,
      TextView captionText, TextView footnoteText, TextView linkText, TextView moreText,
      HtmlTextView htmlText, TextView emptyText, View separatorLeft, View separatorRight,
      BannerViewPager carouselPager, ConstraintLayout footerCardLeft,
      ConstraintLayout footerCardMiddle, ConstraintLayout footerCardRight) {
    // Hands the binding component, root view and local field count to ViewDataBinding.
    // _localFieldCount is the number of observable local fields the subclass tracks for rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.headerRow = headerRow;
    this.logoImage = logoImage;
    this.surpriseBar = surpriseBar;
    this.priceRow = priceRow;
    this.footerLayout = footerLayout;
    this.titleRow = titleRow;
    this.ruleRow = ruleRow;
    this.bannerRow = bannerRow;
    this.infoRow = infoRow;
    this.stockRow = stockRow;
    this.timerRow = timerRow;
    this.rewardRow = rewardRow;
    this.probabilityRow = probabilityRow;
    this.buttonRow = buttonRow;
    this.shareRow = shareRow;
    this.compatSection = compatSection;
    this.detailRow = detailRow;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.flexboxTags = flexboxTags;
    this.hiddenGroup = hiddenGroup;
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
    this.iconEleven = iconEleven;
    this.iconTwelve = iconTwelve;
    this.iconThirteen = iconThirteen;
    this.tagsLeft = tagsLeft;
    this.tagsRight = tagsRight;
    this.compatPrimary = compatPrimary;
    this.compatSecondary = compatSecondary;
    this.compatTertiary = compatTertiary;
    this.scrollText = scrollText;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.compatFooter = compatFooter;
    this.startColumn = startColumn;
    this.endColumn = endColumn;
    this.markerImage = markerImage;
    this.centerColumn = centerColumn;
    this.coverCard = coverCard;
    this.rewardCard = rewardCard;
    this.rulesCard = rulesCard;
    this.bottomLayout = bottomLayout;
    this.compatBottom = compatBottom;
    this.carouselCard = carouselCard;
    this.pollRecyclerView = pollRecyclerView;
    this.bannerPager = bannerPager;
    this.titleText = titleText;
    this.timeView = timeView;
    this.countdownLayout = countdownLayout;
    this.priceText = priceText;
    this.originText = originText;
    this.boldTitleText = boldTitleText;
    this.subtitleText = subtitleText;
    this.descText = descText;
    this.countText = countText;
    this.rateText = rateText;
    this.stockText = stockText;
    this.tipText = tipText;
    this.noticeText = noticeText;
    this.hintText = hintText;
    this.limitText = limitText;
    this.quantityText = quantityText;
    this.statusText = statusText;
    this.remainText = remainText;
    this.extraText = extraText;
    this.boldSubtitle = boldSubtitle;
    this.valueText = valueText;
    this.amountText = amountText;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.ruleText = ruleText;
    this.probabilityText = probabilityText;
    this.oddsOneText = oddsOneText;
    this.oddsTwoText = oddsTwoText;
    this.oddsThreeText = oddsThreeText;
    this.oddsFourText = oddsFourText;
    this.oddsTitleText = oddsTitleText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.footnoteText = footnoteText;
    this.linkText = linkText;
    this.moreText = moreText;
    this.htmlText = htmlText;
    this.emptyText = emptyText;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.carouselPager = carouselPager;
    this.footerCardLeft = footerCardLeft;
    this.footerCardMiddle = footerCardMiddle;
    this.footerCardRight = footerCardRight;
    // From here each name points at a view object already assigned above: buffAnimaBar is
    // surpriseBar, clForetell is timerRow, lyForetell is rewardCard, and so on. No views are
    // created or looked up in this block. Two fields that share one view affect each other, so
    // hiding clHead also hides probabilityRow.
    this.buffAnimaBar = surpriseBar;
    this.clCompose = ruleRow;
    this.clForetell = timerRow;
    this.clHead = probabilityRow;
    // The three compose items take the three dividers in order: top, middle, bottom. Reordering
    // these lines changes which divider each item name reaches.
    this.composeItem1 = dividerTop;
    this.composeItem2 = dividerMiddle;
    this.composeItem3 = dividerBottom;
    this.flLabel = flexboxTags;
    // ivForetellSmallIcon is the fifth icon, so code that walks the icon fields by position and
    // code that uses this name touch the same ImageView.
    this.ivForetellSmallIcon = iconFive;
    // llDrawTip shares compatSecondary, and lyCompose shares centerColumn. Layout changes made
    // through either name apply to one container.
    this.llDrawTip = compatSecondary;
    this.lyCompose = centerColumn;
    this.lyForetell = rewardCard;
    this.lyRightItems = rulesCard;
    this.lySp = bottomLayout;
    // tvBuffText and tvForetellBubble share originText and noticeText. Text set through one name
    // replaces text set through the other.
    this.tvBuffText = originText;
    this.tvForetellBubble = noticeText;
    // findViewById searches _root and its descendants and returns the first view carrying the id,
    // or null when none does. Each id used below must stay in the inflated layout for its field to
    // hold a view. The lookups run only once, here, so views added under the root later are never
    // picked up.
    this.buffInfoView = _root.findViewById(R.id.buffInfoView);
    this.buffProgressBar = _root.findViewById(R.id.buffProgressBar);
    this.buffProgressContainer = _root.findViewById(R.id.buffProgressContainer);
    this.composeIcon = _root.findViewById(R.id.composeIcon);
    this.composeIconContainer = _root.findViewById(R.id.composeIconContainer);
    this.fragmentIcon = _root.findViewById(R.id.fragmentIcon);
    this.fragmentIconContainer = _root.findViewById(R.id.fragmentIconContainer);
    this.headActionView = _root.findViewById(R.id.headActionView);
    this.lyMoreInfo = _root.findViewById(R.id.lyMoreInfo);
    this.mallButton = _root.findViewById(R.id.mallButton);
    this.prophetIcon = _root.findViewById(R.id.prophetIcon);
    this.prophetIconContainer = _root.findViewById(R.id.prophetIconContainer);
    // Because this is found by id, a second view with the same rvBarrage id deeper in the tree
    // would be ignored in favour of the first match.
    this.rvBarrage = _root.findViewById(R.id.rvBarrage);
    this.tvBuffTip = _root.findViewById(R.id.tvBuffTip);
    this.tvDynamicTip = _root.findViewById(R.id.tvDynamicTip);
    this.tvForetell = _root.findViewById(R.id.tvForetell);
    this.tvForetellActivityTips = _root.findViewById(R.id.tvForetellActivityTips);
    this.tvForetellTitle = _root.findViewById(R.id.tvForetellTitle);
    this.tvProphetNum = _root.findViewById(R.id.tvProphetNum);
    this.tvRecycleNum = _root.findViewById(R.id.tvRecycleNum);
    this.tvReplayNum = _root.findViewById(R.id.tvReplayNum);
  }

  /**
   * Returns mViewModel as it currently stands: null until a subclass stores a model there, and
   * whatever was stored last after that.
   */
  @Nullable
  public BlindBoxDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, which clears the view model. Implementations are expected to store the value in
   * mViewModel and schedule a rebind, so bound expressions pick up the new model.
   */
  public abstract void setViewModel(@Nullable BlindBoxDetailViewModel viewModel);

  /**
   * Passes DataBindingUtil's default component, which is whatever was last installed with
   * setDefaultComponent, or null if nothing was. The deprecated overload does the actual
   * inflating. The returned root is not attached to anything, so callers must add
   * binding.getRoot() to a container themselves.
   */
  @NonNull
  public static ViewBlindBoxDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ViewBlindBoxDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot leave the inflated root detached. Because there is no
    // parent, layout_* attributes on the XML root are not turned into LayoutParams here; they take
    // effect only once the root is added to a container. The layout id is taken from the
    // com.zalrotia.energybox R class, so this binding follows that resource's identifier.
    return ViewDataBinding.<ViewBlindBoxDetailHeadBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.view_blind_box_detail_head, null, false, component);
  }
}
