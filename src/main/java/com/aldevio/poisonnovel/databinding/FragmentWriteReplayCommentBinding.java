package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.WriteCommentCtrl;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;

/**
 * Holds the views of the fragment_write_replay_comment layout and its WriteCommentCtrl.
 */
public abstract class FragmentWriteReplayCommentBinding extends ViewDataBinding {
  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView Back;

  /**
   * 发表按钮
   */
  @NonNull
  public final NoDoubleClickTextView Right;

  /**
   * 标题
   */
  @NonNull
  public final TextView Title;

  /**
   * 输入框
   */
  @NonNull
  public final EditText mWriteCommentEdTxt;

  /**
   * 评论输入框布局
   */
  @NonNull
  public final LinearLayout mWriteCommentLlyt;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Only setViewCtrl in the subclass writes this field. getViewCtrl returns the last value set,
   * possibly null.
   */
  @Bindable
  protected WriteCommentCtrl mViewCtrl;

  /**
   * Views are stored in parameter order. A subclass passing them in another order puts a view in
   * the wrong field.
   */
  protected FragmentWriteReplayCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Back, NoDoubleClickTextView Right, TextView Title,
      EditText mWriteCommentEdTxt, LinearLayout mWriteCommentLlyt, RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Back = Back;
    this.Right = Right;
    this.Title = Title;
    this.mWriteCommentEdTxt = mWriteCommentEdTxt;
    this.mWriteCommentLlyt = mWriteCommentLlyt;
    this.titleBar = titleBar;
  }

  @Nullable
  public WriteCommentCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Whether this triggers any rebind is up to the implementation.
   */
  public abstract void setViewCtrl(@Nullable WriteCommentCtrl viewCtrl);

  @NonNull
  public static FragmentWriteReplayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid international dependencies from Binding Adapters to
   * the data binding library. Internal use only.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_write_replay_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWriteReplayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding class.
    return ViewDataBinding.<FragmentWriteReplayCommentBinding>inflateInternal(inflater, R.layout.fragment_write_replay_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteReplayCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid international dependencies from Binding Adapters to
   * the data binding library. Internal use only.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_write_replay_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWriteReplayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWriteReplayCommentBinding>inflateInternal(inflater, R.layout.fragment_write_replay_comment, null, false, component);
  }

  public static FragmentWriteReplayCommentBinding bind(@NonNull View view) {
    // The view must already come from this layout to yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid international dependencies from Binding Adapters to
   * the data binding library. Internal use only.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWriteReplayCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view.
    return (FragmentWriteReplayCommentBinding)bind(component, view, R.layout.fragment_write_replay_comment);
  }
}
