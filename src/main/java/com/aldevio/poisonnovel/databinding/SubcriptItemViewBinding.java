/*
 * Declares the typed binding for the subcript_item_view layout. It exposes the root LinearLayout
 * and two TextViews and holds a bindable GoodsVM item. The inflate overloads without a component
 * substitute DataBindingUtil's default component and then reach inflateInternal with
 * R.layout.subcript_item_view, and the bind overloads do the same for a view that already exists.
 * setItem is abstract, so the concrete binding decides which item changes refresh which text view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.readabout.bean.GoodsVM;

public abstract class SubcriptItemViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView mChapterNumTv;

  @NonNull
  public final TextView mDiscountTv;

  @Bindable
  protected GoodsVM mItem;

  protected SubcriptItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView mChapterNumTv, TextView mDiscountTv) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.mChapterNumTv = mChapterNumTv;
    this.mDiscountTv = mDiscountTv;
  }

  public abstract void setItem(@Nullable GoodsVM item);

  @Nullable
  public GoodsVM getItem() {
    return mItem;
  }

  @NonNull
  public static SubcriptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.subcript_item_view, root,
   * attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SubcriptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubcriptItemViewBinding>inflateInternal(inflater, R.layout.subcript_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SubcriptItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.subcript_item_view, null, false,
   * component)
   */
  @Deprecated
  @NonNull
  public static SubcriptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches the result, because root is null and attachToRoot is false.
    return ViewDataBinding.<SubcriptItemViewBinding>inflateInternal(inflater, R.layout.subcript_item_view, null, false, component);
  }

  public static SubcriptItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SubcriptItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to the subcript_item_view layout, whose id is passed
    // along.
    return (SubcriptItemViewBinding)bind(component, view, R.layout.subcript_item_view);
  }
}
