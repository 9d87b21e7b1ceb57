/*
 * Defines the binding type for the novel_detail_similar_item layout. It has no view fields or
 * variables, so it only offers the inflate and bind overloads, which end in inflateInternal or
 * bind with R.layout.novel_detail_similar_item; the short forms pass DataBindingUtil's default
 * component.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;

/**
 * Binding for the novel_detail_similar_item layout, a section that holds no views of its own.
 */
public abstract class NovelDetailSimilarItemBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and local field count on to ViewDataBinding, as there are no
   * views to store.
   */
  protected NovelDetailSimilarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NovelDetailSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovelDetailSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, handing the component to the
    // binding adapters.
    return ViewDataBinding.<NovelDetailSimilarItemBinding>inflateInternal(inflater, R.layout.novel_detail_similar_item, root, attachToRoot, component);
  }

  @NonNull
  public static NovelDetailSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovelDetailSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not applied by LayoutInflater.
    return ViewDataBinding.<NovelDetailSimilarItemBinding>inflateInternal(inflater, R.layout.novel_detail_similar_item, null, false, component);
  }

  public static NovelDetailSimilarItemBinding bind(@NonNull View view) {
    // Wraps an existing view tree that was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailSimilarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from novel_detail_similar_item.
    return (NovelDetailSimilarItemBinding)bind(component, view, R.layout.novel_detail_similar_item);
  }
}
