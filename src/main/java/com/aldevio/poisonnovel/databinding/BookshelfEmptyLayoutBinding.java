/*
 * Binds the bookshelf_empty_layout and exposes seven views, among them a TextSwitchView from the
 * app's view package, a LinearLayout, and several ImageViews and TextViews. It also holds one
 * bindable variable, a BookShelfCtrl, kept in the protected mViewCtrl field: subclasses write it
 * through the abstract setViewCtrl and callers read it through getViewCtrl. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads attach
 * to an already inflated view, all keyed on the same layout resource.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl;
import com.aldevio.poisonnovel.view.TextSwitchView;

public abstract class BookshelfEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Marked Bindable so the data binding library treats it as the viewCtrl layout variable. It
   * stays null until setViewCtrl stores a value.
   */
  @Bindable
  protected BookShelfCtrl mViewCtrl;

  @NonNull
  public final ImageView mBookShelfAddImg;

  @NonNull
  public final TextSwitchView mBookShelfBinnerTv;

  @NonNull
  public final TextView mBookShelfBinnerTv2;

  @NonNull
  public final LinearLayout mBookShelfEmptyView;

  @NonNull
  public final TextView mBookShelfFindTv;

  @NonNull
  public final ImageView mMoreIv;

  @NonNull
  public final ImageView mPageIv;

  /**
   * Views arrive already resolved from the inflated tree. The parameter order here decides which
   * array slot each field receives in the subclass.
   */
  protected BookshelfEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mBookShelfAddImg, TextSwitchView mBookShelfBinnerTv,
      TextView mBookShelfBinnerTv2, LinearLayout mBookShelfEmptyView, TextView mBookShelfFindTv,
      ImageView mMoreIv, ImageView mPageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBookShelfAddImg = mBookShelfAddImg;
    this.mBookShelfBinnerTv = mBookShelfBinnerTv;
    this.mBookShelfBinnerTv2 = mBookShelfBinnerTv2;
    this.mBookShelfEmptyView = mBookShelfEmptyView;
    this.mBookShelfFindTv = mBookShelfFindTv;
    this.mMoreIv = mMoreIv;
    this.mPageIv = mPageIv;
  }

  /**
   * Each implementation decides whether storing a new controller also triggers a rebind.
   */
  public abstract void setViewCtrl(@Nullable BookShelfCtrl viewCtrl);

  @Nullable
  public BookShelfCtrl getViewCtrl() {
    // Returns null when no controller has been set yet.
    return mViewCtrl;
  }

  public static BookshelfEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookshelfEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookshelfEmptyLayoutBinding>inflateInternal(inflater, R.layout.bookshelf_empty_layout, root, attachToRoot, component);
  }

  public static BookshelfEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookshelfEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller adds the root view to a container.
    return ViewDataBinding.<BookshelfEmptyLayoutBinding>inflateInternal(inflater, R.layout.bookshelf_empty_layout, null, false, component);
  }

  public static BookshelfEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookshelfEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding made for this layout resource extends this class.
    return (BookshelfEmptyLayoutBinding)bind(component, view, R.layout.bookshelf_empty_layout);
  }
}
