/*
 * Declares the typed view references and the bindable item for a reward row: an image, a selection
 * image, a price text and a title text, tied to a NovelDetailRewardVM. Callers get an instance
 * through inflate, or through bind for a view already inflated from
 * R.layout.novel_detail_reward_item. Both go through the data binding library, which builds the
 * concrete subclass that fills these fields and implements setItem.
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
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelDetailRewardVM;

public abstract class NovelDetailRewardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView mPropSelectImg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NovelDetailRewardVM mItem;

  /**
   * The subclass passes the views it mapped from the layout, together with its count of observed
   * fields.
   */
  protected NovelDetailRewardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, ImageView mPropSelectImg, TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.mPropSelectImg = mPropSelectImg;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable NovelDetailRewardVM item);

  @Nullable
  public NovelDetailRewardVM getItem() {
    return mItem;
  }

  @NonNull
  public static NovelDetailRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NovelDetailRewardItemBinding>inflateInternal(inflater, R.layout.novel_detail_reward_item, root, attachToRoot, component);
  }

  @NonNull
  public static NovelDetailRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row is not attached and takes no layout parameters from a container.
    return ViewDataBinding.<NovelDetailRewardItemBinding>inflateInternal(inflater, R.layout.novel_detail_reward_item, null, false, component);
  }

  public static NovelDetailRewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view.
    return (NovelDetailRewardItemBinding)bind(component, view, R.layout.novel_detail_reward_item);
  }
}
