package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDownloadCtrl;

/**
 * Binding for the novel_download_act layout. It exposes no view fields, only the viewCtrl
 * variable.
 */
public abstract class NovelDownloadActBinding extends ViewDataBinding {
  /**
   * Null until setViewCtrl is called.
   */
  @Bindable
  protected NovelDownloadCtrl mViewCtrl;

  /**
   * The subclass supplies the number of objects it observes.
   */
  protected NovelDownloadActBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewCtrl(@Nullable NovelDownloadCtrl viewCtrl);

  @Nullable
  public NovelDownloadCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Same as the four-argument form with the default binding component.
   */
  @NonNull
  public static NovelDownloadActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.novel_download_act, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NovelDownloadActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NovelDownloadActBinding>inflateInternal(inflater, R.layout.novel_download_act, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so the caller must attach the root.
   */
  @NonNull
  public static NovelDownloadActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.novel_download_act, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NovelDownloadActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NovelDownloadActBinding>inflateInternal(inflater, R.layout.novel_download_act, null, false, component);
  }

  /**
   * The view must be the root of a novel_download_act layout. Uses the default binding component.
   */
  public static NovelDownloadActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NovelDownloadActBinding bind(@NonNull View view, @Nullable Object component) {
    return (NovelDownloadActBinding)bind(component, view, R.layout.novel_download_act);
  }
}
