/*
 * Exposes typed handles to the two views of the book_store_bottom_recycler_item layout, a plain
 * View and an ImageView, and offers static factories that either inflate that layout or attach to
 * a view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, both with the same layout resource, so the
 * data binding library supplies the concrete subclass that finds the views.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aldevio.poisonnovel.R;

public abstract class BookStoreBottomRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final View mBottomView;

  @NonNull
  public final ImageView mCoverImg;

  /**
   * Subclasses pass in views they have already found in the inflated tree. _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected BookStoreBottomRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mBottomView, ImageView mCoverImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBottomView = mBottomView;
    this.mCoverImg = mCoverImg;
  }

  public static BookStoreBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookStoreBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookStoreBottomRecyclerItemBinding>inflateInternal(inflater, R.layout.book_store_bottom_recycler_item, root, attachToRoot, component);
  }

  public static BookStoreBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookStoreBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a
    // container until the caller adds it to one.
    return ViewDataBinding.<BookStoreBottomRecyclerItemBinding>inflateInternal(inflater, R.layout.book_store_bottom_recycler_item, null, false, component);
  }

  public static BookStoreBottomRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookStoreBottomRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding built for this layout resource extends this class.
    return (BookStoreBottomRecyclerItemBinding)bind(component, view, R.layout.book_store_bottom_recycler_item);
  }
}
