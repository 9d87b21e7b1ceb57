/*
 * Base type for the choice_main_recommend_item layout, holding references to its views with no
 * bindable variables. The views are a main title and three groups of cover image, title and
 * description, two of which have their own LinearLayout. The concrete subclass locates the views
 * and passes them to the constructor. The static helpers inflate or bind that layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ChoiceMainRecommendItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView ivBookCover;
  @NonNull
  public final android.widget.ImageView ivBookCover1;
  @NonNull
  public final android.widget.ImageView ivBookCover2;
  @NonNull
  public final android.widget.LinearLayout llRoot1;
  @NonNull
  public final android.widget.LinearLayout llRoot2;
  @NonNull
  public final android.widget.TextView tvDesc;
  @NonNull
  public final android.widget.TextView tvDesc1;
  @NonNull
  public final android.widget.TextView tvDesc2;
  @NonNull
  public final android.widget.TextView tvMainTitle;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvTitle1;
  @NonNull
  public final android.widget.TextView tvTitle2;

  /**
   * Parameters are matched only by position, in field-name order, so a subclass must pass each
   * view in that order.
   */
  protected ChoiceMainRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBookCover, android.widget.ImageView ivBookCover1
      , android.widget.ImageView ivBookCover2, android.widget.LinearLayout llRoot1
      , android.widget.LinearLayout llRoot2, android.widget.TextView tvDesc
      , android.widget.TextView tvDesc1, android.widget.TextView tvDesc2
      , android.widget.TextView tvMainTitle, android.widget.TextView tvTitle
      , android.widget.TextView tvTitle1, android.widget.TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.ivBookCover1 = ivBookCover1;
    this.ivBookCover2 = ivBookCover2;
    this.llRoot1 = llRoot1;
    this.llRoot2 = llRoot2;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvMainTitle = tvMainTitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ChoiceMainRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same root and attachToRoot meaning as LayoutInflater.inflate, with the default component
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChoiceMainRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root only provides layout parameters unless attachToRoot is true.
    return (ChoiceMainRecommendItemBinding)ViewDataBinding.<ChoiceMainRecommendItemBinding>inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.choice_main_recommend_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ChoiceMainRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChoiceMainRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ChoiceMainRecommendItemBinding)ViewDataBinding.<ChoiceMainRecommendItemBinding>inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.choice_main_recommend_item, null, false, bindingComponent);
  }
  @NonNull
  public static ChoiceMainRecommendItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChoiceMainRecommendItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from choice_main_recommend_item.
    return (ChoiceMainRecommendItemBinding)bind(bindingComponent, view, com.aldevio.poisonnovel.R.layout.choice_main_recommend_item);
  }
}
