/*
 * Gives typed access to three views of the book_store_top_recycler_item layout: a RelativeLayout,
 * a TextView and a TagFlowLayout from the app's flowLayout package. Static factories create or
 * attach the binding. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload ends in ViewDataBinding.bind, both keyed on the same layout resource, so a caller can
 * build the views from scratch or wrap ones inflated earlier.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.view.flowLayout.TagFlowLayout;

public abstract class BookStoreTopRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mChangeRL;

  @NonNull
  public final TextView mChangeTv;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * Subclasses hand in the views they found in the layout. The parent records the root view and
   * how many observable fields it must track.
   */
  protected BookStoreTopRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mChangeRL, TextView mChangeTv,
      TagFlowLayout tagFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChangeRL = mChangeRL;
    this.mChangeTv = mChangeTv;
    this.tagFlowLayout = tagFlowLayout;
  }

  public static BookStoreTopRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered on DataBindingUtil; that default is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookStoreTopRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookStoreTopRecyclerItemBinding>inflateInternal(inflater, R.layout.book_store_top_recycler_item, root, attachToRoot, component);
  }

  public static BookStoreTopRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookStoreTopRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BookStoreTopRecyclerItemBinding>inflateInternal(inflater, R.layout.book_store_top_recycler_item, null, false, component);
  }

  public static BookStoreTopRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookStoreTopRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the binding created for this layout resource extends this class.
    return (BookStoreTopRecyclerItemBinding)bind(component, view, R.layout.book_store_top_recycler_item);
  }
}
