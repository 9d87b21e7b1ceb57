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
import com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM;

/**
 * Binds R.layout.great_author_list_item to a GreateAuthorVM item. The four view fields are set
 * once in the constructor and are final.
 */
public abstract class GreatAuthorListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvGreatWork;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * The subclass reads this during rebinds. Assign it through setItem, which also registers the
   * item for change notices and schedules a rebind.
   */
  @Bindable
  protected GreateAuthorVM mItem;

  protected GreatAuthorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookCover, TextView tvGreatWork, TextView tvUserDesc, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvGreatWork = tvGreatWork;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
  }

  public abstract void setItem(@Nullable GreateAuthorVM item);

  @Nullable
  public GreateAuthorVM getItem() {
    return mItem;
  }

  @NonNull
  public static GreatAuthorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any custom binding adapters come from the
    // globally set component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * It is not meant to be called from your code.
   */
  @Deprecated
  @NonNull
  public static GreatAuthorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<GreatAuthorListItemBinding>inflateInternal(inflater, R.layout.great_author_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GreatAuthorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * It is not meant to be called from your code.
   */
  @Deprecated
  @NonNull
  public static GreatAuthorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout params are not resolved against a container.
    return ViewDataBinding.<GreatAuthorListItemBinding>inflateInternal(inflater, R.layout.great_author_list_item, null, false, component);
  }

  public static GreatAuthorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * It is not meant to be called from your code.
   */
  @Deprecated
  public static GreatAuthorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated great_author_list_item layout.
    return (GreatAuthorListItemBinding)bind(component, view, R.layout.great_author_list_item);
  }
}
