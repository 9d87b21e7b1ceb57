/*
 * Declares the binding for the common_model_frag layout. It exposes the layout's RecyclerView and
 * SmartRefreshLayout and holds a CommonModelCtrl as the viewCtrl variable. Every inflate and bind
 * overload resolves to that layout, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommonModelCtrl;

public abstract class CommonModelFragBinding extends ViewDataBinding {
  // views
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
  // variables
  @Bindable
  protected CommonModelCtrl mViewCtrl;

  protected CommonModelFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }
  /**
   * A concrete subclass decides what storing a controller does; getViewCtrl only returns the last
   * stored reference.
   */
  public abstract void setViewCtrl(CommonModelCtrl ViewCtrl);
  public CommonModelCtrl getViewCtrl() {
    return mViewCtrl;
  }
  public static CommonModelFragBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommonModelFragBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast takes the binding built for the new view tree; with attachToRoot true the tree is
    // also added to root.
    return (CommonModelFragBinding)ViewDataBinding.<CommonModelFragBinding>inflateInternal(inflater, R.layout.common_model_frag, root, attachToRoot, component);
  }
  public static CommonModelFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommonModelFragBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false give a tree that no parent holds yet.
    return (CommonModelFragBinding)ViewDataBinding.<CommonModelFragBinding>inflateInternal(inflater, R.layout.common_model_frag, null, false, component);
  }
  public static CommonModelFragBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommonModelFragBinding bind(View view,
      Object component) {
    // Wraps a view already inflated from common_model_frag instead of inflating a new one.
    return (CommonModelFragBinding)bind(component, view, R.layout.common_model_frag);
  }
}
