/*
 * Holds typed references to the views of the user_info_act layout and the UserInfoCtrl bound to
 * it. The inflate and bind overloads build the binding for that layout, naming it through the
 * fully qualified R class. The protected constructor stores each view it receives in a public
 * final field. The subclass's setViewCtrl writes the controller into mViewCtrl and getViewCtrl
 * returns it; it is null until set.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aldevio.poisonnovel.module.mime.viewCtrl.UserInfoCtrl;
import com.aldevio.poisonnovel.view.CircleImageView;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;

/**
 * Callers use this abstract type; the subclass returned by inflateInternal and bind provides
 * setViewCtrl and the binding pass.
 */
public abstract class UserInfoActBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickTextView Right;

  @NonNull
  public final TextView mBadgedesTv;

  @NonNull
  public final TextView mBindIdcard;

  @NonNull
  public final TextView mBindPhoneTv;

  @NonNull
  public final TextView mChangeUserAreaTv;

  @NonNull
  public final TextView mChangeUserBirthTv;

  @NonNull
  public final TextView mChangeUserSexTv;

  @NonNull
  public final CircleImageView mChangeUserfaceImg;

  /**
   * Despite the Tv suffix, this is an EditText, so it accepts user input and is read through
   * getText.
   */
  @NonNull
  public final EditText mChangeUsernameTv;

  @NonNull
  public final TextView mID;

  @NonNull
  public final TextView mIDTv;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mSignature;

  /**
   * A second EditText; these two fields are the only editable views this binding holds.
   */
  @NonNull
  public final EditText mSignatureEdit;

  @Bindable
  protected UserInfoCtrl mViewCtrl;

  /**
   * Views arrive in field order. Passing two same-typed views in swapped positions, for example
   * two TextViews, compiles but binds the wrong view to the field.
   */
  protected UserInfoActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickTextView Right, TextView mBadgedesTv, TextView mBindIdcard,
      TextView mBindPhoneTv, TextView mChangeUserAreaTv, TextView mChangeUserBirthTv,
      TextView mChangeUserSexTv, CircleImageView mChangeUserfaceImg, EditText mChangeUsernameTv,
      TextView mID, TextView mIDTv, TextView mName, TextView mSignature,
      EditText mSignatureEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Right = Right;
    this.mBadgedesTv = mBadgedesTv;
    this.mBindIdcard = mBindIdcard;
    this.mBindPhoneTv = mBindPhoneTv;
    this.mChangeUserAreaTv = mChangeUserAreaTv;
    this.mChangeUserBirthTv = mChangeUserBirthTv;
    this.mChangeUserSexTv = mChangeUserSexTv;
    this.mChangeUserfaceImg = mChangeUserfaceImg;
    this.mChangeUsernameTv = mChangeUsernameTv;
    this.mID = mID;
    this.mIDTv = mIDTv;
    this.mName = mName;
    this.mSignature = mSignature;
    this.mSignatureEdit = mSignatureEdit;
  }

  /**
   * Implemented by the subclass; null is allowed by the annotation, and getViewCtrl then returns
   * null.
   */
  public abstract void setViewCtrl(@Nullable UserInfoCtrl viewCtrl);

  @Nullable
  public UserInfoCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Uses the default component; if attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static UserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoActBinding>inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.user_info_act, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the given component.
   */
  @Deprecated
  @NonNull
  public static UserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInfoActBinding>inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.user_info_act, null, false, component);
  }

  public static UserInfoActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from user_info_act, because the result is cast to this type.
   */
  @Deprecated
  public static UserInfoActBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserInfoActBinding)bind(component, view, com.aldevio.poisonnovel.R.layout.user_info_act);
  }
}
