/*
 * Declares the binding for the item_recommend_facade layout: two view fields, a bindable
 * RecommendUserVM item, and static inflate and bind factories that all resolve to that one layout
 * resource. The overloads without a component pass DataBindingUtil's default component, and the
 * concrete subclass supplies setItem.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewModel.RecommendUserVM;
import com.aldevio.poisonnovel.view.CircleImageView;

public abstract class ItemRecommendFacadeBinding extends ViewDataBinding {
  public final CircleImageView mUserfaceImg;

  public final TextView mUsernameTv;

  /**
   * Written only through the subclass's setItem; getItem returns null until an item has been set.
   */
  @Bindable
  protected RecommendUserVM mItem;

  protected ItemRecommendFacadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView mUserfaceImg, TextView mUsernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mUserfaceImg = mUserfaceImg;
    this.mUsernameTv = mUsernameTv;
  }

  public abstract void setItem(RecommendUserVM item);

  public RecommendUserVM getItem() {
    return mItem;
  }

  public static ItemRecommendFacadeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendFacadeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemRecommendFacadeBinding>inflateInternal(inflater, R.layout.item_recommend_facade, root, attachToRoot, component);
  }

  public static ItemRecommendFacadeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendFacadeBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached for the
    // caller to place.
    return ViewDataBinding.<ItemRecommendFacadeBinding>inflateInternal(inflater, R.layout.item_recommend_facade, null, false, component);
  }

  public static ItemRecommendFacadeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendFacadeBinding bind(View view, Object component) {
    // Expects a view inflated from item_recommend_facade, since the layout id passed here selects
    // which binding class is built.
    return (ItemRecommendFacadeBinding)bind(component, view, R.layout.item_recommend_facade);
  }
}
