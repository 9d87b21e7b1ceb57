/*
 * Wraps the book_shelf_frag layout as typed references to its right image and text, search image,
 * empty-state image, overlay view, list and tab bar, plus the BookShelfCtrl variable that its
 * click bindings read. Every inflate and bind overload routes to the data binding library with
 * R.layout.book_shelf_frag, and the concrete subclass returned fills these fields and implements
 * setViewCtrl. A caller inflates or binds, then supplies a controller so the three clickable views
 * can reach it.
 */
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl;

public abstract class BookShelfFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Right;

  @NonNull
  public final TextView RightTv;

  @NonNull
  public final ImageView Search;

  @NonNull
  public final ImageView emoty;

  @NonNull
  public final View mAlphaView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tabbar;

  /**
   * Null until setViewCtrl runs; getViewCtrl returns the last value set without checking it.
   */
  @Bindable
  protected BookShelfCtrl mViewCtrl;

  protected BookShelfFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Right, TextView RightTv, ImageView Search, ImageView emoty, View mAlphaView,
      RecyclerView recyclerView, RelativeLayout tabbar) {
    // The superclass stores the root and observed-field count before the seven view references are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Right = Right;
    this.RightTv = RightTv;
    this.Search = Search;
    this.emoty = emoty;
    this.mAlphaView = mAlphaView;
    this.recyclerView = recyclerView;
    this.tabbar = tabbar;
  }

  public abstract void setViewCtrl(@Nullable BookShelfCtrl viewCtrl);

  @Nullable
  public BookShelfCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static BookShelfFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookShelfFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<BookShelfFragBinding>inflateInternal(inflater, R.layout.book_shelf_frag, root, attachToRoot, component);
  }

  @NonNull
  public static BookShelfFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookShelfFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and has no container layout parameters.
    return ViewDataBinding.<BookShelfFragBinding>inflateInternal(inflater, R.layout.book_shelf_frag, null, false, component);
  }

  @NonNull
  public static BookShelfFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookShelfFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from book_shelf_frag.
    return (BookShelfFragBinding)bind(component, view, R.layout.book_shelf_frag);
  }
}
