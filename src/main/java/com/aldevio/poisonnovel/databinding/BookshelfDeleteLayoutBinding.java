/*
 * Binds the bookshelf_delete_layout and exposes five views: a select-all RelativeLayout with its
 * CheckBox, and a delete RelativeLayout holding an ImageView and a TextView. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * already inflated view through ViewDataBinding.bind, all using the same layout resource.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated forms that take one.
 */
package com.aldevio.poisonnovel.databinding;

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

public abstract class BookshelfDeleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mDeleteImg;

  @NonNull
  public final RelativeLayout mDeleteRlyt;

  @NonNull
  public final TextView mDeleteTv;

  @NonNull
  public final CheckBox mSelectAllChcBx;

  @NonNull
  public final RelativeLayout mSelectAllRlyt;

  /**
   * Receives views already resolved from the inflated tree. The fields are final, so each one
   * stays fixed for the life of the binding.
   */
  protected BookshelfDeleteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mDeleteImg, RelativeLayout mDeleteRlyt, TextView mDeleteTv,
      CheckBox mSelectAllChcBx, RelativeLayout mSelectAllRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDeleteImg = mDeleteImg;
    this.mDeleteRlyt = mDeleteRlyt;
    this.mDeleteTv = mDeleteTv;
    this.mSelectAllChcBx = mSelectAllChcBx;
    this.mSelectAllRlyt = mSelectAllRlyt;
  }

  public static BookshelfDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookshelfDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookshelfDeleteLayoutBinding>inflateInternal(inflater, R.layout.bookshelf_delete_layout, root, attachToRoot, component);
  }

  public static BookshelfDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookshelfDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params on the layout's root tag are not applied until the
    // caller puts the view into a container.
    return ViewDataBinding.<BookshelfDeleteLayoutBinding>inflateInternal(inflater, R.layout.bookshelf_delete_layout, null, false, component);
  }

  public static BookshelfDeleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookshelfDeleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the binding class chosen for this layout resource extends this one.
    return (BookshelfDeleteLayoutBinding)bind(component, view, R.layout.bookshelf_delete_layout);
  }
}
