/*
 * Keeps final references to a tips dialog's title and content TextViews and its two
 * MediumBoldTextView buttons, assigned once by the subclass's constructor and read directly by
 * callers.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterybox.view.MediumBoldTextView;

/**
 * Binding for dialog_base_tips.xml (title, content and two buttons).
 */
public abstract class DialogBaseTipsBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView btnLeft;

  @NonNull
  public final MediumBoldTextView btnRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected DialogBaseTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btnLeft, MediumBoldTextView btnRight, TextView tvContent,
      TextView tvTitle) {
    // The parent is initialized first; the four views are only stored, never looked up, so they
    // are exactly what the subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
