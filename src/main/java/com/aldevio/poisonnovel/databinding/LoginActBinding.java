/*
 * Declares the binding for the login_act layout. It holds that layout's RelativeLayout, EditText,
 * TextView, ImageView and plain View references, plus one TimerButton and one NoDoubleClickButton,
 * all passed in through the constructor. A bindable LoginCtrl field is read through getViewCtrl,
 * and its setter is left abstract. The static inflate and bind overloads fill in the default
 * binding component and then call the library's inflateInternal or bind with R.layout.login_act.
 * Callers reach each view directly through its final public field.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.user.viewCtrl.LoginCtrl;
import com.aldevio.poisonnovel.view.NoDoubleClickButton;
import com.aldevio.poisonnovel.view.TimerButton;

public abstract class LoginActBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null; the constructor sets it once and nothing
   * reassigns it.
   */
  @NonNull
  public final RelativeLayout backRL;

  @NonNull
  public final TimerButton getCode;

  @NonNull
  public final NoDoubleClickButton loginFinish;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginPhoneNumber;

  @NonNull
  public final ImageView mAgreeImg;

  @NonNull
  public final ImageView mAstronautImg;

  @NonNull
  public final TextView mChangeLoginMethodTv;

  @NonNull
  public final TextView mLastLoginMethodTv;

  @NonNull
  public final EditText mLoginNotifyEdtTxt;

  @NonNull
  public final TextView mLoginToFindPasswordTv;

  @NonNull
  public final TextView mLoginToRegisterTv;

  @NonNull
  public final TextView mNotifyTipTv;

  @NonNull
  public final TextView mPhoneTipTv;

  @NonNull
  public final TextView mPrivacyTv;

  @NonNull
  public final TextView mUserTv;

  @NonNull
  public final ImageView notifyImg;

  /**
   * notifyLine, phoneLine and pwdLine are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View notifyLine;

  @NonNull
  public final RelativeLayout notifyRL;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView placardTs;

  @NonNull
  public final View pwdLine;

  @NonNull
  public final RelativeLayout pwdRL;

  @NonNull
  public final TextView pwdTip;

  /**
   * Stays null until a controller is stored; getViewCtrl returns it as it is.
   */
  @Bindable
  protected LoginCtrl mViewCtrl;

  /**
   * Arguments are assigned by position, so callers must pass the views in exactly this order;
   * swapping two views of the same type would still compile and bind the wrong fields.
   */
  protected LoginActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRL, TimerButton getCode, NoDoubleClickButton loginFinish,
      EditText loginPassword, EditText loginPhoneNumber, ImageView mAgreeImg,
      ImageView mAstronautImg, TextView mChangeLoginMethodTv, TextView mLastLoginMethodTv,
      EditText mLoginNotifyEdtTxt, TextView mLoginToFindPasswordTv, TextView mLoginToRegisterTv,
      TextView mNotifyTipTv, TextView mPhoneTipTv, TextView mPrivacyTv, TextView mUserTv,
      ImageView notifyImg, View notifyLine, RelativeLayout notifyRL, View phoneLine,
      TextView placardTs, View pwdLine, RelativeLayout pwdRL, TextView pwdTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRL = backRL;
    this.getCode = getCode;
    this.loginFinish = loginFinish;
    this.loginPassword = loginPassword;
    this.loginPhoneNumber = loginPhoneNumber;
    this.mAgreeImg = mAgreeImg;
    this.mAstronautImg = mAstronautImg;
    this.mChangeLoginMethodTv = mChangeLoginMethodTv;
    this.mLastLoginMethodTv = mLastLoginMethodTv;
    this.mLoginNotifyEdtTxt = mLoginNotifyEdtTxt;
    this.mLoginToFindPasswordTv = mLoginToFindPasswordTv;
    this.mLoginToRegisterTv = mLoginToRegisterTv;
    this.mNotifyTipTv = mNotifyTipTv;
    this.mPhoneTipTv = mPhoneTipTv;
    this.mPrivacyTv = mPrivacyTv;
    this.mUserTv = mUserTv;
    this.notifyImg = notifyImg;
    this.notifyLine = notifyLine;
    this.notifyRL = notifyRL;
    this.phoneLine = phoneLine;
    this.placardTs = placardTs;
    this.pwdLine = pwdLine;
    this.pwdRL = pwdRL;
    this.pwdTip = pwdTip;
  }

  public abstract void setViewCtrl(@Nullable LoginCtrl viewCtrl);

  @Nullable
  public LoginCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static LoginActBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id picks the binding the library creates; the type argument only fixes the return
    // type.
    return ViewDataBinding.<LoginActBinding>inflateInternal(inflater, R.layout.login_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LoginActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoginActBinding>inflateInternal(inflater, R.layout.login_act, null, false, bindingComponent);
  }

  @NonNull
  public static LoginActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from login_act.
    return (LoginActBinding)bind(bindingComponent, view, R.layout.login_act);
  }
}
