/*
 * Defines the typed view holder for the novel_detail_top_item layout. It exposes each child view
 * that has an id as a final field, and it holds the NovelTopVM item that the layout displays. The
 * static inflate and bind methods obtain instances by passing R.layout.novel_detail_top_item to
 * the Android data binding runtime. The concrete subclass implements setItem and performs the view
 * updates. Once an item is set, the runtime pushes the item's values into these views on the next
 * binding pass.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM;
import com.aldevio.poisonnovel.view.MarqueeView;
import com.aldevio.poisonnovel.view.expandtextview.ExpandTextView;

/**
 * Abstract, so only a subclass that knows how this layout's views map to slots can build an
 * instance. Other code depends on this type and reaches the views through its public fields
 * instead of looking them up by id.
 */
public abstract class NovelDetailTopItemBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, and is marked non-null, so
   * callers can use these fields directly once inflate or bind returns.
   */
  @NonNull
  public final RelativeLayout huoxinHot;

  @NonNull
  public final LinearLayout mAccountLL;

  @NonNull
  public final RelativeLayout mCoverRlyt;

  @NonNull
  public final ImageView mDoubleImg;

  @NonNull
  public final TextView mFreeTv;

  @NonNull
  public final TextView mNovelActorTv;

  @NonNull
  public final ImageView mNovelCoverImg;

  @NonNull
  public final ExpandTextView mNovelDescriptionTv;

  @NonNull
  public final TextView mNovelDirectoryTv;

  @NonNull
  public final TextView mNovelFireValueTv;

  @NonNull
  public final TextView mNovelNameTv;

  @NonNull
  public final TextView mNovelNumTv;

  @NonNull
  public final RelativeLayout mNovelRL;

  @NonNull
  public final TextView mNovelStateTv;

  @NonNull
  public final TextView mNovelTypeTv;

  @NonNull
  public final TextView mNovelUpdataTv;

  @NonNull
  public final TextView mNovelWordNumTv;

  @NonNull
  public final RelativeLayout mRankSortListRL;

  @NonNull
  public final TextView mRecommendNumTv;

  @NonNull
  public final RelativeLayout mRecommendRL;

  @NonNull
  public final TextView mRewardNumTv;

  @NonNull
  public final RelativeLayout mRewardRL;

  @NonNull
  public final TextView mShareNumTv;

  @NonNull
  public final RelativeLayout mShareRL;

  @NonNull
  public final TextView mShareTitleTv;

  @NonNull
  public final View mSpacingStripView;

  @NonNull
  public final RelativeLayout mStoryRL;

  @NonNull
  public final TextView mTicketNumTv;

  @NonNull
  public final RelativeLayout mTicketRL;

  @NonNull
  public final TextView mTicketTitleTv;

  @NonNull
  public final ImageView placardImg;

  @NonNull
  public final MarqueeView placardTs;

  @NonNull
  public final RelativeLayout rlDirectoryRoot;

  @NonNull
  public final View titleperch;

  /**
   * The item currently shown. The subclass's setItem writes it, and the binding pass reads it. It
   * stays null until the first setItem call.
   */
  @Bindable
  protected NovelTopVM mItem;

  /**
   * Receives views that the subclass has already located and stores each one in its field.
   * _localFieldCount tells the base class how many observable objects this binding can watch at
   * once.
   */
  protected NovelDetailTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout huoxinHot, LinearLayout mAccountLL, RelativeLayout mCoverRlyt,
      ImageView mDoubleImg, TextView mFreeTv, TextView mNovelActorTv, ImageView mNovelCoverImg,
      ExpandTextView mNovelDescriptionTv, TextView mNovelDirectoryTv, TextView mNovelFireValueTv,
      TextView mNovelNameTv, TextView mNovelNumTv, RelativeLayout mNovelRL, TextView mNovelStateTv,
      TextView mNovelTypeTv, TextView mNovelUpdataTv, TextView mNovelWordNumTv,
      RelativeLayout mRankSortListRL, TextView mRecommendNumTv, RelativeLayout mRecommendRL,
      TextView mRewardNumTv, RelativeLayout mRewardRL, TextView mShareNumTv, RelativeLayout mShareRL,
      TextView mShareTitleTv, View mSpacingStripView, RelativeLayout mStoryRL, TextView mTicketNumTv,
      RelativeLayout mTicketRL, TextView mTicketTitleTv, ImageView placardImg,
      MarqueeView placardTs, RelativeLayout rlDirectoryRoot, View titleperch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huoxinHot = huoxinHot;
    this.mAccountLL = mAccountLL;
    this.mCoverRlyt = mCoverRlyt;
    this.mDoubleImg = mDoubleImg;
    this.mFreeTv = mFreeTv;
    this.mNovelActorTv = mNovelActorTv;
    this.mNovelCoverImg = mNovelCoverImg;
    this.mNovelDescriptionTv = mNovelDescriptionTv;
    this.mNovelDirectoryTv = mNovelDirectoryTv;
    this.mNovelFireValueTv = mNovelFireValueTv;
    this.mNovelNameTv = mNovelNameTv;
    this.mNovelNumTv = mNovelNumTv;
    this.mNovelRL = mNovelRL;
    this.mNovelStateTv = mNovelStateTv;
    this.mNovelTypeTv = mNovelTypeTv;
    this.mNovelUpdataTv = mNovelUpdataTv;
    this.mNovelWordNumTv = mNovelWordNumTv;
    this.mRankSortListRL = mRankSortListRL;
    this.mRecommendNumTv = mRecommendNumTv;
    this.mRecommendRL = mRecommendRL;
    this.mRewardNumTv = mRewardNumTv;
    this.mRewardRL = mRewardRL;
    this.mShareNumTv = mShareNumTv;
    this.mShareRL = mShareRL;
    this.mShareTitleTv = mShareTitleTv;
    this.mSpacingStripView = mSpacingStripView;
    this.mStoryRL = mStoryRL;
    this.mTicketNumTv = mTicketNumTv;
    this.mTicketRL = mTicketRL;
    this.mTicketTitleTv = mTicketTitleTv;
    this.placardImg = placardImg;
    this.placardTs = placardTs;
    this.rlDirectoryRoot = rlDirectoryRoot;
    this.titleperch = titleperch;
  }

  /**
   * Implemented by the subclass, which starts observing the item and schedules a rebind. Passing
   * null makes the next pass write null texts and hide the views that depend on the item's flags.
   */
  public abstract void setItem(@Nullable NovelTopVM item);

  /**
   * Returns the last value passed to setItem, or null if setItem has not been called.
   */
  @Nullable
  public NovelTopVM getItem() {
    return mItem;
  }

  /**
   * Overload that uses the default binding component. root supplies layout parameters, and
   * attachToRoot decides whether the inflated view is added to it, as with LayoutInflater.
   */
  @NonNull
  public static NovelDetailTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.novel_detail_top_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NovelDetailTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates novel_detail_top_item and has the runtime create the binding object matched to that
    // layout.
    return ViewDataBinding.<NovelDetailTopItemBinding>inflateInternal(inflater, R.layout.novel_detail_top_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static NovelDetailTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.novel_detail_top_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NovelDetailTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NovelDetailTopItemBinding>inflateInternal(inflater, R.layout.novel_detail_top_item, null, false, component);
  }

  /**
   * Binds an existing view that was already inflated from this layout, using the default
   * component.
   */
  public static NovelDetailTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NovelDetailTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from novel_detail_top_item. The layout id is
    // passed so the runtime can pick the binding class for it.
    return (NovelDetailTopItemBinding)bind(component, view, R.layout.novel_detail_top_item);
  }
}
