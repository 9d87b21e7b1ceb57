/*
 * Declares the typed view handles and the NovelDetailCtrl variable for the novel_detail_act
 * layout. Static factories either inflate that layout or attach to an already inflated view and
 * return the concrete binding. The view fields are final and set once by the constructor, while
 * mViewCtrl changes only through a subclass's setViewCtrl.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl;

public abstract class NovelDetailActBinding extends ViewDataBinding {

  public final ImageView ivBack;

  public final ImageView ivBlurBg;

  public final TextView mAuthorTv;

  public final TextView mBrifeTv;

  public final ImageView mCodeImg;

  public final ImageView mCoverImg;

  public final TextView mNameTv;

  public final RelativeLayout mNovelDownloadRl;

  public final TextView mNovelDownloadTv;

  public final TextView mNovelReadingTv;

  public final RelativeLayout mShareRL;

  public final ImageView mShareWindowImg;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlTitleRoot;

  public final RelativeLayout rlTitleRoot2;

  @Bindable
  protected NovelDetailCtrl mViewCtrl;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed objects.
   * Views are stored by parameter position, so callers must pass them in exactly this order.
   */
  protected NovelDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBlurBg, TextView mAuthorTv, TextView mBrifeTv,
      ImageView mCodeImg, ImageView mCoverImg, TextView mNameTv, RelativeLayout mNovelDownloadRl,
      TextView mNovelDownloadTv, TextView mNovelReadingTv, RelativeLayout mShareRL,
      ImageView mShareWindowImg, RecyclerView recyclerView, RelativeLayout rlTitleRoot,
      RelativeLayout rlTitleRoot2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBlurBg = ivBlurBg;
    this.mAuthorTv = mAuthorTv;
    this.mBrifeTv = mBrifeTv;
    this.mCodeImg = mCodeImg;
    this.mCoverImg = mCoverImg;
    this.mNameTv = mNameTv;
    this.mNovelDownloadRl = mNovelDownloadRl;
    this.mNovelDownloadTv = mNovelDownloadTv;
    this.mNovelReadingTv = mNovelReadingTv;
    this.mShareRL = mShareRL;
    this.mShareWindowImg = mShareWindowImg;
    this.recyclerView = recyclerView;
    this.rlTitleRoot = rlTitleRoot;
    this.rlTitleRoot2 = rlTitleRoot2;
  }

  public abstract void setViewCtrl(NovelDetailCtrl viewCtrl);

  public NovelDetailCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is added
   * to root; otherwise root only supplies layout parameters.
   */
  public static NovelDetailActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NovelDetailActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (NovelDetailActBinding) ViewDataBinding.<NovelDetailActBinding>inflateInternal(inflater, R.layout.novel_detail_act, root, attachToRoot, bindingComponent);
  }

  public static NovelDetailActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NovelDetailActBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes no parent and never attaches, so the returned root has no container layout parameters
    // until it is added somewhere.
    return (NovelDetailActBinding) ViewDataBinding.<NovelDetailActBinding>inflateInternal(inflater, R.layout.novel_detail_act, null, false, bindingComponent);
  }

  public static NovelDetailActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NovelDetailActBinding bind(View view, Object bindingComponent) {
    // Binds an existing view inflated from novel_detail_act, using that layout id to pick the
    // binding class.
    return (NovelDetailActBinding)bind(bindingComponent, view, R.layout.novel_detail_act);
  }
}
