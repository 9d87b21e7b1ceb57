/*
 * Abstract binding for one row of the all_moving_recycler_item layout, holding its image, two text
 * views and a bindable MovingVM item. A subclass implements setItem, and getItem returns the item
 * stored last. The inflate and bind overloads create or attach the binding for that layout,
 * passing DataBindingUtil's default component when none is given.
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
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.MovingVM;

public abstract class AllMovingRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoveImg;

  @NonNull
  public final TextView tvAdviceMessage;

  @NonNull
  public final TextView tvAdviceTime;

  /**
   * Written by the subclass through setItem and read back by getItem. Null means no item is bound.
   */
  @Bindable
  protected MovingVM mItem;

  /**
   * Arguments are positional and the two TextViews share a type, so swapping them would still
   * compile and put message and time in the wrong fields.
   */
  protected AllMovingRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMoveImg, TextView tvAdviceMessage, TextView tvAdviceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoveImg = ivMoveImg;
    this.tvAdviceMessage = tvAdviceMessage;
    this.tvAdviceTime = tvAdviceTime;
  }

  /**
   * Accepts null. The subclass decides how a null item is shown.
   */
  public abstract void setItem(@Nullable MovingVM item);

  @Nullable
  public MovingVM getItem() {
    return mItem;
  }

  /**
   * Passing the list as root with attachToRoot false gives the row the parent's layout parameters
   * without adding it. RecyclerView adds rows itself.
   */
  @NonNull
  public static AllMovingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllMovingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllMovingRecyclerItemBinding>inflateInternal(inflater, R.layout.all_moving_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static AllMovingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllMovingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters from the list.
    return ViewDataBinding.<AllMovingRecyclerItemBinding>inflateInternal(inflater, R.layout.all_moving_recycler_item, null, false, component);
  }

  /**
   * Attaches to a row view already inflated from this layout. The cast in the overload below fails
   * for a view from another layout.
   */
  public static AllMovingRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllMovingRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllMovingRecyclerItemBinding)bind(component, view, R.layout.all_moving_recycler_item);
  }
}
