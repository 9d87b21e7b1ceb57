/*
 * Declares the typed handle for the comment_detail_act layout. Public final fields expose the
 * layout's views, and a single bindable CommentDetailActCtrl variable drives them. Every static
 * inflate and bind method resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.comment_detail_act, so the data binding runtime picks the concrete subclass instead of
 * callers constructing one. Callers get an instance and then call setViewCtrl, and the subclass
 * wires click listeners, the placeholder and visibility from that controller.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentDetailActCtrl;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommentDetailActBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickTextView Right;

  @NonNull
  public final TextView mCommentContentEdTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRecommentRoot;

  @NonNull
  public final RelativeLayout rlTitleRoot;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Read through getViewCtrl; only subclasses assign it, inside their setViewCtrl.
   */
  @Bindable
  protected CommentDetailActCtrl mViewCtrl;

  /**
   * The view arguments arrive already cast by the subclass from its mapped view array, and the
   * count of observed fields is passed straight on to ViewDataBinding.
   */
  protected CommentDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickTextView Right, TextView mCommentContentEdTxt, RecyclerView recyclerView,
      RelativeLayout rlRecommentRoot, RelativeLayout rlTitleRoot, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Right = Right;
    this.mCommentContentEdTxt = mCommentContentEdTxt;
    this.recyclerView = recyclerView;
    this.rlRecommentRoot = rlRecommentRoot;
    this.rlTitleRoot = rlTitleRoot;
    this.smartLayout = smartLayout;
  }

  public abstract void setViewCtrl(@Nullable CommentDetailActCtrl viewCtrl);

  @Nullable
  public CommentDetailActCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static CommentDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; root supplies layout parameters and becomes
    // the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommentDetailActBinding>inflateInternal(inflater, R.layout.comment_detail_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommentDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view is inflated detached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<CommentDetailActBinding>inflateInternal(inflater, R.layout.comment_detail_act, null, false, bindingComponent);
  }

  @NonNull
  public static CommentDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailActBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from comment_detail_act, since bind looks up the
    // binding for that layout.
    return (CommentDetailActBinding)bind(bindingComponent, view, R.layout.comment_detail_act);
  }
}
