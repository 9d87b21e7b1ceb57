/*
 * Declares the typed view references and the bindable item for the related-novel row: a cover
 * image inside a cover layout with a shadow, a default name and author text, and a title text.
 * inflate and bind create or attach the concrete binding for
 * R.layout.novel_detail_relation_recycler_item. That binding fills these fields and implements
 * setItem to carry NovelRecommendSimilarVM values into the views.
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
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelRecommendSimilarVM;
import com.aldevio.poisonnovel.view.RecyclerImageView;

public abstract class NovelDetailRelationRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imgRL;

  @NonNull
  public final RelativeLayout mCoverRlyt;

  @NonNull
  public final TextView mDefaultAuthorTv;

  @NonNull
  public final TextView mDefaultNameTv;

  @NonNull
  public final RecyclerImageView mHotGridItemCoverImg;

  @NonNull
  public final ImageView mShadowImg;

  @NonNull
  public final TextView tvTextBlack;

  /**
   * The item most recently passed to setItem, read back through getItem.
   */
  @Bindable
  protected NovelRecommendSimilarVM mItem;

  /**
   * Stores the views the subclass has already mapped from the layout; _localFieldCount is the
   * number of observed slots it uses.
   */
  protected NovelDetailRelationRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout imgRL, RelativeLayout mCoverRlyt,
      TextView mDefaultAuthorTv, TextView mDefaultNameTv,
      RecyclerImageView mHotGridItemCoverImg, ImageView mShadowImg, TextView tvTextBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRL = imgRL;
    this.mCoverRlyt = mCoverRlyt;
    this.mDefaultAuthorTv = mDefaultAuthorTv;
    this.mDefaultNameTv = mDefaultNameTv;
    this.mHotGridItemCoverImg = mHotGridItemCoverImg;
    this.mShadowImg = mShadowImg;
    this.tvTextBlack = tvTextBlack;
  }

  /**
   * The implementation in NovelDetailRelationRecyclerItemBindingImpl observes the item and
   * schedules a rebind rather than writing to the views at once.
   */
  public abstract void setItem(@Nullable NovelRecommendSimilarVM item);

  @Nullable
  public NovelRecommendSimilarVM getItem() {
    return mItem;
  }

  @NonNull
  public static NovelDetailRelationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailRelationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NovelDetailRelationRecyclerItemBinding>inflateInternal(inflater, R.layout.novel_detail_relation_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static NovelDetailRelationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailRelationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the row to a container itself.
    return ViewDataBinding.<NovelDetailRelationRecyclerItemBinding>inflateInternal(inflater, R.layout.novel_detail_relation_recycler_item, null, false, component);
  }

  public static NovelDetailRelationRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailRelationRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated from novel_detail_relation_recycler_item in its binding; the layout id
    // selects the binding class.
    return (NovelDetailRelationRecyclerItemBinding)bind(component, view, R.layout.novel_detail_relation_recycler_item);
  }
}
