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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewModel.RecommendUserVM;

/**
 * Holds the views of the focus_fans_recycler_header_item layout and a RecommendUserVM. Every view
 * field is set once in the constructor.
 */
public abstract class FocusFansRecyclerHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyFocusOrFansRL;

  @NonNull
  public final TextView emptyFocusOrFansTv;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RecyclerView horzontalRecyclerview;

  @NonNull
  public final TextView mFocusOrFansTv;

  @NonNull
  public final LinearLayout recommendFacadeLL;

  /**
   * Only setItem in the subclass writes this field. getItem returns the last value set, possibly
   * null.
   */
  @Bindable
  protected RecommendUserVM mItem;

  /**
   * A subclass must pass the views in this parameter order, or a view lands in the wrong field.
   */
  protected FocusFansRecyclerHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout emptyFocusOrFansRL, TextView emptyFocusOrFansTv,
      ImageView emptyImg, RecyclerView horzontalRecyclerview, TextView mFocusOrFansTv,
      LinearLayout recommendFacadeLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFocusOrFansRL = emptyFocusOrFansRL;
    this.emptyFocusOrFansTv = emptyFocusOrFansTv;
    this.emptyImg = emptyImg;
    this.horzontalRecyclerview = horzontalRecyclerview;
    this.mFocusOrFansTv = mFocusOrFansTv;
    this.recommendFacadeLL = recommendFacadeLL;
  }

  /**
   * Whether this triggers any view update is up to the implementation.
   */
  public abstract void setItem(@Nullable RecommendUserVM item);

  @Nullable
  public RecommendUserVM getItem() {
    return mItem;
  }

  @NonNull
  public static FocusFansRecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid international dependencies from Binding Adapters to
   * the data binding library. Internal use only.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.focus_fans_recycler_header_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FocusFansRecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding class.
    return ViewDataBinding.<FocusFansRecyclerHeaderItemBinding>inflateInternal(inflater, R.layout.focus_fans_recycler_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static FocusFansRecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid international dependencies from Binding Adapters to
   * the data binding library. Internal use only.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.focus_fans_recycler_header_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FocusFansRecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FocusFansRecyclerHeaderItemBinding>inflateInternal(inflater, R.layout.focus_fans_recycler_header_item, null, false, component);
  }

  public static FocusFansRecyclerHeaderItemBinding bind(@NonNull View view) {
    // The view must already come from this layout to yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid international dependencies from Binding Adapters to
   * the data binding library. Internal use only.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FocusFansRecyclerHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FocusFansRecyclerHeaderItemBinding)bind(component, view, R.layout.focus_fans_recycler_header_item);
  }
}
