/*
 * Defines the binding type for the lottery_act layout. It keeps the layout's six views as final
 * fields and the LotteryCtrl variable, while the subclass supplies setViewCtrl. Every inflate and
 * bind overload ends in inflateInternal or bind with R.layout.lottery_act, and the short forms
 * pass DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.welfare.viewCtrl.LotteryCtrl;

/**
 * Binding for the lottery_act layout: the prize grid, the draw-again button, the banner and
 * the recommended books, and the LotteryCtrl variable.
 */
public abstract class LotteryActBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lotteryRecycler;

  @NonNull
  public final ImageView mBannerImage;

  @NonNull
  public final TextView mLuckyDrawAgain;

  @NonNull
  public final TextView mTodayLuckyTimes;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Written only by the subclass's setViewCtrl; until that runs, getViewCtrl returns null.
   */
  @Bindable
  protected LotteryCtrl mViewCtrl;

  /**
   * The views arrive already cast from the subclass's bindings array, and they are stored as given
   * with no checks.
   */
  protected LotteryActBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView lotteryRecycler
      , ImageView mBannerImage
      , TextView mLuckyDrawAgain
      , TextView mTodayLuckyTimes
      , RecyclerView recommendRecycler
      , TextView tvRecommend
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryRecycler = lotteryRecycler;
    this.mBannerImage = mBannerImage;
    this.mLuckyDrawAgain = mLuckyDrawAgain;
    this.mTodayLuckyTimes = mTodayLuckyTimes;
    this.recommendRecycler = recommendRecycler;
    this.tvRecommend = tvRecommend;
  }

  /**
   * The implementation stores the ctrl, marks it dirty and requests a rebind, so the views update
   * on the next pass rather than at once.
   */
  public abstract void setViewCtrl(@Nullable LotteryCtrl viewCtrl);

  @Nullable
  public LotteryCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static LotteryActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned in either
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding, handing the component
    // on to the binding adapters.
    return ViewDataBinding.<LotteryActBinding>inflateInternal(inflater, R.layout.lottery_act, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's layout parameters.
    return ViewDataBinding.<LotteryActBinding>inflateInternal(inflater, R.layout.lottery_act, null, false, component);
  }

  public static LotteryActBinding bind(@NonNull View view) {
    // Used for a view tree that already exists, for example one set as an activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from lottery_act.
    return (LotteryActBinding)bind(component, view, R.layout.lottery_act);
  }
}
