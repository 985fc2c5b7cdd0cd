/*
 * Keeps typed references to the image and title text of one debris list item, set once by a
 * subclass through the protected constructor.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_debris.xml (one debris row).
 */
public abstract class ListItemDebrisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDebrisSp;

  @NonNull
  public final TextView tvMaterialTitle;

  /**
   * Both views must be non-null and are stored as given. The field count passes through to
   * ViewDataBinding.
   */
  protected ListItemDebrisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDebrisSp, TextView tvMaterialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDebrisSp = imgDebrisSp;
    this.tvMaterialTitle = tvMaterialTitle;
  }
}
