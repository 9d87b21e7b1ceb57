/*
 * Wraps the book_city_frag layout as typed references to its search image, tab strip and pager,
 * together with the BookCityFragCtrl variable that its click bindings read. Every static inflate
 * and bind overload ends in the data binding library with R.layout.book_city_frag, and the
 * concrete subclass handed back fills the view fields and implements setViewCtrl. Callers inflate
 * or bind first, then pass a controller so the search click can be wired.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookCityFragCtrl;
import com.aldevio.poisonnovel.view.NoScrollViewPager;

public abstract class BookCityFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Search;

  @NonNull
  public final TabLayout titleTab;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stays null until setViewCtrl runs; getViewCtrl hands it back unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected BookCityFragCtrl mViewCtrl;

  protected BookCityFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Search, TabLayout titleTab, NoScrollViewPager viewPager) {
    // The superclass records the root and the count of observed local fields before the three view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.Search = Search;
    this.titleTab = titleTab;
    this.viewPager = viewPager;
  }

  public abstract void setViewCtrl(@Nullable BookCityFragCtrl viewCtrl);

  @Nullable
  public BookCityFragCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static BookCityFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookCityFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BookCityFragBinding>inflateInternal(inflater, R.layout.book_city_frag, root, attachToRoot, component);
  }

  @NonNull
  public static BookCityFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookCityFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<BookCityFragBinding>inflateInternal(inflater, R.layout.book_city_frag, null, false, component);
  }

  @NonNull
  public static BookCityFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookCityFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists; the cast holds only if that view was inflated from
    // book_city_frag.
    return (BookCityFragBinding)bind(component, view, R.layout.book_city_frag);
  }
}
