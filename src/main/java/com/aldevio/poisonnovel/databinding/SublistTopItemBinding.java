/*
 * Abstract binding for the sublist_top_item layout that holds the SublistDetailVM a row shows and
 * offers static factories to inflate the layout or bind an existing view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.sublist_top_item, and the overloads that
 * take no binding component pass DataBindingUtil.getDefaultComponent(). Storing the item is left
 * to the subclass's setItem.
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

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SublistDetailVM;

public abstract class SublistTopItemBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setItem; getItem returns it as is, null until an item is set.
   */
  @Bindable
  protected SublistDetailVM mItem;

  protected SublistTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setItem(@Nullable SublistDetailVM Item);
  @Nullable
  public SublistDetailVM getItem() {
    return mItem;
  }
  @NonNull
  public static SublistTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, as the other overloads without one do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SublistTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SublistTopItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sublist_top_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SublistTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SublistTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated view comes back detached from any ViewGroup.
    return (SublistTopItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sublist_top_item, null, false, bindingComponent);
  }
  public static SublistTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SublistTopItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from sublist_top_item instead of inflating a new one.
    return (SublistTopItemBinding)bind(bindingComponent, view, R.layout.sublist_top_item);
  }
}
