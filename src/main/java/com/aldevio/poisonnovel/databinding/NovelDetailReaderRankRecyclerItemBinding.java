/*
 * Declares the typed view references and the bindable item for the reader-rank recycler row: a
 * user face image, a reader name, a rank text and two icons. Callers create an instance with
 * inflate, or attach one to an existing view with bind. Both resolve to the concrete binding for
 * R.layout.novel_detail_reader_rank_recycler_item, which fills these fields and implements setItem
 * so that values from the ReaderRankVM reach the views.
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
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM;
import com.aldevio.poisonnovel.view.CircleImageView;

public abstract class NovelDetailReaderRankRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final CircleImageView ivUserFace;

  @NonNull
  public final TextView tvReaderName;

  @NonNull
  public final TextView tvReaderRank;

  /**
   * The item last passed to setItem; it stays null until one is set.
   */
  @Bindable
  protected ReaderRankVM mItem;

  protected NovelDetailReaderRankRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivKing, ImageView ivRank, CircleImageView ivUserFace,
      TextView tvReaderName, TextView tvReaderRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKing = ivKing;
    this.ivRank = ivRank;
    this.ivUserFace = ivUserFace;
    this.tvReaderName = tvReaderName;
    this.tvReaderRank = tvReaderRank;
  }

  /**
   * The implementation in NovelDetailReaderRankRecyclerItemBindingImpl stores the item, observes
   * it and schedules a rebind. The views therefore change on the next bind pass, not inside this
   * call.
   */
  public abstract void setItem(@Nullable ReaderRankVM item);

  @Nullable
  public ReaderRankVM getItem() {
    return mItem;
  }

  @NonNull
  public static NovelDetailReaderRankRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot works as in LayoutInflater.inflate:
    // with false, root only supplies layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailReaderRankRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NovelDetailReaderRankRecyclerItemBinding>inflateInternal(inflater, R.layout.novel_detail_reader_rank_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static NovelDetailReaderRankRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelDetailReaderRankRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<NovelDetailReaderRankRecyclerItemBinding>inflateInternal(inflater, R.layout.novel_detail_reader_rank_recycler_item, null, false, component);
  }

  public static NovelDetailReaderRankRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailReaderRankRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from novel_detail_reader_rank_recycler_item; the layout id
    // tells the library which binding class to build.
    return (NovelDetailReaderRankRecyclerItemBinding)bind(component, view, R.layout.novel_detail_reader_rank_recycler_item);
  }
}
