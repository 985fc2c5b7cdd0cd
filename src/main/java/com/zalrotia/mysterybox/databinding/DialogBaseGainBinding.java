/*
 * Holds final references to three views of a gain dialog: its root ConstraintLayout, a FrameLayout
 * container and an ImageView. They are set once in the constructor from whatever the concrete
 * subclass resolves, after the component, root view and tracked-field count are handed to
 * ViewDataBinding.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_base_gain.xml.
 */
public abstract class DialogBaseGainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBag;

  protected DialogBaseGainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout flContainer, ImageView ivBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flContainer = flContainer;
    this.ivBag = ivBag;
  }
}
