/*
 * Abstract binding for the tag_list_recycler_item layout that exposes six of its views as public
 * fields and holds the TagListVM a list row displays. The subclass passes the views to the
 * constructor and implements setItem. The inflate and bind overloads all resolve
 * R.layout.tag_list_recycler_item, with DataBindingUtil.getDefaultComponent() when no binding
 * component is passed.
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
import com.aldevio.poisonnovel.module.bookcity.viewModel.TagListVM;

public abstract class TagListRecyclerItemBinding extends ViewDataBinding {
  /**
   * mCoverRlyt and tvHuoliValue receive no values in TagListRecyclerItemBindingImpl; the other
   * four fields are filled from the item there.
   */
  @NonNull
  public final RelativeLayout mCoverRlyt;
  @NonNull
  public final TextView mHotListItemBriefTv;
  @NonNull
  public final ImageView mHotListItemCoverImg;

  @NonNull
  public final TextView tvAuthorName;
  @NonNull
  public final TextView tvBookTitle;
  @NonNull
  public final TextView tvHuoliValue;


  /**
   * Written by setItem; null until a row is bound.
   */
  @Bindable
  protected TagListVM mItem;

  /**
   * The argument order decides which view each field gets; the subclass passes the views from its
   * bindings array.
   */
  protected TagListRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout mCoverRlyt, TextView mHotListItemBriefTv, ImageView mHotListItemCoverImg, TextView tvAuthorName, TextView tvBookTitle, TextView tvHuoliValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCoverRlyt = mCoverRlyt;
    this.mHotListItemBriefTv = mHotListItemBriefTv;
    this.mHotListItemCoverImg = mHotListItemCoverImg;

    this.tvAuthorName = tvAuthorName;
    this.tvBookTitle = tvBookTitle;
    this.tvHuoliValue = tvHuoliValue;
  }
  public abstract void setItem(@Nullable TagListVM Item);
  @Nullable
  public TagListVM getItem() {
    return mItem;
  }
  @NonNull
  public static TagListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TagListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the row layout into root when attachToRoot is true and returns its binding.
    return (TagListRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tag_list_recycler_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TagListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TagListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Parentless inflate; the row is not attached to any group.
    return (TagListRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tag_list_recycler_item, null, false, bindingComponent);
  }
  public static TagListRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TagListRecyclerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from tag_list_recycler_item.
    return (TagListRecyclerItemBinding)bind(bindingComponent, view, R.layout.tag_list_recycler_item);
  }
}
