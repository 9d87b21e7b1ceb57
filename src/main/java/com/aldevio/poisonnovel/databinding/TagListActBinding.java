/*
 * Abstract binding for the tag_list_act layout that exposes its title bar, title text, refresh
 * layout and list as public fields and holds the TagListCtrl the layout is bound to. The subclass
 * supplies those views to the constructor and implements setViewCtrl. The static inflate and bind
 * overloads all resolve R.layout.tag_list_act, using DataBindingUtil.getDefaultComponent() when no
 * binding component is given.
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
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.TagListCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TagListActBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and given no values by TagListActBindingImpl's bindings, so
   * callers configure these views directly.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout smartLayout;
  @NonNull
  public final RelativeLayout titleBar;
  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setViewCtrl; null until a controller is set.
   */
  @Bindable
  protected TagListCtrl mViewCtrl;

  protected TagListActBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartLayout, RelativeLayout titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }
  public abstract void setViewCtrl(@Nullable TagListCtrl ViewCtrl);
  @Nullable
  public TagListCtrl getViewCtrl() {
    return mViewCtrl;
  }
  @NonNull
  public static TagListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TagListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates tag_list_act and the cast returns its binding; root may be null.
    return (TagListActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tag_list_act, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TagListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TagListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the view is not attached anywhere.
    return (TagListActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tag_list_act, null, false, bindingComponent);
  }
  public static TagListActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TagListActBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view inflated from tag_list_act.
    return (TagListActBinding)bind(bindingComponent, view, R.layout.tag_list_act);
  }
}
