/*
 * Declares the typed view holder for the message comment row. It exposes the row's views as public
 * final fields and keeps the MsgLikeVM model in mItem for a subclass's setItem to bind. It also
 * offers static inflate and bind factories. Every inflate overload ends in inflateInternal with
 * R.layout.item_message_comment, and the bind overloads wrap a view already inflated from that
 * layout. The shorter overloads supply DataBindingUtil's default component.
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
import com.aldevio.poisonnovel.module.mime.viewModel.MsgLikeVM;

/**
 * The class is abstract, so only a subclass that implements setItem can be instantiated; the
 * factories below return such an instance typed as this class.
 */
public abstract class ItemMessageCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView mActorTv;

  @NonNull
  public final TextView mBriefTv;

  @NonNull
  public final TextView mCommentContentTv;

  @NonNull
  public final ImageView mCommentDeleteImg;

  @NonNull
  public final RelativeLayout mCommentLlyt;

  @NonNull
  public final TextView mCommentMeTv;

  @NonNull
  public final TextView mCommentTimeTv;

  @NonNull
  public final TextView mCommentType;

  @NonNull
  public final ImageView mCommentUserfaceImg;

  @NonNull
  public final TextView mCommentUsernameTv;

  @NonNull
  public final ImageView mCoverImg;

  @NonNull
  public final RelativeLayout mCoverRlyt;

  @NonNull
  public final TextView mDefaultAuthorTv;

  @NonNull
  public final ImageView mDefaultCoverImg;

  @NonNull
  public final TextView mDefaultNameTv;

  @NonNull
  public final TextView mMainContentTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final RelativeLayout mNovelIsDownRlyt;

  @NonNull
  public final TextView mReplyTv;

  @NonNull
  public final ImageView mTitleIconImg;

  @NonNull
  public final RelativeLayout mTitleRL;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final RelativeLayout reHead;

  @NonNull
  public final RelativeLayout replyRL;

  @NonNull
  public final RelativeLayout storyRL;

  @Bindable
  protected MsgLikeVM mItem;

  /**
   * A subclass passes the base arguments straight to ViewDataBinding and the views in the fixed
   * order of this parameter list. Swapping two arguments of the same type would still compile but
   * attach fields to the wrong views.
   */
  protected ItemMessageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mActorTv, TextView mBriefTv, TextView mCommentContentTv,
      ImageView mCommentDeleteImg, RelativeLayout mCommentLlyt, TextView mCommentMeTv,
      TextView mCommentTimeTv, TextView mCommentType, ImageView mCommentUserfaceImg,
      TextView mCommentUsernameTv, ImageView mCoverImg, RelativeLayout mCoverRlyt,
      TextView mDefaultAuthorTv, ImageView mDefaultCoverImg, TextView mDefaultNameTv,
      TextView mMainContentTv, TextView mNameTv, RelativeLayout mNovelIsDownRlyt, TextView mReplyTv,
      ImageView mTitleIconImg, RelativeLayout mTitleRL, TextView mTitleTv, RelativeLayout reHead,
      RelativeLayout replyRL, RelativeLayout storyRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActorTv = mActorTv;
    this.mBriefTv = mBriefTv;
    this.mCommentContentTv = mCommentContentTv;
    this.mCommentDeleteImg = mCommentDeleteImg;
    this.mCommentLlyt = mCommentLlyt;
    this.mCommentMeTv = mCommentMeTv;
    this.mCommentTimeTv = mCommentTimeTv;
    this.mCommentType = mCommentType;
    this.mCommentUserfaceImg = mCommentUserfaceImg;
    this.mCommentUsernameTv = mCommentUsernameTv;
    this.mCoverImg = mCoverImg;
    this.mCoverRlyt = mCoverRlyt;
    this.mDefaultAuthorTv = mDefaultAuthorTv;
    this.mDefaultCoverImg = mDefaultCoverImg;
    this.mDefaultNameTv = mDefaultNameTv;
    this.mMainContentTv = mMainContentTv;
    this.mNameTv = mNameTv;
    this.mNovelIsDownRlyt = mNovelIsDownRlyt;
    this.mReplyTv = mReplyTv;
    this.mTitleIconImg = mTitleIconImg;
    this.mTitleRL = mTitleRL;
    this.mTitleTv = mTitleTv;
    this.reHead = reHead;
    this.replyRL = replyRL;
    this.storyRL = storyRL;
  }

  /**
   * How the model is stored and when the views refresh is left to the subclass; getItem only reads
   * mItem, so it reflects whatever the subclass last wrote there.
   */
  public abstract void setItem(@Nullable MsgLikeVM item);

  @Nullable
  public MsgLikeVM getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new row is added to root. With false, root only serves to build
    // layout parameters, which is the usual way to inflate list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * It is not meant to be called from your code.
   */
  @Deprecated
  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageCommentBinding>inflateInternal(inflater, R.layout.item_message_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so layout parameters on the
    // layout's root element are not resolved until the view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * It is not meant to be called from your code.
   */
  @Deprecated
  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageCommentBinding>inflateInternal(inflater, R.layout.item_message_comment, null, false, component);
  }

  /**
   * bind wraps a view that is already inflated, such as a recycled row, instead of creating a new
   * one; the view must come from item_message_comment, the layout id passed on.
   */
  public static ItemMessageCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * It is not meant to be called from your code.
   */
  @Deprecated
  public static ItemMessageCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageCommentBinding)bind(component, view, R.layout.item_message_comment);
  }
}
