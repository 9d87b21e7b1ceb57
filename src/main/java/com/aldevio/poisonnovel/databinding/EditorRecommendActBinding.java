/*
 * Declares the binding type for the editor recommendation screen. It holds public handles to the
 * views that have ids, the bound controller field, and static factories that inflate the layout or
 * attach to a view already inflated from it. A concrete subclass supplies setViewCtrl and the
 * expression logic. The factories return that subclass, chosen by the layout id.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.EditorRecommendCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the editor_recommend_act layout: the title bar, the refresh layout and its list,
 * and the EditorRecommendCtrl variable.
 */
public abstract class EditorRecommendActBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected EditorRecommendCtrl mViewCtrl;

  /**
   * _localFieldCount is the number of observables the subclass watches. The view arguments arrive
   * already mapped from the inflated tree.
   */
  protected EditorRecommendActBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , SmartRefreshLayout smartLayout
      , RelativeLayout titleBar
      , TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewCtrl(@Nullable EditorRecommendCtrl viewCtrl);

  @Nullable
  public EditorRecommendCtrl getViewCtrl() {
    // Returns null until setViewCtrl is called.
    return mViewCtrl;
  }

  @NonNull
  public static EditorRecommendActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorRecommendActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for this
    // layout id, so the result is the concrete subclass.
    return ViewDataBinding.<EditorRecommendActBinding>inflateInternal(inflater, R.layout.editor_recommend_act, root, attachToRoot, component);
  }

  @NonNull
  public static EditorRecommendActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not applied until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorRecommendActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditorRecommendActBinding>inflateInternal(inflater, R.layout.editor_recommend_act, null, false, component);
  }

  public static EditorRecommendActBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorRecommendActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from editor_recommend_act.
    return (EditorRecommendActBinding)bind(component, view, R.layout.editor_recommend_act);
  }
}
