/*
 * Defines the binding type for the lottery_recycler_item layout, one prize card. It keeps the
 * card's five views as final fields and declares no variables. The inflate and bind overloads all
 * end in inflateInternal or bind with R.layout.lottery_recycler_item, and the short forms pass
 * DataBindingUtil's default component.
 */
package com.aldevio.poisonnovel.databinding;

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

/**
 * Binding for the lottery_recycler_item layout: one prize card.
 */
public abstract class LotteryRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mBigRed;

  @NonNull
  public final ImageView mImgSee;

  @NonNull
  public final TextView mLuckyNum;

  @NonNull
  public final TextView mTextArchTip;

  @NonNull
  public final TextView mTipText;

  /**
   * The subclass passes 0 local fields and the views from its bindings array, already cast to
   * these types.
   */
  protected LotteryRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout mBigRed
      , ImageView mImgSee
      , TextView mLuckyNum
      , TextView mTextArchTip
      , TextView mTipText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBigRed = mBigRed;
    this.mImgSee = mImgSee;
    this.mLuckyNum = mLuckyNum;
    this.mTextArchTip = mTextArchTip;
    this.mTipText = mTipText;
  }

  @NonNull
  public static LotteryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suits a list adapter that inflates into the parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to the binding adapters for this layout.
    return ViewDataBinding.<LotteryRecyclerItemBinding>inflateInternal(inflater, R.layout.lottery_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the card's root layout parameters are not applied by LayoutInflater.
    return ViewDataBinding.<LotteryRecyclerItemBinding>inflateInternal(inflater, R.layout.lottery_recycler_item, null, false, component);
  }

  public static LotteryRecyclerItemBinding bind(@NonNull View view) {
    // Wraps an existing card view tree, for example one being reused by a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from lottery_recycler_item.
    return (LotteryRecyclerItemBinding)bind(component, view, R.layout.lottery_recycler_item);
  }
}
