/*
 * Exposes the tvTitle view from R.layout.rank_title_recycler_item and keeps the row's RankTitleVM
 * in mItem. setItem is left to RankTitleRecyclerItemBindingImpl, which registers the item so that
 * its title and selected changes reach the view. The inflate overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal, and bind wraps an already
 * inflated view.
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
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.RankTitleVM;

/**
 * Binding for the rank_title_recycler_item layout: one ranking title, and the RankTitleVM item.
 */
public abstract class RankTitleRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * RankTitleRecyclerItemBindingImpl assigns this field in setItem before notifying property 91.
   */
  @Bindable
  protected RankTitleVM mItem;

  protected RankTitleRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvTitle
  ) {
    // The Impl passes 1 here, which reserves observable slot 0 for the item.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to register the item for change callbacks as well as store it.
   */
  public abstract void setItem(@Nullable RankTitleVM item);

  @Nullable
  public RankTitleVM getItem() {
    return mItem;
  }

  @NonNull
  public static RankTitleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankTitleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<RankTitleRecyclerItemBinding>inflateInternal(inflater, R.layout.rank_title_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static RankTitleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankTitleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<RankTitleRecyclerItemBinding>inflateInternal(inflater, R.layout.rank_title_recycler_item, null, false, component);
  }

  public static RankTitleRecyclerItemBinding bind(@NonNull View view) {
    // Fills in the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankTitleRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from rank_title_recycler_item.
    return (RankTitleRecyclerItemBinding)bind(component, view, R.layout.rank_title_recycler_item);
  }
}
