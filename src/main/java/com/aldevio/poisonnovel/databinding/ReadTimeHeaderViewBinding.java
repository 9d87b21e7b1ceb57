/*
 * Binds the read_time_header_view layout to one ReadTopRankVM item and exposes its four TextViews
 * as public final fields. The inflate and bind factories resolve to
 * R.layout.read_time_header_view, and the short overloads supply
 * DataBindingUtil.getDefaultComponent(). The object returned is the concrete binding for that
 * layout, and calling setItem on it pushes a new item into the views.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewModel.ReadTopRankVM;

public abstract class ReadTimeHeaderViewBinding extends ViewDataBinding {
  /**
   * Read it back through getItem, but assign it only through setItem so the item is observed and a
   * rebind is scheduled.
   */
  @Bindable
  protected ReadTopRankVM mItem;

  public final TextView mNameSubTv;

  public final TextView mNameTv;

  public final TextView mRankTv;

  public final TextView mReadTimeTv;

  protected ReadTimeHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mNameSubTv, TextView mNameTv, TextView mRankTv, TextView mReadTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mNameSubTv = mNameSubTv;
    this.mNameTv = mNameTv;
    this.mRankTv = mRankTv;
    this.mReadTimeTv = mReadTimeTv;
  }

  public abstract void setItem(ReadTopRankVM item);

  public ReadTopRankVM getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the new root is not added
   * to it.
   */
  public static ReadTimeHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadTimeHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReadTimeHeaderViewBinding>inflateInternal(inflater, R.layout.read_time_header_view, root, attachToRoot, component);
  }

  public static ReadTimeHeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadTimeHeaderViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ReadTimeHeaderViewBinding>inflateInternal(inflater, R.layout.read_time_header_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from read_time_header_view instead of inflating a new one.
   */
  public static ReadTimeHeaderViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadTimeHeaderViewBinding bind(View view, Object component) {
    return (ReadTimeHeaderViewBinding)bind(component, view, R.layout.read_time_header_view);
  }
}
