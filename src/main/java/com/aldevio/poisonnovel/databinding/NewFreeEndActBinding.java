/*
 * Declares the typed binding for the new_free_end_act layout: it holds three views of that layout
 * plus a NewFreeEndBookCtrl variable, and its static inflate and bind methods produce an instance
 * through the data binding library. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which do the work.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.NewFreeEndBookCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NewFreeEndActBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout smartLayout;
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewCtrl; getViewCtrl returns null until a controller is
   * set.
   */
  @Bindable
  protected NewFreeEndBookCtrl mViewCtrl;

  protected NewFreeEndActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewCtrl(NewFreeEndBookCtrl viewCtrl);

  public NewFreeEndBookCtrl getViewCtrl() {
    return mViewCtrl;
  }

  public static NewFreeEndActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFreeEndActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.new_free_end_act into root, adding the view to root only
    // when attachToRoot is true.
    return (NewFreeEndActBinding)ViewDataBinding.<NewFreeEndActBinding>inflateInternal(inflater, R.layout.new_free_end_act, root, attachToRoot, component);
  }

  public static NewFreeEndActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFreeEndActBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (NewFreeEndActBinding)ViewDataBinding.<NewFreeEndActBinding>inflateInternal(inflater, R.layout.new_free_end_act, null, false, component);
  }

  public static NewFreeEndActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFreeEndActBinding bind(View view, Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (NewFreeEndActBinding)bind(component, view, R.layout.new_free_end_act);
  }
}
