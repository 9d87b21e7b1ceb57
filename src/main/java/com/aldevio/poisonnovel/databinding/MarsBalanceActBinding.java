/*
 * Defines the binding type for the mars_balance_act layout. It keeps the title bar's two texts,
 * today's spent and received rows with their counts, and the refresh layout with its list, along
 * with the MarsBalanceCtrl variable; the subclass supplies setViewCtrl. Every inflate and bind
 * overload ends in inflateInternal or bind with R.layout.mars_balance_act, and the short forms
 * pass DataBindingUtil's default component.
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
import com.aldevio.poisonnovel.module.mime.viewCtrl.MarsBalanceCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the mars_balance_act layout: the title bar with its service link, today's
 * spent and received counts, and the refreshable record list, and the MarsBalanceCtrl
 * variable.
 */
public abstract class MarsBalanceActBinding extends ViewDataBinding {
  @NonNull
  public final TextView Right;

  @NonNull
  public final TextView Title;

  @NonNull
  public final RelativeLayout mTodayGetCountRL;

  @NonNull
  public final TextView mTodayGetCountTv;

  @NonNull
  public final RelativeLayout mTodayOverCountRL;

  @NonNull
  public final TextView mTodayOverCountTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Set only through the subclass's setViewCtrl; getViewCtrl returns null until then.
   */
  @Bindable
  protected MarsBalanceCtrl mViewCtrl;

  /**
   * The views are stored in the order they are given, and they reach here already cast from the
   * subclass's bindings array, so this parameter order and the subclass's slot order must match.
   */
  protected MarsBalanceActBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView Right
      , TextView Title
      , RelativeLayout mTodayGetCountRL
      , TextView mTodayGetCountTv
      , RelativeLayout mTodayOverCountRL
      , TextView mTodayOverCountTv
      , RecyclerView recyclerView
      , SmartRefreshLayout smartLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Right = Right;
    this.Title = Title;
    this.mTodayGetCountRL = mTodayGetCountRL;
    this.mTodayGetCountTv = mTodayGetCountTv;
    this.mTodayOverCountRL = mTodayOverCountRL;
    this.mTodayOverCountTv = mTodayOverCountTv;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  /**
   * Implementations store the ctrl and request a rebind, so views depending on it update on the
   * next pass.
   */
  public abstract void setViewCtrl(@Nullable MarsBalanceCtrl viewCtrl);

  @Nullable
  public MarsBalanceCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static MarsBalanceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarsBalanceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding; the component goes to the
    // binding adapters.
    return ViewDataBinding.<MarsBalanceActBinding>inflateInternal(inflater, R.layout.mars_balance_act, root, attachToRoot, component);
  }

  @NonNull
  public static MarsBalanceActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarsBalanceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout parameters.
    return ViewDataBinding.<MarsBalanceActBinding>inflateInternal(inflater, R.layout.mars_balance_act, null, false, component);
  }

  public static MarsBalanceActBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarsBalanceActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from mars_balance_act.
    return (MarsBalanceActBinding)bind(component, view, R.layout.mars_balance_act);
  }
}
