/*
 * Keeps the staff list screen's RecyclerView, its MBSwipeRefreshLayout and the staff-count
 * TextView, each stored once by the constructor and never reassigned.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mysterybox.view.MBSwipeRefreshLayout;

/**
 * Binding for activity_chat_staff_list.xml (the chat room's staff list).
 */
public abstract class ActivityChatStaffListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MBSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStaffNum;

  /**
   * Each argument has a distinct type, so passing them out of order fails to compile.
   */
  protected ActivityChatStaffListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MBSwipeRefreshLayout refreshLayout, TextView tvStaffNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvStaffNum = tvStaffNum;
  }
}
