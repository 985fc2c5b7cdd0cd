/*
 * Declares the bindable variables of the lucky button layout: a ResultButton, a DrawButtonList and
 * an Integer currency type. Only abstract setters are declared here; a subclass decides which of
 * them trigger a rebind and how the values reach the views.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterybox.bean.DrawButtonList;
import com.zalrotia.mysterybox.bean.LuckyBean.ResultButton;
import java.lang.Integer;

/**
 * Binding for view_lucky_btn.xml, one result button of the open screen, with the button, its draw
 * button and the currency type the open screen hands it.
 */
public abstract class ViewLuckyBtnBinding extends ViewDataBinding {
  /**
   * Set through setResultButton, and may be null.
   */
  @Bindable
  protected ResultButton mResultButton;

  @Bindable
  protected DrawButtonList mDrawButton;

  @Bindable
  protected Integer mCurrencyType;

  protected ViewLuckyBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the subclass then falls back to the draw button's name.
   */
  public abstract void setResultButton(@Nullable ResultButton resultButton);

  public abstract void setDrawButton(@Nullable DrawButtonList drawButton);

  public abstract void setCurrencyType(@Nullable Integer currencyType);
}
