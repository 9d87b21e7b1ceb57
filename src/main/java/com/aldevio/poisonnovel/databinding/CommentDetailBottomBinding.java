/*
 * Declares the typed handle for the comment_detail_bottom layout, exposing thirteen views as
 * public final fields plus one bindable NovelCommentVM item. Every inflate and bind variant
 * resolves through ViewDataBinding with R.layout.comment_detail_bottom, so the runtime picks the
 * concrete subclass. Callers then pass the comment through setItem. The subclass fills the avatar,
 * name, level, comment text, time, like count and author marker from that item.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;
import com.aldevio.poisonnovel.view.CircleImageView;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;

public abstract class CommentDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteComment;

  @NonNull
  public final CircleImageView ivHeaderImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView mAuthorImg;

  @NonNull
  public final ImageView mBadgeImg;

  @NonNull
  public final RelativeLayout mBadgeRL;

  @NonNull
  public final TextView mBadgeTv;

  @NonNull
  public final NoDoubleClickTextView mCommentReportTv;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final NoDoubleClickTextView tvLike1;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Exposed through getItem; only subclasses assign it, inside setItem.
   */
  @Bindable
  protected NovelCommentVM mItem;

  /**
   * The views arrive already cast from the mapped array, in the same order as the fields. The
   * observed-field count is handed to ViewDataBinding unchanged.
   */
  protected CommentDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteComment, CircleImageView ivHeaderImg, ImageView ivLevel, ImageView mAuthorImg,
      ImageView mBadgeImg, RelativeLayout mBadgeRL, TextView mBadgeTv,
      NoDoubleClickTextView mCommentReportTv, TextView tvComment1, TextView tvCommentTime,
      NoDoubleClickTextView tvLike1, TextView tvUserLevel, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteComment = ivDeleteComment;
    this.ivHeaderImg = ivHeaderImg;
    this.ivLevel = ivLevel;
    this.mAuthorImg = mAuthorImg;
    this.mBadgeImg = mBadgeImg;
    this.mBadgeRL = mBadgeRL;
    this.mBadgeTv = mBadgeTv;
    this.mCommentReportTv = mCommentReportTv;
    this.tvComment1 = tvComment1;
    this.tvCommentTime = tvCommentTime;
    this.tvLike1 = tvLike1;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  /**
   * Subclasses store the item, register it for change events, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable NovelCommentVM item);

  @Nullable
  public NovelCommentVM getItem() {
    return mItem;
  }

  @NonNull
  public static CommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommentDetailBottomBinding>inflateInternal(inflater, R.layout.comment_detail_bottom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is inflated detached and nothing is attached.
    return ViewDataBinding.<CommentDetailBottomBinding>inflateInternal(inflater, R.layout.comment_detail_bottom, null, false, bindingComponent);
  }

  @NonNull
  public static CommentDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from comment_detail_bottom, since bind looks up the
    // binding for that layout.
    return (CommentDetailBottomBinding)bind(bindingComponent, view, R.layout.comment_detail_bottom);
  }
}
