/*
 * Declares the typed holder for the comment_list_act layout. Its public final fields expose
 * fifteen views from the inflated tree, and mViewCtrl holds the CommentListCtrl used by the
 * layout's expressions. All inflate and bind overloads delegate to the ViewDataBinding helpers
 * with R.layout.comment_list_act, and they use DataBindingUtil's default component unless one is
 * passed. setViewCtrl is abstract, so the implementing subclass decides how a new controller
 * reaches the views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentListCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Callers hold this abstract type and get each view as a field instead of looking it up. The
 * concrete instance comes from inflate or bind.
 */
public abstract class CommentListActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llGuide;

  @NonNull
  public final TextView mAllTv;

  @NonNull
  public final TextView mBadgeTv;

  @NonNull
  public final TextView mBottomTv;

  @NonNull
  public final TextView mCommentContentEdTxt;

  @NonNull
  public final TextView mEmptySubTv;

  @NonNull
  public final TextView mEmptyTv;

  @NonNull
  public final TextView mNextChapterTv;

  @NonNull
  public final TextView mPreChapterTv;

  @NonNull
  public final LinearLayout mPreNextLL;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRecommentRoot;

  @NonNull
  public final RelativeLayout rlTitleRoot;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Protected so that only the subclass writes it; getViewCtrl returns whatever was last stored,
   * or null before any call.
   */
  @Bindable
  protected CommentListCtrl mViewCtrl;

  /**
   * Stores views that were already found in the inflated tree. _localFieldCount goes to the base
   * class as the number of observable objects this binding may watch.
   */
  protected CommentListActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llGuide, TextView mAllTv, TextView mBadgeTv, TextView mBottomTv,
      TextView mCommentContentEdTxt, TextView mEmptySubTv, TextView mEmptyTv,
      TextView mNextChapterTv, TextView mPreChapterTv, LinearLayout mPreNextLL, TextView mTitleTv,
      RecyclerView recyclerView, RelativeLayout rlRecommentRoot, RelativeLayout rlTitleRoot,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGuide = llGuide;
    this.mAllTv = mAllTv;
    this.mBadgeTv = mBadgeTv;
    this.mBottomTv = mBottomTv;
    this.mCommentContentEdTxt = mCommentContentEdTxt;
    this.mEmptySubTv = mEmptySubTv;
    this.mEmptyTv = mEmptyTv;
    this.mNextChapterTv = mNextChapterTv;
    this.mPreChapterTv = mPreChapterTv;
    this.mPreNextLL = mPreNextLL;
    this.mTitleTv = mTitleTv;
    this.recyclerView = recyclerView;
    this.rlRecommentRoot = rlRecommentRoot;
    this.rlTitleRoot = rlTitleRoot;
    this.smartLayout = smartLayout;
  }

  /**
   * Declared with a nullable parameter, so callers may pass null to clear the controller.
   */
  public abstract void setViewCtrl(@Nullable CommentListCtrl viewCtrl);

  @Nullable
  public CommentListCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static CommentListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates comment_list_act and returns its binding; the type argument relies
    // on that layout mapping to this class.
    return ViewDataBinding.<CommentListActBinding>inflateInternal(inflater, R.layout.comment_list_act, root, attachToRoot, component);
  }

  @NonNull
  public static CommentListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout params from the XML are not
    // resolved until the caller adds the view to a parent.
    return ViewDataBinding.<CommentListActBinding>inflateInternal(inflater, R.layout.comment_list_act, null, false, component);
  }

  @NonNull
  public static CommentListActBinding bind(@NonNull View view) {
    // Use this for a view already inflated from comment_list_act; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast assumes the
    // view came from comment_list_act.
    return (CommentListActBinding)bind(component, view, R.layout.comment_list_act);
  }
}
