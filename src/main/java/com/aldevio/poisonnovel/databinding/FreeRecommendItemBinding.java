/*
 * Exposes the single RecyclerView of the free_recommend_item layout, along with the inflate and
 * bind entry points. Each overload ends in inflateInternal or bind with
 * R.layout.free_recommend_item, and uses DataBindingUtil's default component when no component is
 * given. The subclass supplies the view through the protected constructor.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;

/**
 * Binding for the free_recommend_item layout: the grid of recommended books.
 */
public abstract class FreeRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FreeRecommendItemBindingImpl passes 0 local fields, since nothing is observed.
   */
  protected FreeRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FreeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed on as it stands.
    return ViewDataBinding.<FreeRecommendItemBinding>inflateInternal(inflater, R.layout.free_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout parameters are applied.
    return ViewDataBinding.<FreeRecommendItemBinding>inflateInternal(inflater, R.layout.free_recommend_item, null, false, component);
  }

  public static FreeRecommendItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from free_recommend_item.
    return (FreeRecommendItemBinding)bind(component, view, R.layout.free_recommend_item);
  }
}
