/*
 * Wraps the book_library_act layout as typed references to its back and right images, title text,
 * refresh container and list, plus the BookLibraryCtrl variable that its click bindings read. All
 * inflate and bind overloads route to the data binding library with R.layout.book_library_act, and
 * the concrete subclass returned fills the view fields and implements setViewCtrl. A caller
 * inflates or binds, then sets a controller so the back and right-image clicks reach it.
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
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookLibraryCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BookLibraryActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Back;

  @NonNull
  public final ImageView RightImg;

  @NonNull
  public final TextView Title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Null until setViewCtrl is called, and getViewCtrl returns whatever was last set, null
   * included.
   */
  @Bindable
  protected BookLibraryCtrl mViewCtrl;

  protected BookLibraryActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Back, ImageView RightImg, TextView Title, RecyclerView recyclerView,
      SmartRefreshLayout smartLayout) {
    // The superclass registers the root and observed-field count before the five view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.Back = Back;
    this.RightImg = RightImg;
    this.Title = Title;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  public abstract void setViewCtrl(@Nullable BookLibraryCtrl viewCtrl);

  @Nullable
  public BookLibraryCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static BookLibraryActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookLibraryActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<BookLibraryActBinding>inflateInternal(inflater, R.layout.book_library_act, root, attachToRoot, component);
  }

  @NonNull
  public static BookLibraryActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookLibraryActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<BookLibraryActBinding>inflateInternal(inflater, R.layout.book_library_act, null, false, component);
  }

  @NonNull
  public static BookLibraryActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookLibraryActBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from book_library_act; any other layout makes the cast fail.
    return (BookLibraryActBinding)bind(component, view, R.layout.book_library_act);
  }
}
