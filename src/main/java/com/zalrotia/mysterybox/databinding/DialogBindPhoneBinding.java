/*
 * Keeps final references to a phone-binding dialog's views: a title, phone and code EditTexts, a
 * send-code text, an error text, the ConstraintLayout of the code row, and cancel and confirm
 * buttons. The subclass resolves them and passes them to the constructor, which stores them
 * unchanged after initializing ViewDataBinding. Callers then read and change these views directly;
 * nothing here observes data.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterybox.view.MediumBoldTextView;

/**
 * Binding for dialog_bind_phone.xml (phone, code, send-code and two buttons).
 */
public abstract class DialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView btnTipsCancel;

  @NonNull
  public final MediumBoldTextView btnTipsConfirm;

  /**
   * A layout container rather than a single input; etCode is held as its own field.
   */
  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTipsError;

  @NonNull
  public final MediumBoldTextView tvTitle;

  protected DialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btnTipsCancel, MediumBoldTextView btnTipsConfirm, ConstraintLayout clCode,
      EditText etCode, EditText etPhone, TextView tvSendCode, TextView tvTipsError,
      MediumBoldTextView tvTitle) {
    // Every field is final, so this constructor is the only place they are set, and Java requires
    // the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTipsCancel = btnTipsCancel;
    this.btnTipsConfirm = btnTipsConfirm;
    this.clCode = clCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvSendCode = tvSendCode;
    this.tvTipsError = tvTipsError;
    this.tvTitle = tvTitle;
  }
}
