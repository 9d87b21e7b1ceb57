/*
 * Declares the binding for a topic title row whose only variable is a plain String. Its inflate
 * and bind entry points hand R.layout.sublist_detail_title_item to ViewDataBinding to get the
 * concrete subclass. The layout exposes no public view fields, so the title reaches its text view
 * only through setItem.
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

/**
 * Binding for the sublist_detail_title_item layout: the title row of a topic, whose item is
 * the title string.
 */
public abstract class SublistDetailTitleItemBinding extends ViewDataBinding {
  /**
   * A plain String that cannot report its own changes, so changing the text means calling setItem
   * again.
   */
  @Bindable
  protected String mItem;

  /**
   * Takes no view parameters, because the layout has no views with ids to expose.
   */
  protected SublistDetailTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    // Returns the last value given to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static SublistDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SublistDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SublistDetailTitleItemBinding>inflateInternal(inflater, R.layout.sublist_detail_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static SublistDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SublistDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row root's layout params are not resolved against a
    // container. Use the overload that takes a parent, with attachToRoot false, when they should
    // be.
    return ViewDataBinding.<SublistDetailTitleItemBinding>inflateInternal(inflater, R.layout.sublist_detail_title_item, null, false, component);
  }

  public static SublistDetailTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SublistDetailTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from sublist_detail_title_item.
    return (SublistDetailTitleItemBinding)bind(component, view, R.layout.sublist_detail_title_item);
  }
}
