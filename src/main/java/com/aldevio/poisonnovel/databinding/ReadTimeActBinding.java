/*
 * Binds the read_time_act layout to a ReadTimeCtrl, keeping public final handles to the title
 * text, the list and the refresh container, with the controller as its one bindable variable.
 * Every static inflate and bind factory ends in the library's inflateInternal or bind with
 * R.layout.read_time_act, so the layout decides which concrete binding is returned. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.aldevio.poisonnovel.module.mime.viewCtrl.ReadTimeCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReadTimeActBinding extends ViewDataBinding {
  /**
   * Set this only through the subclass's setViewCtrl, which also flags a rebind; writing the field
   * directly does not refresh the views.
   */
  @Bindable
  protected ReadTimeCtrl mViewCtrl;

  public final TextView Title;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartLayout;

  protected ReadTimeActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Title, RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Title = Title;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  public abstract void setViewCtrl(ReadTimeCtrl viewCtrl);

  public ReadTimeCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the new root is not added
   * to it.
   */
  public static ReadTimeActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadTimeActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReadTimeActBinding>inflateInternal(inflater, R.layout.read_time_act, root, attachToRoot, component);
  }

  public static ReadTimeActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadTimeActBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ReadTimeActBinding>inflateInternal(inflater, R.layout.read_time_act, null, false, component);
  }

  /**
   * Wraps a view already inflated from read_time_act instead of inflating a new one.
   */
  public static ReadTimeActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadTimeActBinding bind(View view, Object component) {
    return (ReadTimeActBinding)bind(component, view, R.layout.read_time_act);
  }
}
