/*
 * Declares the typed binding for the notice_frag layout, exposing its RecyclerView and a
 * NoticeCtrl variable whose setter the subclass supplies. The static inflate and bind overloads
 * all end in the library's inflateInternal or bind with R.layout.notice_frag, passing
 * DataBindingUtil's default component when none is given.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.NoticeCtrl;

public abstract class NoticeFragBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Null until setViewCtrl is called; the subclass reads it on every rebind.
   */
  @Bindable
  protected NoticeCtrl mViewCtrl;

  protected NoticeFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewCtrl(NoticeCtrl viewCtrl);

  public NoticeCtrl getViewCtrl() {
    return mViewCtrl;
  }

  public static NoticeFragBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeFragBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The view is added to root only when attachToRoot is true.
    return (NoticeFragBinding)ViewDataBinding.<NoticeFragBinding>inflateInternal(inflater, R.layout.notice_frag, root, attachToRoot, component);
  }

  public static NoticeFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeFragBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return (NoticeFragBinding)ViewDataBinding.<NoticeFragBinding>inflateInternal(inflater, R.layout.notice_frag, null, false, component);
  }

  public static NoticeFragBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeFragBinding bind(View view, Object component) {
    // Wraps a view already inflated from notice_frag.
    return (NoticeFragBinding)bind(component, view, R.layout.notice_frag);
  }
}
