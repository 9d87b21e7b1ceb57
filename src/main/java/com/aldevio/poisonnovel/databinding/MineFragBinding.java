/*
 * Declares the typed view holder for the mine_frag layout: each final field is a view from that
 * layout, handed in once by a subclass constructor, and the layout's controller is kept in
 * mViewCtrl for its binding expressions. Callers get an instance in one of two ways: the inflate
 * overloads build mine_frag, and bind attaches to a view that already holds it. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. setViewCtrl is left abstract, so storing the controller and scheduling a rebind
 * fall to the concrete subclass, while getViewCtrl only reads the field back.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl;
import com.aldevio.poisonnovel.view.CircleImageView;

public abstract class MineFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final RelativeLayout fansLL;

  @NonNull
  public final RelativeLayout focusLL;

  @NonNull
  public final ImageView ivAcount;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRecent;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final ImageView mBadgeImg;

  @NonNull
  public final RelativeLayout mBadgeRL;

  @NonNull
  public final TextView mBadgeTv;

  @NonNull
  public final ImageView mFansDotImg;

  @NonNull
  public final TextView mFocusDesTv;

  @NonNull
  public final ImageView mFoucsDotImg;

  @NonNull
  public final TextView mMyFansDesTv;

  @NonNull
  public final TextView mMyFansTv;

  @NonNull
  public final TextView mMyFocusTv;

  @NonNull
  public final TextView mMyReadTimeTv;

  @NonNull
  public final TextView mMyUserLevelTv;

  @NonNull
  public final TextView mRechargeTv;

  @NonNull
  public final RelativeLayout mSexAndLevelRL;

  @NonNull
  public final TextView mWidgetRowMoneyTv;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final RelativeLayout readTimeLL;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvAcount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final CircleImageView userFaceImg;

  @NonNull
  public final RelativeLayout userFaceRoot;

  @Bindable
  protected MineFragCtrl mViewCtrl;

  /**
   * Receives the views the concrete subclass has already located and stores each in its field;
   * _localFieldCount tells the base class how many observable fields the binding tracks. The
   * argument order must follow the field order: many parameters share the TextView or ImageView
   * type, so a swapped call still compiles but puts a view in the wrong field.
   */
  protected MineFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLL, RelativeLayout fansLL, RelativeLayout focusLL, ImageView ivAcount,
      ImageView ivFeedBack, ImageView ivLevel, ImageView ivMsg, ImageView ivQuestion,
      ImageView ivRecent, ImageView ivSetting, ImageView ivShare, ImageView ivUserLevel,
      ImageView ivUserSex, ImageView mBadgeImg, RelativeLayout mBadgeRL, TextView mBadgeTv,
      ImageView mFansDotImg, TextView mFocusDesTv, ImageView mFoucsDotImg, TextView mMyFansDesTv,
      TextView mMyFansTv, TextView mMyFocusTv, TextView mMyReadTimeTv, TextView mMyUserLevelTv,
      TextView mRechargeTv, RelativeLayout mSexAndLevelRL, TextView mWidgetRowMoneyTv,
      ImageView moreImg, RelativeLayout readTimeLL, RelativeLayout rlUserInfo, TextView tvAcount,
      TextView tvLevel, TextView tvMsg, TextView tvUserName, TextView tvUserSign,
      CircleImageView userFaceImg, RelativeLayout userFaceRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLL = bottomLL;
    this.fansLL = fansLL;
    this.focusLL = focusLL;
    this.ivAcount = ivAcount;
    this.ivFeedBack = ivFeedBack;
    this.ivLevel = ivLevel;
    this.ivMsg = ivMsg;
    this.ivQuestion = ivQuestion;
    this.ivRecent = ivRecent;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivUserLevel = ivUserLevel;
    this.ivUserSex = ivUserSex;
    this.mBadgeImg = mBadgeImg;
    this.mBadgeRL = mBadgeRL;
    this.mBadgeTv = mBadgeTv;
    this.mFansDotImg = mFansDotImg;
    this.mFocusDesTv = mFocusDesTv;
    this.mFoucsDotImg = mFoucsDotImg;
    this.mMyFansDesTv = mMyFansDesTv;
    this.mMyFansTv = mMyFansTv;
    this.mMyFocusTv = mMyFocusTv;
    this.mMyReadTimeTv = mMyReadTimeTv;
    this.mMyUserLevelTv = mMyUserLevelTv;
    this.mRechargeTv = mRechargeTv;
    this.mSexAndLevelRL = mSexAndLevelRL;
    this.mWidgetRowMoneyTv = mWidgetRowMoneyTv;
    this.moreImg = moreImg;
    this.readTimeLL = readTimeLL;
    this.rlUserInfo = rlUserInfo;
    this.tvAcount = tvAcount;
    this.tvLevel = tvLevel;
    this.tvMsg = tvMsg;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
    this.userFaceImg = userFaceImg;
    this.userFaceRoot = userFaceRoot;
  }

  public abstract void setViewCtrl(@Nullable MineFragCtrl viewCtrl);

  @Nullable
  public MineFragCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Inflates mine_frag and attaches it to root only when attachToRoot is true; root may be null,
   * in which case LayoutInflater applies no parent layout params.
   */
  @NonNull
  public static MineFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MineFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id to inflateInternal; the type argument fixes the returned
    // binding type.
    return ViewDataBinding.<MineFragBinding>inflateInternal(inflater, R.layout.mine_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that place the root view
   * themselves.
   */
  @NonNull
  public static MineFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MineFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragBinding>inflateInternal(inflater, R.layout.mine_frag, null, false, component);
  }

  /**
   * Wraps a view that already holds the mine_frag layout instead of inflating a new one.
   */
  @NonNull
  public static MineFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static MineFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the cast assumes the view
    // came from mine_frag.
    return (MineFragBinding)bind(component, view, R.layout.mine_frag);
  }
}
