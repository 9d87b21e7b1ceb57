/*
 * Exposes typed handles to the reading-settings dialog's views, plus a bindable ReadSettingCtrl
 * slot, and static entry points that inflate or bind the dialog_read_setting layout. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads hand the work to ViewDataBinding with the fixed layout id. A concrete subclass
 * must implement setViewCtrl; the value it stores in mViewCtrl is what getViewCtrl returns.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl;

/**
 * Abstract because setViewCtrl has no body here; instances come from the inflate and bind methods.
 */
public abstract class DialogReadSettingBinding extends ViewDataBinding {
  /**
   * Each view field is public and final and is assigned exactly once in the constructor, so
   * callers can read it directly but never replace it.
   */
  @NonNull
  public final TextView clickNext;

  @NonNull
  public final TextView mAaDownTv;

  @NonNull
  public final LinearLayout mAaLlyt;

  @NonNull
  public final TextView mAaTv;

  @NonNull
  public final TextView mAaUpTv;

  @NonNull
  public final TextView mAutoPayTv;

  /**
   * The five ImageButtons mBgColor1ImgBtn to mBgColor5ImgBtn are kept as separate fields rather
   * than an array.
   */
  @NonNull
  public final ImageButton mBgColor1ImgBtn;

  @NonNull
  public final ImageButton mBgColor2ImgBtn;

  @NonNull
  public final ImageButton mBgColor3ImgBtn;

  @NonNull
  public final ImageButton mBgColor4ImgBtn;

  @NonNull
  public final ImageButton mBgColor5ImgBtn;

  @NonNull
  public final SeekBar mBrightSeekBar;

  @NonNull
  public final LinearLayout mBrightnessLlyt;

  @NonNull
  public final ImageView mBrightnessN;

  @NonNull
  public final ImageView mBrightnessP;

  @NonNull
  public final TextView mBrightnessTv;

  @NonNull
  public final LinearLayout mColorLlyt;

  @NonNull
  public final TextView mColorTv;

  @NonNull
  public final TextView mPagerTv;

  @NonNull
  public final LinearLayout mReadModeLlyt;

  @NonNull
  public final TextView mReadModeTv;

  @NonNull
  public final TextView mScrollTv;

  @NonNull
  public final TextView mSystemTv;

  @NonNull
  public final TextView mVerticalTv;

  @NonNull
  public final TextView mVolumeTv;

  /**
   * Protected so only subclasses write it; it stays null until setViewCtrl stores a value.
   */
  @Bindable
  protected ReadSettingCtrl mViewCtrl;

  /**
   * The views arrive as positional parameters, so the caller's argument order must match this list
   * exactly or a view lands in the wrong field.
   */
  protected DialogReadSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickNext, TextView mAaDownTv, LinearLayout mAaLlyt, TextView mAaTv, TextView mAaUpTv,
      TextView mAutoPayTv, ImageButton mBgColor1ImgBtn, ImageButton mBgColor2ImgBtn,
      ImageButton mBgColor3ImgBtn, ImageButton mBgColor4ImgBtn, ImageButton mBgColor5ImgBtn,
      SeekBar mBrightSeekBar, LinearLayout mBrightnessLlyt, ImageView mBrightnessN,
      ImageView mBrightnessP, TextView mBrightnessTv, LinearLayout mColorLlyt, TextView mColorTv,
      TextView mPagerTv, LinearLayout mReadModeLlyt, TextView mReadModeTv, TextView mScrollTv,
      TextView mSystemTv, TextView mVerticalTv, TextView mVolumeTv) {
    // _localFieldCount goes to the superclass, which sizes the observable slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickNext = clickNext;
    this.mAaDownTv = mAaDownTv;
    this.mAaLlyt = mAaLlyt;
    this.mAaTv = mAaTv;
    this.mAaUpTv = mAaUpTv;
    this.mAutoPayTv = mAutoPayTv;
    this.mBgColor1ImgBtn = mBgColor1ImgBtn;
    this.mBgColor2ImgBtn = mBgColor2ImgBtn;
    this.mBgColor3ImgBtn = mBgColor3ImgBtn;
    this.mBgColor4ImgBtn = mBgColor4ImgBtn;
    this.mBgColor5ImgBtn = mBgColor5ImgBtn;
    this.mBrightSeekBar = mBrightSeekBar;
    this.mBrightnessLlyt = mBrightnessLlyt;
    this.mBrightnessN = mBrightnessN;
    this.mBrightnessP = mBrightnessP;
    this.mBrightnessTv = mBrightnessTv;
    this.mColorLlyt = mColorLlyt;
    this.mColorTv = mColorTv;
    this.mPagerTv = mPagerTv;
    this.mReadModeLlyt = mReadModeLlyt;
    this.mReadModeTv = mReadModeTv;
    this.mScrollTv = mScrollTv;
    this.mSystemTv = mSystemTv;
    this.mVerticalTv = mVerticalTv;
    this.mVolumeTv = mVolumeTv;
  }

  /**
   * Implementations are expected to store the controller in mViewCtrl and request a rebind.
   */
  public abstract void setViewCtrl(@Nullable ReadSettingCtrl viewCtrl);

  @Nullable
  public ReadSettingCtrl getViewCtrl() {
    // Returns null until a controller has been set.
    return mViewCtrl;
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_read_setting, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding made here is for dialog_read_setting.
    return ViewDataBinding.<DialogReadSettingBinding>inflateInternal(inflater, R.layout.dialog_read_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_read_setting, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached; the caller must add
    // it to a container.
    return ViewDataBinding.<DialogReadSettingBinding>inflateInternal(inflater, R.layout.dialog_read_setting, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogReadSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is for dialog_read_setting; a view from
    // another layout fails the cast.
    return (DialogReadSettingBinding)bind(component, view, R.layout.dialog_read_setting);
  }

  public static DialogReadSettingBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
