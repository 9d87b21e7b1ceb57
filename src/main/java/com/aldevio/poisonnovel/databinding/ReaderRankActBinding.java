/*
 * Binds the reader_rank_act layout to a ReaderRankCtrl and keeps public final handles to seven
 * views: two RelativeLayouts, three TextViews, the list and the refresh container. The controller
 * is the one bindable variable; it is set through the abstract setViewCtrl and read with
 * getViewCtrl. The static factories either inflate a new view tree or wrap an existing one. All of
 * them end in the library's inflateInternal or bind with R.layout.reader_rank_act, and the short
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRankCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReaderRankActBinding extends ViewDataBinding {
  /**
   * Set this only through the subclass's setViewCtrl so that a rebind follows.
   */
  @Bindable
  protected ReaderRankCtrl mViewCtrl;

  public final RelativeLayout mGiveRL;

  public final TextView mGiveTv;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartLayout;

  public final RelativeLayout titleBar;

  public final TextView tvGold;

  public final TextView tvRank;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to the
   * base class, which sizes its observed-field slots from it.
   */
  protected ReaderRankActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mGiveRL, TextView mGiveTv, RecyclerView recyclerView,
      SmartRefreshLayout smartLayout, RelativeLayout titleBar, TextView tvGold, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGiveRL = mGiveRL;
    this.mGiveTv = mGiveTv;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
    this.tvGold = tvGold;
    this.tvRank = tvRank;
  }

  public abstract void setViewCtrl(ReaderRankCtrl viewCtrl);

  public ReaderRankCtrl getViewCtrl() {
    return mViewCtrl;
  }

  public static ReaderRankActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderRankActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReaderRankActBinding>inflateInternal(inflater, R.layout.reader_rank_act, root, attachToRoot, component);
  }

  public static ReaderRankActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderRankActBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return ViewDataBinding.<ReaderRankActBinding>inflateInternal(inflater, R.layout.reader_rank_act, null, false, component);
  }

  public static ReaderRankActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderRankActBinding bind(View view, Object component) {
    return (ReaderRankActBinding)bind(component, view, R.layout.reader_rank_act);
  }
}
