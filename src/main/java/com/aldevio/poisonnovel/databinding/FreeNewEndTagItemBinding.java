/*
 * Exposes the four RecyclerViews of the free_new_end_tag_item layout and the ways to obtain a
 * binding for it: inflate a new view tree or bind a view that was already inflated. Every overload
 * ends in inflateInternal or bind with R.layout.free_new_end_tag_item, and passes
 * DataBindingUtil's default component when no component is given. A concrete subclass supplies the
 * views through the protected constructor.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;

/**
 * Binding for the free_new_end_tag_item layout: the four tag rows (type, tag, fee and word
 * count).
 */
public abstract class FreeNewEndTagItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewFee;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final RecyclerView recyclerViewValue;

  /**
   * _localFieldCount is the number of observables the subclass can register;
   * FreeNewEndTagItemBindingImpl passes 0.
   */
  protected FreeNewEndTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerViewFee
      , RecyclerView recyclerViewTag
      , RecyclerView recyclerViewType
      , RecyclerView recyclerViewValue
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFee = recyclerViewFee;
    this.recyclerViewTag = recyclerViewTag;
    this.recyclerViewType = recyclerViewType;
    this.recyclerViewValue = recyclerViewValue;
  }

  @NonNull
  public static FreeNewEndTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeNewEndTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed on as it stands.
    return ViewDataBinding.<FreeNewEndTagItemBinding>inflateInternal(inflater, R.layout.free_new_end_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreeNewEndTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeNewEndTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means that no parent layout parameters are applied.
    return ViewDataBinding.<FreeNewEndTagItemBinding>inflateInternal(inflater, R.layout.free_new_end_tag_item, null, false, component);
  }

  public static FreeNewEndTagItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeNewEndTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from free_new_end_tag_item.
    return (FreeNewEndTagItemBinding)bind(component, view, R.layout.free_new_end_tag_item);
  }
}
