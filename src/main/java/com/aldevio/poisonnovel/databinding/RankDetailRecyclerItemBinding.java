/*
 * Exposes mRankingTv and tvFireValue from R.layout.rank_detail_recycler_item, keeps the row's
 * RankDetailVM in mItem, and offers static factories for the binding. setItem is left to
 * RankDetailRecyclerItemBindingImpl, which also registers the item for change callbacks. getItem
 * returns whatever was last set, or null before any set. The inflate overloads without a component
 * fill in DataBindingUtil's default component and end in inflateInternal, and bind wraps an
 * already inflated view.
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
import com.aldevio.poisonnovel.module.bookcity.viewModel.RankDetailVM;

/**
 * Binding for the rank_detail_recycler_item layout: the ranking number and the value views,
 * and the RankDetailVM item.
 */
public abstract class RankDetailRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mRankingTv;

  @NonNull
  public final TextView tvFireValue;

  /**
   * RankDetailRecyclerItemBindingImpl assigns this field in setItem and then notifies property 91.
   */
  @Bindable
  protected RankDetailVM mItem;

  protected RankDetailRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView mRankingTv
      , TextView tvFireValue
  ) {
    // The Impl passes a _localFieldCount of 1, which reserves observable slot 0 for the item.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRankingTv = mRankingTv;
    this.tvFireValue = tvFireValue;
  }

  /**
   * Implementations must register the item as well as store it, so that changes it reports mark
   * the row dirty.
   */
  public abstract void setItem(@Nullable RankDetailVM item);

  @Nullable
  public RankDetailVM getItem() {
    return mItem;
  }

  @NonNull
  public static RankDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the row is also added
    // to root.
    return ViewDataBinding.<RankDetailRecyclerItemBinding>inflateInternal(inflater, R.layout.rank_detail_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static RankDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the row itself.
    return ViewDataBinding.<RankDetailRecyclerItemBinding>inflateInternal(inflater, R.layout.rank_detail_recycler_item, null, false, component);
  }

  public static RankDetailRecyclerItemBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankDetailRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from rank_detail_recycler_item.
    return (RankDetailRecyclerItemBinding)bind(component, view, R.layout.rank_detail_recycler_item);
  }
}
