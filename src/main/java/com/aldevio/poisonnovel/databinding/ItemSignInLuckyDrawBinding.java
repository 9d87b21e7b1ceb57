/*
 * Declares the binding for the item_sign_in_lucky_draw layout, holding references to its seven
 * named views. It has no bindable variable, so callers only read the view fields. The static
 * inflate and bind methods all target the same layout resource, and the overloads without a
 * component pass DataBindingUtil's default component to the variants that take one.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

public abstract class ItemSignInLuckyDrawBinding extends ViewDataBinding {
  public final ProgressBar loadImg;

  public final FrameLayout mBigRed;

  public final FrameLayout mImgSee;

  public final TextView mLuckyNum;

  public final TextView mTextArchTip;

  public final TextView mTipText;

  public final LinearLayout mViewLucky;

  /**
   * Only stores the view references. The subclass passes the local field count, which it sets to 0
   * because nothing is observed.
   */
  protected ItemSignInLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadImg, FrameLayout mBigRed, FrameLayout mImgSee, TextView mLuckyNum,
      TextView mTextArchTip, TextView mTipText, LinearLayout mViewLucky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadImg = loadImg;
    this.mBigRed = mBigRed;
    this.mImgSee = mImgSee;
    this.mLuckyNum = mLuckyNum;
    this.mTextArchTip = mTextArchTip;
    this.mTipText = mTipText;
    this.mViewLucky = mViewLucky;
  }

  public static ItemSignInLuckyDrawBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInLuckyDrawBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding built for it. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ItemSignInLuckyDrawBinding>inflateInternal(inflater, R.layout.item_sign_in_lucky_draw, root, attachToRoot, component);
  }

  public static ItemSignInLuckyDrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInLuckyDrawBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root view's layout parameters come from the layout itself, and the view
    // is left unattached.
    return ViewDataBinding.<ItemSignInLuckyDrawBinding>inflateInternal(inflater, R.layout.item_sign_in_lucky_draw, null, false, component);
  }

  public static ItemSignInLuckyDrawBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInLuckyDrawBinding bind(View view, Object component) {
    // The view must come from item_sign_in_lucky_draw for the cast to match the binding that is
    // built.
    return (ItemSignInLuckyDrawBinding)bind(component, view, R.layout.item_sign_in_lucky_draw);
  }
}
