/*
 * Declares the binding for one reader-rank list row. It exposes the ivUserFace image view and
 * holds the ReaderRankVM item, and every inflate and bind overload resolves to the
 * comment_reader_rank_recycler_item layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. setItem is left to
 * a concrete subclass.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM;

public abstract class CommentReaderRankRecyclerItemBinding extends ViewDataBinding {
  // views
  public final com.aldevio.poisonnovel.view.CircleImageView ivUserFace;
  // variables
  @Bindable
  protected ReaderRankVM mItem;

  protected CommentReaderRankRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.aldevio.poisonnovel.view.CircleImageView ivUserFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserFace = ivUserFace;
  }
  /**
   * A concrete subclass decides how a new item is stored and redrawn; getItem returns whatever was
   * last stored, which can be null.
   */
  public abstract void setItem(ReaderRankVM Item);
  public ReaderRankVM getItem() {
    return mItem;
  }
  public static CommentReaderRankRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommentReaderRankRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast takes the binding that inflateInternal builds for the new view tree; with
    // attachToRoot true the tree is also added to root.
    return (CommentReaderRankRecyclerItemBinding)ViewDataBinding.<CommentReaderRankRecyclerItemBinding>inflateInternal(inflater, R.layout.comment_reader_rank_recycler_item, root, attachToRoot, component);
  }
  public static CommentReaderRankRecyclerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommentReaderRankRecyclerItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the row comes back without being attached to any parent.
    return (CommentReaderRankRecyclerItemBinding)ViewDataBinding.<CommentReaderRankRecyclerItemBinding>inflateInternal(inflater, R.layout.comment_reader_rank_recycler_item, null, false, component);
  }
  public static CommentReaderRankRecyclerItemBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommentReaderRankRecyclerItemBinding bind(View view,
      Object component) {
    // Wraps a view that already exists instead of inflating a new one.
    return (CommentReaderRankRecyclerItemBinding)bind(component, view, R.layout.comment_reader_rank_recycler_item);
  }
}
