/*
 * Declares the typed handle for novel_detail_reader_rank_item, which holds a RelativeLayout, a
 * RecyclerView, a directory text, a spacing strip and an image field named More. It has no
 * bindable variables, so callers reach the views through the public final fields. The static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind on this layout, using
 * DataBindingUtil's default component where none is given.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

public abstract class NovelDetailReaderRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView More;

  @NonNull
  public final TextView mNovelDirectoryTv;

  @NonNull
  public final View mSpacingStripView;

  /**
   * No adapter or layout manager is set on this list here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Arguments are stored unchanged, so callers must pass the views in this parameter order.
   */
  protected NovelDetailReaderRankItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView More, TextView mNovelDirectoryTv, View mSpacingStripView,
      RecyclerView recyclerView, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.More = More;
    this.mNovelDirectoryTv = mNovelDirectoryTv;
    this.mSpacingStripView = mSpacingStripView;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static NovelDetailReaderRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailReaderRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // params.
    return ViewDataBinding.<NovelDetailReaderRankItemBinding>inflateInternal(inflater, R.layout.novel_detail_reader_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static NovelDetailReaderRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailReaderRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<NovelDetailReaderRankItemBinding>inflateInternal(inflater, R.layout.novel_detail_reader_rank_item, null, false, component);
  }

  public static NovelDetailReaderRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailReaderRankItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (NovelDetailReaderRankItemBinding)bind(component, view, R.layout.novel_detail_reader_rank_item);
  }
}
