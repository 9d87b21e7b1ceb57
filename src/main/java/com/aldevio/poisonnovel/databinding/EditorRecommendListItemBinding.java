/*
 * Declares the binding type for one editor recommendation list row. It holds handles to the face
 * image and fire value views, the bound EditorRecommendVM, and static factories that inflate the
 * row layout or attach to a row already inflated. A concrete subclass supplies setItem and the
 * expression logic; the factories return it through the default component.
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
import com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM;
import com.aldevio.poisonnovel.view.CircleImageView;

/**
 * Binding for the editor_recommend_list_item layout: the editor's face and the fire value
 * views, and the EditorRecommendVM item.
 */
public abstract class EditorRecommendListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUserFace;

  @NonNull
  public final TextView tvFireValue;

  /**
   * setItem in the subclass writes this field. getItem reads it, and it is null until an item is
   * bound.
   */
  @Bindable
  protected EditorRecommendVM mItem;

  /**
   * _localFieldCount is the number of observables the subclass watches. The two views come already
   * mapped from the row's tree.
   */
  protected EditorRecommendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CircleImageView ivUserFace
      , TextView tvFireValue
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserFace = ivUserFace;
    this.tvFireValue = tvFireValue;
  }

  /**
   * Each call replaces the row's item and is expected to schedule a pass that refreshes the row's
   * views.
   */
  public abstract void setItem(@Nullable EditorRecommendVM item);

  @Nullable
  public EditorRecommendVM getItem() {
    return mItem;
  }

  @NonNull
  public static EditorRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false keeps the row's layout params without
    // adding the row, which is what a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding the mapper creates for this row layout id.
    return ViewDataBinding.<EditorRecommendListItemBinding>inflateInternal(inflater, R.layout.editor_recommend_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditorRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root layout params are ignored until it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditorRecommendListItemBinding>inflateInternal(inflater, R.layout.editor_recommend_list_item, null, false, component);
  }

  public static EditorRecommendListItemBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from this layout, for example one recycled by a list,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorRecommendListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from editor_recommend_list_item.
    return (EditorRecommendListItemBinding)bind(component, view, R.layout.editor_recommend_list_item);
  }
}
