package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.GreateAuthorCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.greate_author_act to a GreateAuthorCtrl. The four view fields are set once in the
 * constructor and are final.
 */
public abstract class GreateAuthorActBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass reads this during rebinds. Assign it through setViewCtrl so the views are bound
   * again.
   */
  @Bindable
  protected GreateAuthorCtrl mViewCtrl;

  protected GreateAuthorActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewCtrl(@Nullable GreateAuthorCtrl viewCtrl);

  @Nullable
  public GreateAuthorCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static GreateAuthorActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any custom binding adapters come from the
    // globally set component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * It is not meant to be called from your code.
   */
  @Deprecated
  @NonNull
  public static GreateAuthorActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<GreateAuthorActBinding>inflateInternal(inflater, R.layout.greate_author_act, root, attachToRoot, component);
  }

  @NonNull
  public static GreateAuthorActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * It is not meant to be called from your code.
   */
  @Deprecated
  @NonNull
  public static GreateAuthorActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout params are not resolved against a container.
    return ViewDataBinding.<GreateAuthorActBinding>inflateInternal(inflater, R.layout.greate_author_act, null, false, component);
  }

  public static GreateAuthorActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * It is not meant to be called from your code.
   */
  @Deprecated
  public static GreateAuthorActBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated greate_author_act layout.
    return (GreateAuthorActBinding)bind(component, view, R.layout.greate_author_act);
  }
}
