/*
 * Gives typed access to the views of the choice_banner_recycler_item layout: a Banner carousel,
 * five image buttons, a RelativeLayout named moveRoot, a placard image and a MarqueeView. The
 * static inflate overloads build a new view tree from that layout, and the bind overloads wrap a
 * tree that already exists. Both routes go through the base ViewDataBinding, which creates the
 * concrete subclass and passes each view to the protected constructor. The layout declares no
 * variables, so callers only read the view fields.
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

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.view.MarqueeView;
import com.youth.banner.Banner;

public abstract class ChoiceBannerRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnEnd;

  @NonNull
  public final ImageView btnFree;

  @NonNull
  public final ImageView btnLibrary;

  @NonNull
  public final ImageView btnNew;

  @NonNull
  public final ImageView btnRank;

  @NonNull
  public final RelativeLayout moveRoot;

  @NonNull
  public final ImageView placardImg;

  @NonNull
  public final MarqueeView placardTs;

  /**
   * Receives views that the subclass has already found and cast. _localFieldCount is the number of
   * observable slots the base class tracks; the subclass passes zero here.
   */
  protected ChoiceBannerRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ImageView btnEnd, ImageView btnFree,
      ImageView btnLibrary, ImageView btnNew, ImageView btnRank, RelativeLayout moveRoot,
      ImageView placardImg, MarqueeView placardTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnEnd = btnEnd;
    this.btnFree = btnFree;
    this.btnLibrary = btnLibrary;
    this.btnNew = btnNew;
    this.btnRank = btnRank;
    this.moveRoot = moveRoot;
    this.placardImg = placardImg;
    this.placardTs = placardTs;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules: pass false when
   * the caller, such as a list adapter, adds the view to root itself.
   */
  @NonNull
  public static ChoiceBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoiceBannerRecyclerItemBinding>inflateInternal(inflater, R.layout.choice_banner_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChoiceBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoiceBannerRecyclerItemBinding>inflateInternal(inflater, R.layout.choice_banner_recycler_item, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from choice_banner_recycler_item, because the
   * base library matches the view against that layout id.
   */
  public static ChoiceBannerRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceBannerRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (ChoiceBannerRecyclerItemBinding)bind(component, view, R.layout.choice_banner_recycler_item);
  }
}
