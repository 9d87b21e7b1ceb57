/*
 * Declares the typed binding for the choice_sublist_item layout: it holds the observable
 * ChoiceBookVM item and offers static inflate and bind factories. Each factory without a component
 * argument forwards to its overload with DataBindingUtil.getDefaultComponent(). Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.choice_sublist_item, and the result
 * is cast to this type.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;

public abstract class ChoiceSublistItemBinding extends android.databinding.ViewDataBinding {
  // variables
    @Bindable
    protected ChoiceBookVM mItem;
  /**
   * The implementation stores the item, observes it and schedules a rebind; getItem only returns
   * what was last stored, or null before the first call.
   */
  public abstract void setItem(@Nullable ChoiceBookVM Item);
  @Nullable
  public ChoiceBookVM getItem() {
    return mItem;
  }
  /**
   * _localFieldCount tells the base class how many observables it tracks; the subclass passes 1,
   * for the item.
   */
  protected ChoiceSublistItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
    @NonNull
    public static ChoiceSublistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoiceSublistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ChoiceSublistItemBinding>inflateInternal(inflater, R.layout.choice_sublist_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
     * and the caller must attach the root itself.
     */
    @NonNull
    public static ChoiceSublistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoiceSublistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ChoiceSublistItemBinding>inflateInternal(inflater, R.layout.choice_sublist_item, null, false, bindingComponent);
    }

    @NonNull
    public static ChoiceSublistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoiceSublistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from choice_sublist_item instead of inflating a new one.
        return (ChoiceSublistItemBinding) bind(bindingComponent, view, R.layout.choice_sublist_item);
    }
}
