/*
 * Exposes the TagFlowLayout of R.layout.novel_detail_tag_item as tagLayout and offers static
 * factories that inflate that layout or wrap an already inflated view. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and then take the same path as the
 * deprecated ones. As a result, all inflation ends in inflateInternal and all wrapping ends in
 * ViewDataBinding.bind.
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
import com.aldevio.poisonnovel.view.flowLayout.TagFlowLayout;

/**
 * Binding for the novel_detail_tag_item layout: the flow layout of the book's tags.
 */
public abstract class NovelDetailTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * Only stores the view; NovelDetailTagItemBindingImpl passes a _localFieldCount of 0 because it
   * observes nothing.
   */
  protected NovelDetailTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TagFlowLayout tagLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static NovelDetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovelDetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<NovelDetailTagItemBinding>inflateInternal(inflater, R.layout.novel_detail_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static NovelDetailTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovelDetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<NovelDetailTagItemBinding>inflateInternal(inflater, R.layout.novel_detail_tag_item, null, false, component);
  }

  public static NovelDetailTagItemBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from novel_detail_tag_item.
    return (NovelDetailTagItemBinding)bind(component, view, R.layout.novel_detail_tag_item);
  }
}
