/*
 * Declares the typed handle for novel_detail_comment_item. The layout has a section header with a
 * title, a more text and a strip, then two parallel comment blocks, then a divider, a
 * more-comments text and an empty-state container. In the comment blocks, the second block's views
 * end in 2, and the first block's end in 1 or carry no suffix. It has no bindable variables, so
 * callers fill the views through these public final references. The static inflate and bind
 * methods end in ViewDataBinding.inflateInternal or bind on this layout, using DataBindingUtil's
 * default component when none is given.
 */
package com.aldevio.poisonnovel.databinding;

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
import com.aldevio.poisonnovel.view.CircleImageView;

public abstract class NovelDetailCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeaderImg;

  @NonNull
  public final CircleImageView ivHeaderImg2;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  /**
   * This class sets no visibility on this container or on the two comment roots.
   */
  @NonNull
  public final LinearLayout llCommentEmptyRoot;

  @NonNull
  public final LinearLayout llCommentRoot;

  @NonNull
  public final LinearLayout llCommentRoot2;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View llDivider2;

  @NonNull
  public final ImageView mBadgeImg1;

  @NonNull
  public final ImageView mBadgeImg2;

  @NonNull
  public final RelativeLayout mBadgeRL1;

  @NonNull
  public final RelativeLayout mBadgeRL2;

  @NonNull
  public final TextView mBadgeTv1;

  @NonNull
  public final TextView mBadgeTv2;

  @NonNull
  public final TextView mHotItemMoreTv;

  @NonNull
  public final TextView mHotItemTitleTv;

  /**
   * Also a plain View, with no child access.
   */
  @NonNull
  public final View mStripView;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvCommentCount1;

  @NonNull
  public final TextView tvCommentCount2;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentTime2;

  @NonNull
  public final TextView tvJiaJing1;

  @NonNull
  public final TextView tvJiaJing2;

  @NonNull
  public final TextView tvLike1;

  @NonNull
  public final TextView tvLike2;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLevel2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvZhiDing1;

  @NonNull
  public final TextView tvZhiDing2;

  /**
   * Each argument is stored unchanged in the matching field. Many parameters share a type, so a
   * swapped order would still compile; the order must match the one the Impl constructor passes
   * views in.
   */
  protected NovelDetailCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHeaderImg, CircleImageView ivHeaderImg2,
      ImageView ivLevel1, ImageView ivLevel2, LinearLayout llCommentEmptyRoot,
      LinearLayout llCommentRoot, LinearLayout llCommentRoot2, View llDivider2, ImageView mBadgeImg1,
      ImageView mBadgeImg2, RelativeLayout mBadgeRL1, RelativeLayout mBadgeRL2, TextView mBadgeTv1,
      TextView mBadgeTv2, TextView mHotItemMoreTv, TextView mHotItemTitleTv, View mStripView,
      TextView tvComment1, TextView tvComment2, TextView tvCommentCount1, TextView tvCommentCount2,
      TextView tvCommentTime, TextView tvCommentTime2, TextView tvJiaJing1, TextView tvJiaJing2,
      TextView tvLike1, TextView tvLike2, TextView tvMoreComment, TextView tvUserLevel,
      TextView tvUserLevel2, TextView tvUserName, TextView tvUserName2, TextView tvZhiDing1,
      TextView tvZhiDing2) {
    // _localFieldCount tells the base class how many observed fields to track; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderImg = ivHeaderImg;
    this.ivHeaderImg2 = ivHeaderImg2;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.llCommentEmptyRoot = llCommentEmptyRoot;
    this.llCommentRoot = llCommentRoot;
    this.llCommentRoot2 = llCommentRoot2;
    this.llDivider2 = llDivider2;
    this.mBadgeImg1 = mBadgeImg1;
    this.mBadgeImg2 = mBadgeImg2;
    this.mBadgeRL1 = mBadgeRL1;
    this.mBadgeRL2 = mBadgeRL2;
    this.mBadgeTv1 = mBadgeTv1;
    this.mBadgeTv2 = mBadgeTv2;
    this.mHotItemMoreTv = mHotItemMoreTv;
    this.mHotItemTitleTv = mHotItemTitleTv;
    this.mStripView = mStripView;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvCommentCount1 = tvCommentCount1;
    this.tvCommentCount2 = tvCommentCount2;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentTime2 = tvCommentTime2;
    this.tvJiaJing1 = tvJiaJing1;
    this.tvJiaJing2 = tvJiaJing2;
    this.tvLike1 = tvLike1;
    this.tvLike2 = tvLike2;
    this.tvMoreComment = tvMoreComment;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLevel2 = tvUserLevel2;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.tvZhiDing1 = tvZhiDing1;
    this.tvZhiDing2 = tvZhiDing2;
  }

  @NonNull
  public static NovelDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<NovelDetailCommentItemBinding>inflateInternal(inflater, R.layout.novel_detail_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static NovelDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the root view.
    return ViewDataBinding.<NovelDetailCommentItemBinding>inflateInternal(inflater, R.layout.novel_detail_comment_item, null, false, component);
  }

  public static NovelDetailCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (NovelDetailCommentItemBinding)bind(component, view, R.layout.novel_detail_comment_item);
  }
}
