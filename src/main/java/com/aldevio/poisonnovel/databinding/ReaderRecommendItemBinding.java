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
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRecommendVM;
import com.aldevio.poisonnovel.view.CircleImageView;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;

/**
 * Binding for layout reader_recommend_item. Each public field is a view from that layout, and the
 * view references never change after construction. A subclass supplies the bound values through
 * setItem.
 */
public abstract class ReaderRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final RelativeLayout containerRL;

  @NonNull
  public final CircleImageView ivFaceImg;

  @NonNull
  public final TextView mActorTv;

  @NonNull
  public final NoDoubleClickTextView mCommentLikeNumTv;

  @NonNull
  public final NoDoubleClickTextView mCommentNumTv;

  @NonNull
  public final ImageView mCoverImg;

  @NonNull
  public final RelativeLayout mCoverRlyt;

  @NonNull
  public final ImageView mLevelImg;

  @NonNull
  public final RelativeLayout rlStory;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFireValue;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout userRL;

  /**
   * Written only through setItem. Null until an item is set.
   */
  @Bindable
  protected ReaderRecommendVM mItem;

  /**
   * Argument order must match the subclass's super call. Several parameters share a type, such as
   * TextView and RelativeLayout, so a swap still compiles but binds the wrong views.
   */
  protected ReaderRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLL, RelativeLayout containerRL, CircleImageView ivFaceImg,
      TextView mActorTv, NoDoubleClickTextView mCommentLikeNumTv,
      NoDoubleClickTextView mCommentNumTv, ImageView mCoverImg, RelativeLayout mCoverRlyt,
      ImageView mLevelImg, RelativeLayout rlStory, TextView tvBookName, TextView tvContent,
      TextView tvFireValue, TextView tvUserLevel, TextView tvUserName, RelativeLayout userRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLL = containerLL;
    this.containerRL = containerRL;
    this.ivFaceImg = ivFaceImg;
    this.mActorTv = mActorTv;
    this.mCommentLikeNumTv = mCommentLikeNumTv;
    this.mCommentNumTv = mCommentNumTv;
    this.mCoverImg = mCoverImg;
    this.mCoverRlyt = mCoverRlyt;
    this.mLevelImg = mLevelImg;
    this.rlStory = rlStory;
    this.tvBookName = tvBookName;
    this.tvContent = tvContent;
    this.tvFireValue = tvFireValue;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.userRL = userRL;
  }

  /**
   * Accepts null, which clears the shown values.
   */
  public abstract void setItem(@Nullable ReaderRecommendVM item);

  @Nullable
  public ReaderRecommendVM getItem() {
    // Returns null before the first setItem or after setItem(null).
    return mItem;
  }

  @NonNull
  public static ReaderRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those compatible with data binding 1.0.
   * <p>
   * It is not recommended to pass DataBindingComponent directly into the method.
   * Keep the type of the parameter as Object to avoid compatibility issues.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ReaderRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning. With a null root, the layout's root params are
    // not applied.
    return ViewDataBinding.<ReaderRecommendItemBinding>inflateInternal(inflater, R.layout.reader_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those compatible with data binding 1.0.
   * <p>
   * It is not recommended to pass DataBindingComponent directly into the method.
   * Keep the type of the parameter as Object to avoid compatibility issues.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ReaderRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for root means the layout's root params are not applied.
    return ViewDataBinding.<ReaderRecommendItemBinding>inflateInternal(inflater, R.layout.reader_recommend_item, null, false, component);
  }

  @NonNull
  public static ReaderRecommendItemBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those compatible with data binding 1.0.
   * <p>
   * It is not recommended to pass DataBindingComponent directly into the method.
   * Keep the type of the parameter as Object to avoid compatibility issues.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ReaderRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from reader_recommend_item.
    return (ReaderRecommendItemBinding)bind(component, view, R.layout.reader_recommend_item);
  }
}
