/*
 * Base type for the choice_great_author_item layout, holding its cover image, root RelativeLayout
 * and user-work text view plus the bindable GreateAuthorVM item. Every inflate and bind helper
 * ends in ViewDataBinding's inflateInternal or bind with this layout id. The short overloads fill
 * in DataBindingUtil's default component. The concrete subclass finds the views, passes them to
 * the constructor and implements setItem.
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

import com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM;

public abstract class ChoiceGreatAuthorItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.aldevio.poisonnovel.view.RecyclerImageView ivBookCover;
  @NonNull
  public final android.widget.RelativeLayout mNovelItemRylt;
  @NonNull
  public final android.widget.TextView tvUserWork;
  // variables
  @Nullable
  @Bindable
  protected GreateAuthorVM mItem;

  /**
   * Receives views already located by the subclass; arguments are matched only by position.
   */
  protected ChoiceGreatAuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.aldevio.poisonnovel.view.RecyclerImageView ivBookCover, android.widget.RelativeLayout mNovelItemRylt
      , android.widget.TextView tvUserWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.mNovelItemRylt = mNovelItemRylt;
    this.tvUserWork = tvUserWork;
  }
  /**
   * Implementations must also store the item in mItem, since getItem reads that field.
   */
  public abstract void setItem(@Nullable GreateAuthorVM Item);
  @Nullable
  public GreateAuthorVM getItem() {
    // Returns the last item set, which is null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ChoiceGreatAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same root and attachToRoot meaning as LayoutInflater.inflate, with the default component
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChoiceGreatAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing root only supplies layout parameters unless attachToRoot is true.
    return (ChoiceGreatAuthorItemBinding)ViewDataBinding.<ChoiceGreatAuthorItemBinding>inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.choice_great_author_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ChoiceGreatAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChoiceGreatAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ChoiceGreatAuthorItemBinding)ViewDataBinding.<ChoiceGreatAuthorItemBinding>inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.choice_great_author_item, null, false, bindingComponent);
  }
  @NonNull
  public static ChoiceGreatAuthorItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChoiceGreatAuthorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if view was inflated from choice_great_author_item.
    return (ChoiceGreatAuthorItemBinding)bind(bindingComponent, view, com.aldevio.poisonnovel.R.layout.choice_great_author_item);
  }
}
