/*
 * Gives typed access to the choice_frag layout's RecyclerView and SmartRefreshLayout. It also
 * holds one bindable variable, a ChoiceCtrl kept in mViewCtrl. The static inflate and bind methods
 * create or wrap the binding through the base ViewDataBinding, which builds the concrete subclass.
 * setViewCtrl is left to that subclass, and getViewCtrl returns whatever it stored, or null before
 * any set.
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
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.ChoiceCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ChoiceFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Written only through the subclass's setViewCtrl.
   */
  @Bindable
  protected ChoiceCtrl mViewCtrl;

  /**
   * Views arrive already cast by the subclass, with the list first and the refresh layout second.
   */
  protected ChoiceFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  public abstract void setViewCtrl(@Nullable ChoiceCtrl ViewCtrl);

  @Nullable
  public ChoiceCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Uses the default binding component. Pass attachToRoot false when a fragment or other caller
   * adds the view to root itself.
   */
  @NonNull
  public static ChoiceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoiceFragBinding>inflateInternal(inflater, R.layout.choice_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that a parent would supply are not applied yet.
   */
  @NonNull
  public static ChoiceFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoiceFragBinding>inflateInternal(inflater, R.layout.choice_frag, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from choice_frag.
   */
  public static ChoiceFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (ChoiceFragBinding)bind(component, view, R.layout.choice_frag);
  }
}
