/*
 * Abstract binding for the all_miving_act layout. It exposes the back image, title, list and
 * refresh layout, plus one bindable variable holding an AllMovingCtrl. The subclass implements
 * setViewCtrl, which stores the controller and schedules a rebind, and getViewCtrl returns
 * whatever was stored last. The static inflate and bind overloads all resolve to the same layout
 * resource, using DataBindingUtil's default component when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.AllMovingCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AllMivingActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Back;

  @NonNull
  public final TextView Title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Marked Bindable, so changes are reported under the viewCtrl property id. The subclass writes
   * it only through setViewCtrl.
   */
  @Bindable
  protected AllMovingCtrl mViewCtrl;

  /**
   * _localFieldCount is passed on unchanged. The subclass passes 1, for the controller's observed
   * placeholder state.
   */
  protected AllMivingActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Back, TextView Title, RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Back = Back;
    this.Title = Title;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  /**
   * Null is accepted. On the next pass the subclass then removes the back click listener and gives
   * the placeholder layout state 0 and a null reload listener.
   */
  public abstract void setViewCtrl(@Nullable AllMovingCtrl viewCtrl);

  @Nullable
  public AllMovingCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static AllMivingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllMivingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the overload above, with an explicit component instead of the default
    // one.
    return ViewDataBinding.<AllMivingActBinding>inflateInternal(inflater, R.layout.all_miving_act, root, attachToRoot, component);
  }

  @NonNull
  public static AllMivingActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllMivingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllMivingActBinding>inflateInternal(inflater, R.layout.all_miving_act, null, false, component);
  }

  /**
   * The view must have been inflated from all_miving_act for the cast in the overload below to
   * succeed.
   */
  public static AllMivingActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllMivingActBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllMivingActBinding)bind(component, view, R.layout.all_miving_act);
  }
}
