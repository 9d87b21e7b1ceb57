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
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankListVM;
import com.aldevio.poisonnovel.view.CircleImageView;

/**
 * Binding for layout reader_rank_list_item. Each public field is a view from that layout, and the
 * view references never change after construction. ReaderRankListItemBindingImpl supplies the
 * bound values.
 */
public abstract class ReaderRankListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerRL;

  @NonNull
  public final ImageView mBadgeImg;

  @NonNull
  public final RelativeLayout mBadgeRL;

  @NonNull
  public final TextView mBadgeTv;

  @NonNull
  public final CircleImageView mCommentUserfaceImg;

  @NonNull
  public final ImageView mCrownImg;

  @NonNull
  public final TextView mGoldTitleTv;

  @NonNull
  public final TextView mGoldTv;

  @NonNull
  public final TextView mRankTv;

  @NonNull
  public final RelativeLayout rankRL;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout userRL;

  /**
   * Written only through setItem in the subclass. Null until an item is set.
   */
  @Bindable
  protected ReaderRankListVM mItem;

  /**
   * Argument order must match the subclass's super call. Swapping two TextViews still compiles but
   * binds the wrong views.
   */
  protected ReaderRankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerRL, ImageView mBadgeImg, RelativeLayout mBadgeRL, TextView mBadgeTv,
      CircleImageView mCommentUserfaceImg, ImageView mCrownImg, TextView mGoldTitleTv,
      TextView mGoldTv, TextView mRankTv, RelativeLayout rankRL, TextView tvUserLevel,
      TextView tvUserName, RelativeLayout userRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRL = containerRL;
    this.mBadgeImg = mBadgeImg;
    this.mBadgeRL = mBadgeRL;
    this.mBadgeTv = mBadgeTv;
    this.mCommentUserfaceImg = mCommentUserfaceImg;
    this.mCrownImg = mCrownImg;
    this.mGoldTitleTv = mGoldTitleTv;
    this.mGoldTv = mGoldTv;
    this.mRankTv = mRankTv;
    this.rankRL = rankRL;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.userRL = userRL;
  }

  /**
   * Accepts null, which clears the shown values.
   */
  public abstract void setItem(@Nullable ReaderRankListVM item);

  @Nullable
  public ReaderRankListVM getItem() {
    return mItem;
  }

  @NonNull
  public static ReaderRankListItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ReaderRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning. With a null root, the layout's root params are
    // not applied.
    return ViewDataBinding.<ReaderRankListItemBinding>inflateInternal(inflater, R.layout.reader_rank_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ReaderRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ReaderRankListItemBinding>inflateInternal(inflater, R.layout.reader_rank_list_item, null, false, component);
  }

  @NonNull
  public static ReaderRankListItemBinding bind(@NonNull View view) {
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
  public static ReaderRankListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from reader_rank_list_item.
    return (ReaderRankListItemBinding)bind(component, view, R.layout.reader_rank_list_item);
  }
}
