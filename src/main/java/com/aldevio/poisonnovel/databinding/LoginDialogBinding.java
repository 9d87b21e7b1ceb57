/*
 * Declares the binding for the login_dialog layout: a root RelativeLayout and three TextViews,
 * with no bindable variable, so callers reach the views through its final fields. The static
 * inflate and bind overloads fill in the default binding component and then call the library's
 * inflateInternal or bind with R.layout.login_dialog.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

public abstract class LoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvTouristLogin;

  /**
   * Views are assigned by position; because the three TextViews share a type, passing them out of
   * order would compile but bind the wrong fields.
   */
  protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, TextView tvGetGift, TextView tvLoginNow, TextView tvTouristLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvGetGift = tvGetGift;
    this.tvLoginNow = tvLoginNow;
    this.tvTouristLogin = tvTouristLogin;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works on a view that is already inflated; the cast assumes it came from login_dialog.
    return (LoginDialogBinding)bind(bindingComponent, view, R.layout.login_dialog);
  }
}
