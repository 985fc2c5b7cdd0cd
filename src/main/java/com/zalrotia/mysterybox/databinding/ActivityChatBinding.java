/*
 * Holds the chat room's views in final fields set once by the constructor: the message list, input
 * box, emoji pager, three user icons and the title and notice views. Seven more fields are not
 * constructor parameters. The constructor copies existing arguments into them, so each alias is
 * the same object as its source, and any change made through one name shows through the other.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrotia.mysterybox.view.ScrollTextView;

/**
 * Binding for activity_chat.xml (chat room). ChatActivity reads the input bar, online bar and notice
 * under their own names: those fields point at the same views.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStaff;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivCallback;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivUserIcon1;

  @NonNull
  public final ImageView ivUserIcon2;

  @NonNull
  public final ImageView ivUserIcon3;

  @NonNull
  public final LinearLayoutCompat llNotice;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final ConstraintLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ScrollTextView stNotice;

  @NonNull
  public final TextView tvNoSay;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpEmoji;

  // The same layout's views under the names the screens read.
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutOnline;

  @NonNull
  public final LinearLayoutCompat layoutTopTip;

  @NonNull
  public final TextView tvMuteTip;

  @NonNull
  public final ScrollTextView tvTopTip;

  /**
   * Takes nineteen views. The aliases are filled from these same arguments after the direct
   * fields, so a subclass cannot give an alias a different view.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clRoot, ConstraintLayout clStaff,
      EditText etInput, ImageView ivCallback, ImageView ivEmoji, ImageView ivUserIcon1,
      ImageView ivUserIcon2, ImageView ivUserIcon3, LinearLayoutCompat llNotice,
      LinearLayout llPoint, ConstraintLayout rlTitleBar, RecyclerView rvMessage,
      ScrollTextView stNotice, TextView tvNoSay, TextView tvOnlineNum, TextView tvSend,
      TextView tvTitle, ViewPager2 vpEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.clStaff = clStaff;
    this.etInput = etInput;
    this.ivCallback = ivCallback;
    this.ivEmoji = ivEmoji;
    this.ivUserIcon1 = ivUserIcon1;
    this.ivUserIcon2 = ivUserIcon2;
    this.ivUserIcon3 = ivUserIcon3;
    this.llNotice = llNotice;
    this.llPoint = llPoint;
    this.rlTitleBar = rlTitleBar;
    this.rvMessage = rvMessage;
    this.stNotice = stNotice;
    this.tvNoSay = tvNoSay;
    this.tvOnlineNum = tvOnlineNum;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vpEmoji = vpEmoji;
    // etMessage and etInput are one EditText, so text typed into the input reads the same through
    // either field.
    this.etMessage = etInput;
    // ivBack is ivCallback: a click listener set through one replaces a listener set through the
    // other, because a view keeps only one.
    this.ivBack = ivCallback;
    // layoutInput is the bottom bar clBottom, and layoutOnline below is clStaff.
    this.layoutInput = clBottom;
    this.layoutOnline = clStaff;
    // layoutTopTip is the LinearLayoutCompat llNotice, while tvTopTip below is the separate
    // ScrollTextView stNotice, so the two notice aliases name different views.
    this.layoutTopTip = llNotice;
    // tvMuteTip and tvNoSay are one TextView.
    this.tvMuteTip = tvNoSay;
    this.tvTopTip = stNotice;
  }
}
