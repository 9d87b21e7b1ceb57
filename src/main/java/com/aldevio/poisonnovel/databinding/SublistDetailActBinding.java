/*
 * Exposes the title bar, the title text and the list of the topic detail screen as final view
 * fields, together with the SubListDetailCtrl variable that the subclass wires to the back and
 * share icons. All inflate and bind overloads go through ViewDataBinding with
 * R.layout.sublist_detail_act, which yields the concrete subclass. That subclass fills the fields
 * through the protected constructor.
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
import com.aldevio.poisonnovel.module.bookcity.viewModel.SubListDetailCtrl;

/**
 * Binding for the sublist_detail_act layout: the title bar and the list of the topic, and the
 * SubListDetailCtrl variable.
 */
public abstract class SublistDetailActBinding extends ViewDataBinding {
  /**
   * These three views have ids but no expressions, so whatever they show is set by code outside
   * this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewCtrl is called. While it is null, the subclass attaches no click listener to
   * the back and share icons.
   */
  @Bindable
  protected SubListDetailCtrl mViewCtrl;

  /**
   * The three view types differ, so passing them in the wrong order does not compile.
   */
  protected SublistDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , RelativeLayout titleBar
      , TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewCtrl(@Nullable SubListDetailCtrl viewCtrl);

  @Nullable
  public SubListDetailCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static SublistDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A component can be passed explicitly only through the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SublistDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the concrete subclass for this layout, because the layout id decides which
    // binding class is built.
    return ViewDataBinding.<SublistDetailActBinding>inflateInternal(inflater, R.layout.sublist_detail_act, root, attachToRoot, component);
  }

  @NonNull
  public static SublistDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SublistDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SublistDetailActBinding>inflateInternal(inflater, R.layout.sublist_detail_act, null, false, component);
  }

  public static SublistDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SublistDetailActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from sublist_detail_act.
    return (SublistDetailActBinding)bind(component, view, R.layout.sublist_detail_act);
  }
}
