/*
 * Holds the views of the month_ticket_act layout and the MonthTicketCtrl controller its binding
 * expressions read. Instances come from the inflate or bind factories, which use DataBindingUtil's
 * default component when none is given and build the concrete binding for month_ticket_act;
 * setViewCtrl is left to that subclass.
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
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MonthTicketCtrl;

public abstract class MonthTicketActBinding extends ViewDataBinding {
  @NonNull
  public final TextView Title;

  @NonNull
  public final TextView mMyMonthTicketTv;

  @NonNull
  public final RecyclerView monthTicketRecycler;

  @NonNull
  public final TextView ruleTv;

  /**
   * Set through setViewCtrl and read back by getViewCtrl; null until first set.
   */
  @Bindable
  protected MonthTicketCtrl mViewCtrl;

  /**
   * Title, mMyMonthTicketTv and ruleTv share the TextView type, so swapped arguments would compile
   * but store the wrong view.
   */
  protected MonthTicketActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Title, TextView mMyMonthTicketTv, RecyclerView monthTicketRecycler,
      TextView ruleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Title = Title;
    this.mMyMonthTicketTv = mMyMonthTicketTv;
    this.monthTicketRecycler = monthTicketRecycler;
    this.ruleTv = ruleTv;
  }

  /**
   * The subclass stores the controller, marks the binding dirty and requests a rebind.
   */
  public abstract void setViewCtrl(@Nullable MonthTicketCtrl viewCtrl);

  @Nullable
  public MonthTicketCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static MonthTicketActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates month_ticket_act under an optional root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MonthTicketActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonthTicketActBinding>inflateInternal(inflater, R.layout.month_ticket_act, root, attachToRoot, component);
  }

  @NonNull
  public static MonthTicketActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MonthTicketActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonthTicketActBinding>inflateInternal(inflater, R.layout.month_ticket_act, null, false, component);
  }

  @NonNull
  public static MonthTicketActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static MonthTicketActBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from month_ticket_act; the layout id picks the binding
    // class that is built.
    return (MonthTicketActBinding)bind(component, view, R.layout.month_ticket_act);
  }
}
