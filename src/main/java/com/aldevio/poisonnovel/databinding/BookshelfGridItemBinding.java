/*
 * Binds the bookshelf_grid_item layout and exposes ten views: four RelativeLayouts, two
 * ImageViews, three TextViews and a CheckBox. It also holds one bindable BookShelfVM item, kept in
 * the protected mItem field, which subclasses write through the abstract setItem and callers read
 * through getItem. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated view through
 * ViewDataBinding.bind. Each overload without a component argument forwards to the deprecated one,
 * passing DataBindingUtil's default component.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookshelf.viewModel.BookShelfVM;

public abstract class BookshelfGridItemBinding extends ViewDataBinding {
  /**
   * Marked Bindable so the data binding library treats it as the item layout variable. It is null
   * until a subclass stores a value through setItem.
   */
  @Bindable
  protected BookShelfVM mItem;

  @NonNull
  public final TextView mBadgeTv;

  @NonNull
  public final RelativeLayout mCoverRlyt;

  @NonNull
  public final ImageView mDefaultCoverImg;

  @NonNull
  public final TextView mDefaultNameTv;

  @NonNull
  public final CheckBox mNovelChcBx;

  @NonNull
  public final ImageView mNovelCoverImg;

  @NonNull
  public final RelativeLayout mNovelIsDownRlyt;

  @NonNull
  public final TextView mNovelNameTv;

  @NonNull
  public final RelativeLayout rlCovertRoot;

  @NonNull
  public final RelativeLayout rlLocalRoot;

  /**
   * Each view arrives already resolved by the subclass and is kept in a final field, so it cannot
   * be replaced after construction.
   */
  protected BookshelfGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBadgeTv, RelativeLayout mCoverRlyt, ImageView mDefaultCoverImg,
      TextView mDefaultNameTv, CheckBox mNovelChcBx, ImageView mNovelCoverImg,
      RelativeLayout mNovelIsDownRlyt, TextView mNovelNameTv, RelativeLayout rlCovertRoot,
      RelativeLayout rlLocalRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBadgeTv = mBadgeTv;
    this.mCoverRlyt = mCoverRlyt;
    this.mDefaultCoverImg = mDefaultCoverImg;
    this.mDefaultNameTv = mDefaultNameTv;
    this.mNovelChcBx = mNovelChcBx;
    this.mNovelCoverImg = mNovelCoverImg;
    this.mNovelIsDownRlyt = mNovelIsDownRlyt;
    this.mNovelNameTv = mNovelNameTv;
    this.rlCovertRoot = rlCovertRoot;
    this.rlLocalRoot = rlLocalRoot;
  }

  /**
   * The subclass decides how a new item is stored and whether the views are refreshed from it.
   */
  public abstract void setItem(@Nullable BookShelfVM item);

  @Nullable
  public BookShelfVM getItem() {
    // Returns null until an item has been set.
    return mItem;
  }

  public static BookshelfGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate; the default is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookshelfGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<BookshelfGridItemBinding>inflateInternal(inflater, R.layout.bookshelf_grid_item, root, attachToRoot, component);
  }

  public static BookshelfGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookshelfGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller attaches the returned root view, for
    // example to a list container.
    return ViewDataBinding.<BookshelfGridItemBinding>inflateInternal(inflater, R.layout.bookshelf_grid_item, null, false, component);
  }

  public static BookshelfGridItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from bookshelf_grid_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookshelfGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding chosen for bookshelf_grid_item extends this class.
    return (BookshelfGridItemBinding)bind(component, view, R.layout.bookshelf_grid_item);
  }
}
