/*
 * Declares the typed holder for the comment_detail_top layout. Each public final field keeps one
 * view of the inflated tree, and the protected mItem holds the NovelCommentVM that the views
 * display. The static inflate and bind overloads all end in the ViewDataBinding helpers with
 * R.layout.comment_detail_top, and they use DataBindingUtil's default component when none is
 * given. setItem is abstract, so the implementing subclass must store the item and schedule the
 * views to refresh; getItem only reads the stored field back.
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
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;
import com.aldevio.poisonnovel.view.CircleImageView;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;

/**
 * Callers hold this abstract type; the instance returned by inflate or bind is the subclass that
 * pushes item data into the views.
 */
public abstract class CommentDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteComment;

  @NonNull
  public final CircleImageView ivHeaderImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView mAuthorImg;

  @NonNull
  public final ImageView mBadgeImg;

  @NonNull
  public final RelativeLayout mBadgeRL;

  @NonNull
  public final TextView mBadgeTv;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final NoDoubleClickTextView tvCommentCount1;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvJiaJing1;

  @NonNull
  public final NoDoubleClickTextView tvLike1;

  @NonNull
  public final TextView tvNotEmpty;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZhiDing1;

  /**
   * The subclass's setItem writes this field and then notifies property id 91, so observers of
   * this binding see the new item.
   */
  @Bindable
  protected NovelCommentVM mItem;

  /**
   * Receives views that were already located in the inflated tree and only stores them.
   * _localFieldCount tells the base class how many observable objects the binding may watch; the
   * subclass passes 1, the slot for the item.
   */
  protected CommentDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteComment, CircleImageView ivHeaderImg, ImageView ivLevel,
      LinearLayout llEmpty, ImageView mAuthorImg, ImageView mBadgeImg, RelativeLayout mBadgeRL,
      TextView mBadgeTv, TextView tvChapterName, TextView tvComment1,
      NoDoubleClickTextView tvCommentCount1, TextView tvCommentTime, TextView tvJiaJing1,
      NoDoubleClickTextView tvLike1, TextView tvNotEmpty, TextView tvUserLevel, TextView tvUserName,
      TextView tvZhiDing1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteComment = ivDeleteComment;
    this.ivHeaderImg = ivHeaderImg;
    this.ivLevel = ivLevel;
    this.llEmpty = llEmpty;
    this.mAuthorImg = mAuthorImg;
    this.mBadgeImg = mBadgeImg;
    this.mBadgeRL = mBadgeRL;
    this.mBadgeTv = mBadgeTv;
    this.tvChapterName = tvChapterName;
    this.tvComment1 = tvComment1;
    this.tvCommentCount1 = tvCommentCount1;
    this.tvCommentTime = tvCommentTime;
    this.tvJiaJing1 = tvJiaJing1;
    this.tvLike1 = tvLike1;
    this.tvNotEmpty = tvNotEmpty;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvZhiDing1 = tvZhiDing1;
  }

  /**
   * null is allowed: the subclass then binds null texts, hides the author image and the chapter
   * name, and shows the non-author container.
   */
  public abstract void setItem(@Nullable NovelCommentVM item);

  @Nullable
  public NovelCommentVM getItem() {
    return mItem;
  }

  @NonNull
  public static CommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component; when
    // attachToRoot is true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates comment_detail_top and returns the binding for its root; the type
    // argument relies on that layout mapping to this class.
    return ViewDataBinding.<CommentDetailTopBinding>inflateInternal(inflater, R.layout.comment_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static CommentDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, whose root layout params from
    // the XML are not resolved until the caller adds it to a parent.
    return ViewDataBinding.<CommentDetailTopBinding>inflateInternal(inflater, R.layout.comment_detail_top, null, false, component);
  }

  @NonNull
  public static CommentDetailTopBinding bind(@NonNull View view) {
    // Use this for a view already inflated from comment_detail_top; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view came from comment_detail_top.
    return (CommentDetailTopBinding)bind(component, view, R.layout.comment_detail_top);
  }
}
