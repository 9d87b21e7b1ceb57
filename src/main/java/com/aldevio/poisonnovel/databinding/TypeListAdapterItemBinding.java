/*
 * Connects one list row layout, type_list_adapter_item, to a ChoiceBookVM item. The static inflate
 * and bind factories create a binding for that layout, and the constructor stores the five view
 * references. The concrete subclass implements setItem, which pushes the item's values into those
 * views. The item is kept in mItem and is null until setItem is called. Factories without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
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
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;

public abstract class TypeListAdapterItemBinding extends ViewDataBinding {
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
  protected ChoiceBookVM mItem;

  /**
   * _localFieldCount is how many observable objects the subclass will register; the view arguments
   * are stored exactly as received.
   */
  protected TypeListAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookCover, TextView tvAuthorName, TextView tvBookDesc, TextView tvBookName,
      TextView tvFireValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvAuthorName = tvAuthorName;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvFireValue = tvFireValue;
  }

  /**
   * With a null item, the next binding pass writes null into every bound view.
   */
  public abstract void setItem(@Nullable ChoiceBookVM item);

  @Nullable
  public ChoiceBookVM getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static TypeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TypeListAdapterItemBinding>inflateInternal(inflater, R.layout.type_list_adapter_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no parent layout params.
   */
  @NonNull
  public static TypeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TypeListAdapterItemBinding>inflateInternal(inflater, R.layout.type_list_adapter_item, null, false, component);
  }

  /**
   * The view must come from type_list_adapter_item, because the two-argument overload casts the
   * result to this type.
   */
  public static TypeListAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeListAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TypeListAdapterItemBinding)bind(component, view, R.layout.type_list_adapter_item);
  }
}
