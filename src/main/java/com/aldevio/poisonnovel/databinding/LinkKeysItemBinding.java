/*
 * Declares the binding for the link_keys_item layout, which has no bindable variable and exposes a
 * single TextView found by id. The static inflate and bind overloads fill in the default binding
 * component and then call the library's inflateInternal or bind with R.layout.link_keys_item.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

public abstract class LinkKeysItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKeyWords;

  /**
   * _localFieldCount goes straight to the library; the concrete subclass passes 0 because nothing
   * here is observed.
   */
  protected LinkKeysItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKeyWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyWords = tvKeyWords;
  }

  @NonNull
  public static LinkKeysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkKeysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkKeysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LinkKeysItemBinding>inflateInternal(inflater, R.layout.link_keys_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LinkKeysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<LinkKeysItemBinding>inflateInternal(inflater, R.layout.link_keys_item, null, false, bindingComponent);
  }

  @NonNull
  public static LinkKeysItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkKeysItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from link_keys_item.
    return (LinkKeysItemBinding)bind(bindingComponent, view, R.layout.link_keys_item);
  }
}
