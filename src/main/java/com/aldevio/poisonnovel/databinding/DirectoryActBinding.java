/*
 * Declares the typed view fields and the bindable controller property for the directory_act
 * layout, and offers static factories that inflate that layout or attach to an existing view tree.
 * A concrete subclass must implement setViewCtrl; the factories return whatever binding instance
 * the framework resolves for the layout.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.DirectoryCtrl;

public abstract class DirectoryActBinding extends ViewDataBinding {
  public final ExpandableListView recyclerView;

  public final RelativeLayout titleBar;

  public final TextView tvTitle;

  @Bindable
  protected DirectoryCtrl mViewCtrl;

  /**
   * The view fields are final and assigned once here, so they stay fixed for the lifetime of the
   * binding.
   */
  protected DirectoryActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView recyclerView, RelativeLayout titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewCtrl(DirectoryCtrl viewCtrl);

  public DirectoryCtrl getViewCtrl() {
    return mViewCtrl;
  }

  public static DirectoryActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectoryActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the inflated tree is not added to root, but root's layout parameters
    // still apply.
    return ViewDataBinding.<DirectoryActBinding>inflateInternal(inflater, R.layout.directory_act, root, attachToRoot, component);
  }

  public static DirectoryActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectoryActBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the layout's root layout parameters are not applied.
    return ViewDataBinding.<DirectoryActBinding>inflateInternal(inflater, R.layout.directory_act, null, false, component);
  }

  public static DirectoryActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectoryActBinding bind(View view, Object component) {
    // Fails with a cast error if the view was not inflated from directory_act.
    return (DirectoryActBinding)bind(component, view, R.layout.directory_act);
  }
}
