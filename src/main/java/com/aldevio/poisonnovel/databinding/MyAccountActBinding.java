/*
 * Holds the views of the my_account_act layout, among them the NoDoubleClickTextView mDesTv and a
 * plain View mLineView, together with the MyAccountCtrl controller its binding expressions read.
 * The constructor, called by a concrete subclass, stores each located view once. Callers obtain
 * instances through the inflate factories, which build the layout, or through bind, which wraps a
 * view that already holds it. Overloads without a component fill in DataBindingUtil's default one
 * and delegate to the deprecated variants, and the subclass supplies setViewCtrl.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;

public abstract class MyAccountActBinding extends ViewDataBinding {
  @NonNull
  public final TextView Title;

  @NonNull
  public final RelativeLayout goldQuanRL;

  @NonNull
  public final TextView goldQuanTv;

  @NonNull
  public final NoDoubleClickTextView mDesTv;

  @NonNull
  public final RelativeLayout mGiveGoldRL;

  @NonNull
  public final TextView mGiveGoldTv;

  @NonNull
  public final TextView mGoldQuanTv;

  @NonNull
  public final View mLineView;

  @NonNull
  public final TextView mMyGoldTitleTv;

  @NonNull
  public final TextView mMyGoldTv;

  @NonNull
  public final ImageView mMyRechargeImg;

  @NonNull
  public final TextView mRecommendTv;

  @NonNull
  public final TextView mTicketTv;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final RelativeLayout ticketRL;

  @NonNull
  public final TextView ticketTv;

  /**
   * Controller for the layout's expressions, null until setViewCtrl stores one; getViewCtrl
   * returns it as is.
   */
  @Bindable
  protected MyAccountCtrl mViewCtrl;

  /**
   * Parameters follow field order; most are TextView, so a reordered call still compiles but wires
   * views to the wrong fields.
   */
  protected MyAccountActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Title, RelativeLayout goldQuanRL, TextView goldQuanTv, NoDoubleClickTextView mDesTv,
      RelativeLayout mGiveGoldRL, TextView mGiveGoldTv, TextView mGoldQuanTv, View mLineView,
      TextView mMyGoldTitleTv, TextView mMyGoldTv, ImageView mMyRechargeImg, TextView mRecommendTv,
      TextView mTicketTv, TextView recommendTv, RelativeLayout ticketRL, TextView ticketTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Title = Title;
    this.goldQuanRL = goldQuanRL;
    this.goldQuanTv = goldQuanTv;
    this.mDesTv = mDesTv;
    this.mGiveGoldRL = mGiveGoldRL;
    this.mGiveGoldTv = mGiveGoldTv;
    this.mGoldQuanTv = mGoldQuanTv;
    this.mLineView = mLineView;
    this.mMyGoldTitleTv = mMyGoldTitleTv;
    this.mMyGoldTv = mMyGoldTv;
    this.mMyRechargeImg = mMyRechargeImg;
    this.mRecommendTv = mRecommendTv;
    this.mTicketTv = mTicketTv;
    this.recommendTv = recommendTv;
    this.ticketRL = ticketRL;
    this.ticketTv = ticketTv;
  }

  /**
   * Left to the subclass, which stores the controller; null is accepted.
   */
  public abstract void setViewCtrl(@Nullable MyAccountCtrl viewCtrl);

  @Nullable
  public MyAccountCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static MyAccountActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates my_account_act under an optional root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MyAccountActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyAccountActBinding>inflateInternal(inflater, R.layout.my_account_act, root, attachToRoot, component);
  }

  @NonNull
  public static MyAccountActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MyAccountActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyAccountActBinding>inflateInternal(inflater, R.layout.my_account_act, null, false, component);
  }

  @NonNull
  public static MyAccountActBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy inflated from my_account_act rather than creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static MyAccountActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view; the cast assumes the view
    // belongs to my_account_act.
    return (MyAccountActBinding)bind(component, view, R.layout.my_account_act);
  }
}
