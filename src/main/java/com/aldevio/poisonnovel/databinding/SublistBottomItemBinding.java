/*
 * Declares the typed binding for the sublist_bottom_item layout. It exposes a cover ImageView and
 * four TextViews and holds a bindable SublistBottomDetailVM item. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the overloads that call inflateInternal
 * with R.layout.sublist_bottom_item. The bind overloads do the same for an existing view. setItem
 * is abstract, leaving the concrete binding to decide how an item change reaches the five views.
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
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SublistBottomDetailVM;

public abstract class SublistBottomItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvFireValue;

  @Bindable
  protected SublistBottomDetailVM mItem;

  protected SublistBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookCover, TextView tvAuthorName, TextView tvBookDesc, TextView tvBookName,
      TextView tvFireValue) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes in the views already cast, and this constructor only stores them in the
    // public final fields.
    this.ivBookCover = ivBookCover;
    this.tvAuthorName = tvAuthorName;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvFireValue = tvFireValue;
  }

  public abstract void setItem(@Nullable SublistBottomDetailVM item);

  @Nullable
  public SublistBottomDetailVM getItem() {
    return mItem;
  }

  @NonNull
  public static SublistBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sublist_bottom_item, root,
   * attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SublistBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SublistBottomItemBinding>inflateInternal(inflater, R.layout.sublist_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  public static SublistBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sublist_bottom_item, null, false,
   * component)
   */
  @Deprecated
  @NonNull
  public static SublistBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, so the result is never attached to a parent.
    return ViewDataBinding.<SublistBottomItemBinding>inflateInternal(inflater, R.layout.sublist_bottom_item, null, false, component);
  }

  public static SublistBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SublistBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to the sublist_bottom_item layout, whose id is passed
    // along.
    return (SublistBottomItemBinding)bind(component, view, R.layout.sublist_bottom_item);
  }
}
