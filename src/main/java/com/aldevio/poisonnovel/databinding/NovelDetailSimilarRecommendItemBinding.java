/*
 * Exposes the title, tvChange and recyclerView views of
 * R.layout.novel_detail_similar_recommend_item as final fields and offers static factories for the
 * binding. Every inflate overload ends in inflateInternal. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated instead of
 * creating one. NovelDetailSimilarRecommendItemBindingImpl supplies the three views to the
 * constructor, taking them from its bindings array in the constructor's parameter order.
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
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

/**
 * Binding for the novel_detail_similar_recommend_item layout: the section title, the change
 * button and the grid of related books.
 */
public abstract class NovelDetailSimilarRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChange;

  /**
   * _localFieldCount is the number of observable slots; the Impl passes 0 because this layout
   * observes nothing.
   */
  protected NovelDetailSimilarRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , TextView title
      , TextView tvChange
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvChange = tvChange;
  }

  @NonNull
  public static NovelDetailSimilarRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component filled in, so both
    // forms share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovelDetailSimilarRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is also
    // added to root.
    return ViewDataBinding.<NovelDetailSimilarRecommendItemBinding>inflateInternal(inflater, R.layout.novel_detail_similar_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static NovelDetailSimilarRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovelDetailSimilarRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false mean the returned root has no parent and no layout
    // params from one, so the caller must add it to a container itself.
    return ViewDataBinding.<NovelDetailSimilarRecommendItemBinding>inflateInternal(inflater, R.layout.novel_detail_similar_recommend_item, null, false, component);
  }

  public static NovelDetailSimilarRecommendItemBinding bind(@NonNull View view) {
    // Fills in the default component the same way the inflate forms do, then goes through
    // ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailSimilarRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from novel_detail_similar_recommend_item.
    return (NovelDetailSimilarRecommendItemBinding)bind(component, view, R.layout.novel_detail_similar_recommend_item);
  }
}
