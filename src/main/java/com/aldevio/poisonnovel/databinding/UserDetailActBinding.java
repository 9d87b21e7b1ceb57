/*
 * Holds typed references to the views of the user_detail_act layout, together with the
 * UserDetailCtrl bound to it. The static inflate and bind methods create the binding, either by
 * inflating the layout or by wrapping an existing view. The subclass passes each located view into
 * the protected constructor, which stores it in a public final field. The subclass's setViewCtrl
 * stores the controller in mViewCtrl and getViewCtrl reads it back; it stays null until set. This
 * class itself sets no adapters, listeners, text or visibility on any view.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.UserDetailCtrl;
import com.aldevio.poisonnovel.view.CircleImageView;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;

/**
 * Callers work against this type; the concrete subclass that inflateInternal and bind return
 * supplies setViewCtrl and the binding pass.
 */
public abstract class UserDetailActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Back;

  @NonNull
  public final RelativeLayout authorFansRL;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final RelativeLayout commentRL;

  /**
   * This class attaches no adapter to this list or to the other lists and grids held below; that
   * is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView commentRecyclerView;

  /**
   * Only the references are held for the image and text views prefixed "empty"; nothing in this
   * class shows or hides them.
   */
  @NonNull
  public final ImageView emptyCommentImg;

  @NonNull
  public final TextView emptyCommentTv;

  @NonNull
  public final ImageView emptyReadImg;

  @NonNull
  public final TextView emptyReadTv;

  @NonNull
  public final ImageView emptyStoryImg;

  @NonNull
  public final TextView emptyStoryTv;

  @NonNull
  public final RelativeLayout emptymStoryRL;

  @NonNull
  public final LinearLayout fansLL;

  @NonNull
  public final LinearLayout focusLL;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final TextView mAuthorFansTv;

  @NonNull
  public final ImageView mAuthorTitleImg;

  @NonNull
  public final ImageView mBadgeImg;

  @NonNull
  public final RelativeLayout mBadgeRL;

  @NonNull
  public final TextView mBadgeTv;

  @NonNull
  public final TextView mCommentTitleTv;

  @NonNull
  public final GridView mFansGridView;

  /**
   * Typed as NoDoubleClickTextView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final NoDoubleClickTextView mFocusTv;

  @NonNull
  public final ImageView mIsShowCommentImg;

  @NonNull
  public final ImageView mMoreImg;

  @NonNull
  public final ImageView mMoreStoryImg;

  @NonNull
  public final TextView mMyFansTv;

  @NonNull
  public final TextView mMyFocusTv;

  @NonNull
  public final TextView mMyReadTimeTv;

  @NonNull
  public final TextView mMyUserLevelTv;

  /**
   * Despite its name, this is a RecyclerView, not a GridView, so it needs a RecyclerView adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView mRecentReadGridView;

  @NonNull
  public final TextView mRecentReadTitleTv;

  @NonNull
  public final TextView mSettingBtn;

  @NonNull
  public final RelativeLayout mSexAndLevelRL;

  @NonNull
  public final ListView mStoryList;

  @NonNull
  public final TextView mStoryNocelTitleTv;

  @NonNull
  public final LinearLayout readTimeLL;

  @NonNull
  public final RelativeLayout recentReadRL;

  @NonNull
  public final RelativeLayout rlCommentEmpty;

  @NonNull
  public final RelativeLayout rlReadEmpty;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout storyNovelRL;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  /**
   * Typed as the project's CircleImageView rather than ImageView, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final CircleImageView userFaceImg;

  @NonNull
  public final RelativeLayout userFaceRoot;

  @Bindable
  protected UserDetailCtrl mViewCtrl;

  /**
   * Parameters arrive in the same name order as the fields. Swapping two arguments of the same
   * type, such as two TextViews, still compiles but wires the wrong view to the field.
   */
  protected UserDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Back, RelativeLayout authorFansRL, LinearLayout bottomLL, RelativeLayout commentRL,
      RecyclerView commentRecyclerView, ImageView emptyCommentImg, TextView emptyCommentTv,
      ImageView emptyReadImg, TextView emptyReadTv, ImageView emptyStoryImg, TextView emptyStoryTv,
      RelativeLayout emptymStoryRL, LinearLayout fansLL, LinearLayout focusLL,
      ImageView ivUserLevel, ImageView ivUserSex, TextView mAuthorFansTv,
      ImageView mAuthorTitleImg, ImageView mBadgeImg, RelativeLayout mBadgeRL, TextView mBadgeTv,
      TextView mCommentTitleTv, GridView mFansGridView, NoDoubleClickTextView mFocusTv,
      ImageView mIsShowCommentImg, ImageView mMoreImg, ImageView mMoreStoryImg, TextView mMyFansTv,
      TextView mMyFocusTv, TextView mMyReadTimeTv, TextView mMyUserLevelTv,
      RecyclerView mRecentReadGridView, TextView mRecentReadTitleTv, TextView mSettingBtn,
      RelativeLayout mSexAndLevelRL, ListView mStoryList, TextView mStoryNocelTitleTv,
      LinearLayout readTimeLL, RelativeLayout recentReadRL, RelativeLayout rlCommentEmpty,
      RelativeLayout rlReadEmpty, RelativeLayout rlUserInfo, RelativeLayout storyNovelRL,
      TextView tvUserName, TextView tvUserSign, CircleImageView userFaceImg,
      RelativeLayout userFaceRoot) {
    // _localFieldCount tells the base class how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.Back = Back;
    this.authorFansRL = authorFansRL;
    this.bottomLL = bottomLL;
    this.commentRL = commentRL;
    this.commentRecyclerView = commentRecyclerView;
    this.emptyCommentImg = emptyCommentImg;
    this.emptyCommentTv = emptyCommentTv;
    this.emptyReadImg = emptyReadImg;
    this.emptyReadTv = emptyReadTv;
    this.emptyStoryImg = emptyStoryImg;
    this.emptyStoryTv = emptyStoryTv;
    this.emptymStoryRL = emptymStoryRL;
    this.fansLL = fansLL;
    this.focusLL = focusLL;
    this.ivUserLevel = ivUserLevel;
    this.ivUserSex = ivUserSex;
    this.mAuthorFansTv = mAuthorFansTv;
    this.mAuthorTitleImg = mAuthorTitleImg;
    this.mBadgeImg = mBadgeImg;
    this.mBadgeRL = mBadgeRL;
    this.mBadgeTv = mBadgeTv;
    this.mCommentTitleTv = mCommentTitleTv;
    this.mFansGridView = mFansGridView;
    this.mFocusTv = mFocusTv;
    this.mIsShowCommentImg = mIsShowCommentImg;
    this.mMoreImg = mMoreImg;
    this.mMoreStoryImg = mMoreStoryImg;
    this.mMyFansTv = mMyFansTv;
    this.mMyFocusTv = mMyFocusTv;
    this.mMyReadTimeTv = mMyReadTimeTv;
    this.mMyUserLevelTv = mMyUserLevelTv;
    this.mRecentReadGridView = mRecentReadGridView;
    this.mRecentReadTitleTv = mRecentReadTitleTv;
    this.mSettingBtn = mSettingBtn;
    this.mSexAndLevelRL = mSexAndLevelRL;
    this.mStoryList = mStoryList;
    this.mStoryNocelTitleTv = mStoryNocelTitleTv;
    this.readTimeLL = readTimeLL;
    this.recentReadRL = recentReadRL;
    this.rlCommentEmpty = rlCommentEmpty;
    this.rlReadEmpty = rlReadEmpty;
    this.rlUserInfo = rlUserInfo;
    this.storyNovelRL = storyNovelRL;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
    this.userFaceImg = userFaceImg;
    this.userFaceRoot = userFaceRoot;
  }

  /**
   * Implemented by the subclass; the annotation allows null.
   */
  public abstract void setViewCtrl(@Nullable UserDetailCtrl viewCtrl);

  @Nullable
  public UserDetailCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as well as taking its layout
   * params.
   */
  @NonNull
  public static UserDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default, then inflates user_detail_act through the
   * base class.
   */
  @Deprecated
  @NonNull
  public static UserDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDetailActBinding>inflateInternal(inflater, R.layout.user_detail_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout gets no parent layout params.
   */
  @NonNull
  public static UserDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDetailActBinding>inflateInternal(inflater, R.layout.user_detail_act, null, false, component);
  }

  /**
   * The view must have been inflated from user_detail_act, since the two-argument overload casts
   * the result to this type.
   */
  public static UserDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailActBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserDetailActBinding)bind(component, view, R.layout.user_detail_act);
  }
}
