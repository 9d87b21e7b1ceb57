/*
 * Declares the binding for the leader_board_act screen: two RecyclerViews, a refresh layout, a
 * ranking TextView and a bindable LeaderboardCtrl. The static inflate and bind methods all resolve
 * to the leader_board_act layout. The overloads without a component delegate with
 * DataBindingUtil's default component, and a subclass implements setViewCtrl.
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
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.LeaderboardCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LeaderBoardActBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartLayout;

  public final RecyclerView titleRecycle;

  public final TextView tvRanking;

  /**
   * Holds the controller passed to setViewCtrl; getViewCtrl returns null until one has been set.
   */
  @Bindable
  protected LeaderboardCtrl mViewCtrl;

  protected LeaderBoardActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout, RecyclerView titleRecycle,
      TextView tvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.titleRecycle = titleRecycle;
    this.tvRanking = tvRanking;
  }

  /**
   * Implemented by the concrete binding, which stores the controller and marks the layout for
   * rebinding.
   */
  public abstract void setViewCtrl(LeaderboardCtrl viewCtrl);

  public LeaderboardCtrl getViewCtrl() {
    return mViewCtrl;
  }

  public static LeaderBoardActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderBoardActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root. When false, root only
    // provides layout parameters.
    return ViewDataBinding.<LeaderBoardActBinding>inflateInternal(inflater, R.layout.leader_board_act, root, attachToRoot, component);
  }

  public static LeaderBoardActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderBoardActBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the view is returned detached and the caller must add it to a
    // container.
    return ViewDataBinding.<LeaderBoardActBinding>inflateInternal(inflater, R.layout.leader_board_act, null, false, component);
  }

  public static LeaderBoardActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderBoardActBinding bind(View view, Object component) {
    // Casts the result, so the view passed in must have been inflated from leader_board_act.
    return (LeaderBoardActBinding)bind(component, view, R.layout.leader_board_act);
  }
}
