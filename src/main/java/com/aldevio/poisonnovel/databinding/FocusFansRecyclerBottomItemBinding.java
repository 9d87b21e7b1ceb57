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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewModel.FansFocusVM;
import com.aldevio.poisonnovel.view.CircleImageView;

/**
 * Holds the views of the focus_fans_recycler_bottom_item layout and the FansFocusVM they show.
 * Every view field is set once in the constructor and is never reassigned.
 */
public abstract class FocusFansRecyclerBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAuthorNameTv;

  @NonNull
  public final RelativeLayout mBaseRL;

  @NonNull
  public final CircleImageView mCommentUserfaceImg;

  /**
   * 用户昵称
   */
  @NonNull
  public final TextView mCommentUsernameTv;

  @NonNull
  public final RelativeLayout mDoRL;

  @NonNull
  public final ImageView mDotImg;

  /**
   * 关注、取消关注
   */
  @NonNull
  public final TextView mFoucsTv;

  /**
   * 送礼
   */
  @NonNull
  public final TextView mGiveVoucheTv;

  /**
   * 用户等级
   */
  @NonNull
  public final TextView mMyUserLevelTv;

  /**
   * 读过
   */
  @NonNull
  public final TextView mReadHistoryTv;

  /**
   * 阅读的小说名字
   */
  @NonNull
  public final TextView mReadNameTv;

  /**
   * story
   */
  @NonNull
  public final RelativeLayout storyRL;

  /**
   * user
   */
  @NonNull
  public final RelativeLayout userRL;

  /**
   * The row's view model. Only setItem in the subclass writes it, so getItem returns whatever was
   * last set, which may be null.
   */
  @Bindable
  protected FansFocusVM mItem;

  /**
   * Views are stored in the order they are passed. A subclass must pass them in this parameter
   * order, or a view lands in the wrong field.
   */
  protected FocusFansRecyclerBottomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mAuthorNameTv, RelativeLayout mBaseRL,
      CircleImageView mCommentUserfaceImg, TextView mCommentUsernameTv, RelativeLayout mDoRL,
      ImageView mDotImg, TextView mFoucsTv, TextView mGiveVoucheTv, TextView mMyUserLevelTv,
      TextView mReadHistoryTv, TextView mReadNameTv, RelativeLayout storyRL,
      RelativeLayout userRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAuthorNameTv = mAuthorNameTv;
    this.mBaseRL = mBaseRL;
    this.mCommentUserfaceImg = mCommentUserfaceImg;
    this.mCommentUsernameTv = mCommentUsernameTv;
    this.mDoRL = mDoRL;
    this.mDotImg = mDotImg;
    this.mFoucsTv = mFoucsTv;
    this.mGiveVoucheTv = mGiveVoucheTv;
    this.mMyUserLevelTv = mMyUserLevelTv;
    this.mReadHistoryTv = mReadHistoryTv;
    this.mReadNameTv = mReadNameTv;
    this.storyRL = storyRL;
    this.userRL = userRL;
  }

  /**
   * Implementations decide whether later property changes on the item cause a rebind.
   */
  public abstract void setItem(@Nullable FansFocusVM item);

  @Nullable
  public FansFocusVM getItem() {
    return mItem;
  }

  @NonNull
  public static FocusFansRecyclerBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any custom binding adapters must be registered
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid international dependencies from Binding Adapters to
   * the data binding library. Internal use only.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.focus_fans_recycler_bottom_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FocusFansRecyclerBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout only. The cast holds only because the layout id and binding class
    // belong together.
    return ViewDataBinding.<FocusFansRecyclerBottomItemBinding>inflateInternal(inflater, R.layout.focus_fans_recycler_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  public static FocusFansRecyclerBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid international dependencies from Binding Adapters to
   * the data binding library. Internal use only.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.focus_fans_recycler_bottom_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FocusFansRecyclerBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FocusFansRecyclerBottomItemBinding>inflateInternal(inflater, R.layout.focus_fans_recycler_bottom_item, null, false, component);
  }

  /**
   * The view must already come from this layout. Otherwise the lookup cannot yield this binding
   * type.
   */
  public static FocusFansRecyclerBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid international dependencies from Binding Adapters to
   * the data binding library. Internal use only.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FocusFansRecyclerBottomItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view.
    return (FocusFansRecyclerBottomItemBinding)bind(component, view, R.layout.focus_fans_recycler_bottom_item);
  }
}
