/*
 * Declares the typed handle for the novel_detail_author_item layout. It holds five public view
 * references, set once in the constructor, and a bindable NovelAuthorVM item whose setter
 * subclasses supply. The static inflate and bind factories have overloads without a component,
 * which pass DataBindingUtil's default component to the overloads that take one. Those then call
 * ViewDataBinding.inflateInternal or bind on this one layout.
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
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelAuthorVM;
import com.aldevio.poisonnovel.view.CircleImageView;

public abstract class NovelDetailAuthorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAuthorNameTv;

  @NonNull
  public final TextView mAuthorSignTv;

  @NonNull
  public final CircleImageView mAuthorUserFaceImg;

  @NonNull
  public final TextView mNovelDirectoryTv;

  @NonNull
  public final View mSpacingStripView;

  /**
   * Holds the item last given to setItem; getItem hands it back unchanged and returns null until a
   * setter call.
   */
  @Bindable
  protected NovelAuthorVM mItem;

  protected NovelDetailAuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAuthorNameTv, TextView mAuthorSignTv, CircleImageView mAuthorUserFaceImg,
      TextView mNovelDirectoryTv, View mSpacingStripView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAuthorNameTv = mAuthorNameTv;
    this.mAuthorSignTv = mAuthorSignTv;
    this.mAuthorUserFaceImg = mAuthorUserFaceImg;
    this.mNovelDirectoryTv = mNovelDirectoryTv;
    this.mSpacingStripView = mSpacingStripView;
  }

  /**
   * Implemented by the Impl subclass, which records the item, starts observing it and schedules a
   * rebind; null is accepted.
   */
  public abstract void setItem(@Nullable NovelAuthorVM item);

  @Nullable
  public NovelAuthorVM getItem() {
    return mItem;
  }

  @NonNull
  public static NovelDetailAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not yet
    // added to it.
    return ViewDataBinding.<NovelDetailAuthorItemBinding>inflateInternal(inflater, R.layout.novel_detail_author_item, root, attachToRoot, component);
  }

  @NonNull
  public static NovelDetailAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<NovelDetailAuthorItemBinding>inflateInternal(inflater, R.layout.novel_detail_author_item, null, false, component);
  }

  public static NovelDetailAuthorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailAuthorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (NovelDetailAuthorItemBinding)bind(component, view, R.layout.novel_detail_author_item);
  }
}
