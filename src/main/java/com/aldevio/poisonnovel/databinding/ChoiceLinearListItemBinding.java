/*
 * Base type for the choice_linear_list_item layout. It holds the cover image, author, description,
 * title and fire-value text views, plus the bindable ChoiceBookVM item. The inflate and bind
 * helpers all finish in ViewDataBinding's inflateInternal or bind with this layout id. The short
 * forms fill in DataBindingUtil's default component. The concrete subclass supplies the views
 * through the constructor and implements setItem.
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

import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;

public abstract class ChoiceLinearListItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.aldevio.poisonnovel.view.RecyclerImageView ivBookCover;
  @NonNull
  public final android.widget.TextView tvAuthorName;
  @NonNull
  public final android.widget.TextView tvBookDesc;
  @NonNull
  public final android.widget.TextView tvBookName;
  @NonNull
  public final android.widget.TextView tvFireValue;
  // variables
  @Nullable
  @Bindable
  protected ChoiceBookVM mItem;

  /**
   * Views arrive in the order listed here; the subclass maps binding slots to them by position,
   * not by layout order.
   */
  protected ChoiceLinearListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.aldevio.poisonnovel.view.RecyclerImageView ivBookCover, android.widget.TextView tvAuthorName
      , android.widget.TextView tvBookDesc, android.widget.TextView tvBookName
      , android.widget.TextView tvFireValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvAuthorName = tvAuthorName;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvFireValue = tvFireValue;
  }
  /**
   * Implementations must store the item in mItem for getItem to return it.
   */
  public abstract void setItem(@Nullable ChoiceBookVM Item);
  @Nullable
  public ChoiceBookVM getItem() {
    // Null until setItem has been called, and null again if null was set.
    return mItem;
  }

  @NonNull
  public static ChoiceLinearListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same root and attachToRoot meaning as LayoutInflater.inflate, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChoiceLinearListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root is used for layout parameters and is only attached to when attachToRoot is true.
    return (ChoiceLinearListItemBinding)ViewDataBinding.<ChoiceLinearListItemBinding>inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.choice_linear_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ChoiceLinearListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChoiceLinearListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ChoiceLinearListItemBinding)ViewDataBinding.<ChoiceLinearListItemBinding>inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.choice_linear_list_item, null, false, bindingComponent);
  }
  @NonNull
  public static ChoiceLinearListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChoiceLinearListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from choice_linear_list_item.
    return (ChoiceLinearListItemBinding)bind(bindingComponent, view, com.aldevio.poisonnovel.R.layout.choice_linear_list_item);
  }
}
