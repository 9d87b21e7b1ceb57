/*
 * Declares the binding for the free_selector_tag_item layout: the tvTag view, the SelectorTagVM
 * item, and the inflate and bind entry points. The subclass implements setItem, while getItem
 * returns the stored mItem. Every inflate or bind overload ends in inflateInternal or bind with
 * R.layout.free_selector_tag_item, and uses DataBindingUtil's default component when none is
 * given.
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
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SelectorTagVM;

/**
 * Binding for the free_selector_tag_item layout: one tag, and the SelectorTagVM item.
 */
public abstract class FreeSelectorTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  @Bindable
  protected SelectorTagVM mItem;

  /**
   * The subclass passes its count of observed fields.
   */
  protected FreeSelectorTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvTag
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * Implementations store the item in mItem and schedule a rebind, as the row bindings in this
   * package do.
   */
  public abstract void setItem(@Nullable SelectorTagVM item);

  @Nullable
  public SelectorTagVM getItem() {
    // Returns whatever setItem last stored, and null before the first call.
    return mItem;
  }

  @NonNull
  public static FreeSelectorTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeSelectorTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed on as it stands.
    return ViewDataBinding.<FreeSelectorTagItemBinding>inflateInternal(inflater, R.layout.free_selector_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreeSelectorTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeSelectorTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout parameters are applied.
    return ViewDataBinding.<FreeSelectorTagItemBinding>inflateInternal(inflater, R.layout.free_selector_tag_item, null, false, component);
  }

  public static FreeSelectorTagItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeSelectorTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from free_selector_tag_item.
    return (FreeSelectorTagItemBinding)bind(component, view, R.layout.free_selector_tag_item);
  }
}
