/*
 * Declares the binding for one row of the common_model_three_adapter_item layout. It exposes
 * ivBookCover, a RecyclerImageView, and holds the ChoiceBookVM shown in the row as its item
 * variable. Every inflate and bind overload resolves to that layout, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. setItem
 * is left to a concrete subclass.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;

public abstract class CommonModelThreeAdapterItemBinding extends ViewDataBinding {
  // views
  public final com.aldevio.poisonnovel.view.RecyclerImageView ivBookCover;
  // variables
  @Bindable
  protected ChoiceBookVM mItem;

  /**
   * Receives the cover view from the concrete subclass after it has located the view in the
   * inflated tree; _localFieldCount is the number of observables that subclass watches.
   */
  protected CommonModelThreeAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.aldevio.poisonnovel.view.RecyclerImageView ivBookCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
  }
  /**
   * A concrete subclass decides how a new item is stored and shown; getItem returns the last
   * stored item, which can be null.
   */
  public abstract void setItem(ChoiceBookVM Item);
  public ChoiceBookVM getItem() {
    return mItem;
  }
  public static CommonModelThreeAdapterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommonModelThreeAdapterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast takes the binding built for the new row; with attachToRoot true the row is also
    // added to root.
    return (CommonModelThreeAdapterItemBinding)ViewDataBinding.<CommonModelThreeAdapterItemBinding>inflateInternal(inflater, R.layout.common_model_three_adapter_item, root, attachToRoot, component);
  }
  public static CommonModelThreeAdapterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommonModelThreeAdapterItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false give a row that no parent holds yet.
    return (CommonModelThreeAdapterItemBinding)ViewDataBinding.<CommonModelThreeAdapterItemBinding>inflateInternal(inflater, R.layout.common_model_three_adapter_item, null, false, component);
  }
  public static CommonModelThreeAdapterItemBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommonModelThreeAdapterItemBinding bind(View view,
      Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CommonModelThreeAdapterItemBinding)bind(component, view, R.layout.common_model_three_adapter_item);
  }
}
