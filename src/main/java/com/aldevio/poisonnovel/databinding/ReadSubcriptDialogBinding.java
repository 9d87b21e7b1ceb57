/*
 * Holds final references to the views of the subscription dialog layout and the controller
 * variable, and offers the static entry points that create or attach a binding. Every inflate and
 * bind overload ends in ViewDataBinding, which builds the concrete subclass for
 * R.layout.read_subcript_dialog. That subclass supplies the view references through the protected
 * constructor and implements setViewCtrl. Callers inflate or bind first, then set the controller,
 * then work with the public view fields.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.readabout.ui.ReadSubcriptCtrl;

/**
 * Binding for the read_subcript_dialog layout: the chapter range, the price and balance, the
 * discount list, the batch button and the recharge pager, and the ReadSubcriptCtrl variable.
 */
public abstract class ReadSubcriptDialogBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the views the subclass found in the
   * inflated layout, and they never change afterwards.
   */
  @NonNull
  public final TextView mBalanceTv;

  @NonNull
  public final TextView mBatchSubscibeTv;

  @NonNull
  public final TextView mChapterFromTv;

  @NonNull
  public final TextView mNeedPayTv;

  @NonNull
  public final LinearLayout mRechargeDots;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final ViewPager rechargeViewPager;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setViewCtrl. It is null until a controller is set, and
   * getViewCtrl returns it as it is.
   */
  @Bindable
  protected ReadSubcriptCtrl mViewCtrl;

  /**
   * The argument order must match the order in which the subclass passes its looked-up views. Four
   * of the arguments are TextViews, so swapping two of them still compiles but puts the wrong view
   * in the field.
   */
  protected ReadSubcriptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView mBalanceTv
      , TextView mBatchSubscibeTv
      , TextView mChapterFromTv
      , TextView mNeedPayTv
      , LinearLayout mRechargeDots
      , LinearLayout rechargeLayout
      , ViewPager rechargeViewPager
      , RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBalanceTv = mBalanceTv;
    this.mBatchSubscibeTv = mBatchSubscibeTv;
    this.mChapterFromTv = mChapterFromTv;
    this.mNeedPayTv = mNeedPayTv;
    this.mRechargeDots = mRechargeDots;
    this.rechargeLayout = rechargeLayout;
    this.rechargeViewPager = rechargeViewPager;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewCtrl(@Nullable ReadSubcriptCtrl viewCtrl);

  @Nullable
  public ReadSubcriptCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ReadSubcriptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadSubcriptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. When attachToRoot is false, root
    // only supplies the layout params for the inflated root.
    return ViewDataBinding.<ReadSubcriptDialogBinding>inflateInternal(inflater, R.layout.read_subcript_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReadSubcriptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadSubcriptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // until the caller adds the view somewhere.
    return ViewDataBinding.<ReadSubcriptDialogBinding>inflateInternal(inflater, R.layout.read_subcript_dialog, null, false, component);
  }

  public static ReadSubcriptDialogBinding bind(@NonNull View view) {
    // Use this when the view tree already exists and only needs a binding attached to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadSubcriptDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from read_subcript_dialog.
    return (ReadSubcriptDialogBinding)bind(component, view, R.layout.read_subcript_dialog);
  }
}
