/*
 * Declares the typed holder for the comment_frag layout. The RecyclerView and SmartRefreshLayout
 * fields are the views that callers reach directly. mViewCtrl holds the CommentCtrl whose
 * placeholder state the layout shows. All inflate and bind overloads end in the ViewDataBinding
 * helpers with R.layout.comment_frag, and setViewCtrl is left to the implementing subclass.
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
import com.aldevio.poisonnovel.module.mime.viewCtrl.CommentCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommentFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * The subclass's setViewCtrl writes this field and notifies property id 248; getViewCtrl returns
   * null until then.
   */
  @Bindable
  protected CommentCtrl mViewCtrl;

  /**
   * The subclass passes a _localFieldCount of 1, the single slot that watches the controller's
   * placeholderState.
   */
  protected CommentFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  /**
   * null is allowed: the placeholder is then configured with state 0 and no reload listener.
   */
  public abstract void setViewCtrl(@Nullable CommentCtrl viewCtrl);

  @Nullable
  public CommentCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static CommentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentFragBinding>inflateInternal(inflater, R.layout.comment_frag, root, attachToRoot, component);
  }

  @NonNull
  public static CommentFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<CommentFragBinding>inflateInternal(inflater, R.layout.comment_frag, null, false, component);
  }

  @NonNull
  public static CommentFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view; the cast assumes the view was inflated from
    // comment_frag.
    return (CommentFragBinding)bind(component, view, R.layout.comment_frag);
  }
}
