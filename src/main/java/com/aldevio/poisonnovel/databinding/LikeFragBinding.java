/*
 * Declares the binding for the like_frag layout, holding its recycler view and refresh layout plus
 * a bindable LikeCtrl that the subclass stores through setViewCtrl. Each static inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.like_frag. The shorter
 * overloads first fill in the default binding component.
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
import com.aldevio.poisonnovel.module.mime.viewCtrl.LikeCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LikeFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * getViewCtrl returns this field, and the subclass's setViewCtrl assigns it; it is null until a
   * controller is set.
   */
  @Bindable
  protected LikeCtrl mViewCtrl;

  protected LikeFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  public abstract void setViewCtrl(@Nullable LikeCtrl viewCtrl);

  @Nullable
  public LikeCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static LikeFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LikeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument only fixes the return type; the layout id decides which binding the
    // library creates.
    return ViewDataBinding.<LikeFragBinding>inflateInternal(inflater, R.layout.like_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LikeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LikeFragBinding>inflateInternal(inflater, R.layout.like_frag, null, false, bindingComponent);
  }

  @NonNull
  public static LikeFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast assumes it was inflated from like_frag.
    return (LikeFragBinding)bind(bindingComponent, view, R.layout.like_frag);
  }
}
