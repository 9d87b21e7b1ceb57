/*
 * Declares the typed binding for one notice_recycler_item row: four views for the picture,
 * message, time and title, plus a NoticeVM item that a subclass sets through setItem. The inflate
 * overloads build the row from R.layout.notice_recycler_item, either under a given parent or
 * standalone, and bind wraps a row view that is already inflated. Calls without a component use
 * DataBindingUtil's default.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewModel.NoticeVM;

public abstract class NoticeRecyclerItemBinding extends ViewDataBinding {
  public final ImageView imgAdvicePic;
  public final TextView tvAdviceMessage;
  public final TextView tvAdviceTime;
  public final TextView tvAdviceTitle;

  /**
   * Holds the row's current item; getItem returns null before setItem is called.
   */
  @Bindable
  protected NoticeVM mItem;

  protected NoticeRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdvicePic, TextView tvAdviceMessage,
      TextView tvAdviceTime, TextView tvAdviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdvicePic = imgAdvicePic;
    this.tvAdviceMessage = tvAdviceMessage;
    this.tvAdviceTime = tvAdviceTime;
    this.tvAdviceTitle = tvAdviceTitle;
  }

  public abstract void setItem(NoticeVM Item);

  public NoticeVM getItem() {
    return mItem;
  }

  public static NoticeRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // RecyclerView rows are usually inflated with their parent and attachToRoot false, leaving the
    // RecyclerView to add the view.
    return (NoticeRecyclerItemBinding)ViewDataBinding.<NoticeRecyclerItemBinding>inflateInternal(inflater, R.layout.notice_recycler_item, root, attachToRoot, component);
  }

  public static NoticeRecyclerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeRecyclerItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates standalone, with no parent and no attaching.
    return (NoticeRecyclerItemBinding)ViewDataBinding.<NoticeRecyclerItemBinding>inflateInternal(inflater, R.layout.notice_recycler_item, null, false, component);
  }

  public static NoticeRecyclerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeRecyclerItemBinding bind(View view, Object component) {
    // Reuses an already inflated row view instead of inflating a new one.
    return (NoticeRecyclerItemBinding)bind(component, view, R.layout.notice_recycler_item);
  }
}
