/*
 * Keeps the debris record screen's tab strip, its ViewPager2 and the binding of the network-error
 * include, each stored once by the constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrotia.mysterybox.view.SlidingTabLayout;

/**
 * Binding for activity_debris_record.xml (debris records: tabs, pages and the network error include).
 */
public abstract class ActivityDebrisRecordBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout debrisTabLayout;

  @NonNull
  public final ViewPager2 debrisViewPager;

  /**
   * Unlike the other fields, this holds a binding object rather than a View, so the include's
   * views are reached through it.
   */
  @NonNull
  public final NetErrorBinding netError;

  protected ActivityDebrisRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout debrisTabLayout, ViewPager2 debrisViewPager, NetErrorBinding netError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debrisTabLayout = debrisTabLayout;
    this.debrisViewPager = debrisViewPager;
    this.netError = netError;
  }
}
