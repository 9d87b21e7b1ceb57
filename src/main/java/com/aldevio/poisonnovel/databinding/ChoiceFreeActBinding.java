/*
 * Gives typed access to the choice_free_act layout's RecyclerView and SmartRefreshLayout. It also
 * holds one bindable variable, a ChoiceFreeCtrl kept in mViewCtrl. The static inflate and bind
 * methods create or wrap the binding through the base ViewDataBinding, which builds the concrete
 * subclass. setViewCtrl is abstract, so how the controller reaches the views is decided there.
 * getViewCtrl returns the stored value, or null before any set.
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
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.ChoiceFreeCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ChoiceFreeActBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Written only through the subclass's setViewCtrl.
   */
  @Bindable
  protected ChoiceFreeCtrl mViewCtrl;

  /**
   * Views arrive already cast by the subclass, with the list first and the refresh layout second.
   */
  protected ChoiceFreeActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  public abstract void setViewCtrl(@Nullable ChoiceFreeCtrl ViewCtrl);

  @Nullable
  public ChoiceFreeCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Uses the default binding component. Pass attachToRoot false when the caller adds the view to
   * root itself.
   */
  @NonNull
  public static ChoiceFreeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceFreeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoiceFreeActBinding>inflateInternal(inflater, R.layout.choice_free_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that a parent would supply are not applied yet.
   */
  @NonNull
  public static ChoiceFreeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceFreeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoiceFreeActBinding>inflateInternal(inflater, R.layout.choice_free_act, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from choice_free_act.
   */
  public static ChoiceFreeActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceFreeActBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (ChoiceFreeActBinding)bind(component, view, R.layout.choice_free_act);
  }
}
