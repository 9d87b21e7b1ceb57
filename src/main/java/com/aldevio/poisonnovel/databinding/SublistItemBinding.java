/*
 * Declares the binding for the sublist_item layout, which holds the ImageView tvImg and a
 * SublistVM item. Its static factories either inflate sublist_item or attach to a view already
 * inflated from it. Every factory ends in the data binding library's inflateInternal or bind with
 * R.layout.sublist_item, so the object returned is the concrete subclass for that layout.
 * Subclasses implement setItem, which stores mItem and schedules a redraw of the views, and
 * getItem only reads that field back.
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

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SublistVM;

/**
 * Binding for the sublist_item layout: the topic picture, and the SublistVM item.
 */
public abstract class SublistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvImg;

  /**
   * Written only by a subclass's setItem; it stays null until an item is first set.
   */
  @Bindable
  protected SublistVM mItem;

  protected SublistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView tvImg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImg = tvImg;
  }

  public abstract void setItem(@Nullable SublistVM item);

  @Nullable
  public SublistVM getItem() {
    return mItem;
  }

  @NonNull
  public static SublistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the overload that takes a component is deprecated, so
    // this is the one to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SublistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SublistItemBinding>inflateInternal(inflater, R.layout.sublist_item, root, attachToRoot, component);
  }

  @NonNull
  public static SublistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SublistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SublistItemBinding>inflateInternal(inflater, R.layout.sublist_item, null, false, component);
  }

  public static SublistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SublistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from sublist_item.
    return (SublistItemBinding)bind(component, view, R.layout.sublist_item);
  }
}
