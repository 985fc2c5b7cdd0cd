/*
 * Keeps the error block's root ConstraintLayout and its rvRefresh TextView as final fields,
 * assigned once by a subclass through the protected constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for net_error.xml, the network error block included by list screens: its root and the retry
 * button.
 */
public abstract class NetErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView rvRefresh;

  /**
   * Both views come non-null from the subclass and are stored as given.
   */
  protected NetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView rvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.rvRefresh = rvRefresh;
  }
}
