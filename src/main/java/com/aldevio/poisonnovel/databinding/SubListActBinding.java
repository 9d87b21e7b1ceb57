/*
 * Declares the typed binding for the sub_list_act layout. It exposes the RecyclerView and
 * SmartRefreshLayout as public fields, holds the bindable SublistCtrl, and offers static inflate
 * and bind entry points. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those overloads call inflateInternal or
 * bind with R.layout.sub_list_act. setViewCtrl is abstract, so the concrete subclass decides how
 * setting the controller marks views for rebinding.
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

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.SublistCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SubListActBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected SublistCtrl mViewCtrl;

  protected SubListActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  public abstract void setViewCtrl(@Nullable SublistCtrl viewCtrl);

  @Nullable
  public SublistCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static SubListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as passing the default component explicitly to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sub_list_act, root,
   * attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SubListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubListActBinding>inflateInternal(inflater, R.layout.sub_list_act, root, attachToRoot, component);
  }

  @NonNull
  public static SubListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sub_list_act, null, false,
   * component)
   */
  @Deprecated
  @NonNull
  public static SubListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, so the result is never attached to a parent.
    return ViewDataBinding.<SubListActBinding>inflateInternal(inflater, R.layout.sub_list_act, null, false, component);
  }

  public static SubListActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SubListActBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the sub_list_act layout id, and casts the
    // result to this type.
    return (SubListActBinding)bind(component, view, R.layout.sub_list_act);
  }
}
