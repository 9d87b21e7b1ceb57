/*
 * Declares the typed binding for choice_three_adapter_item, exposing the cover RecyclerImageView
 * as a public final field along with the observable ChoiceBookVM item. Factories without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to
 * ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass built there
 * supplies ivBookCover through the constructor.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.view.RecyclerImageView;

public abstract class ChoiceThreeAdapterItemBinding extends android.databinding.ViewDataBinding {
  // variables
    @Bindable
    protected ChoiceBookVM mItem;
  /**
   * The subclass implements this: it stores the item in mItem, observes it and requests a rebind;
   * getItem returns null until then.
   */
  public abstract void setItem(@Nullable ChoiceBookVM Item);
  @Nullable
  public ChoiceBookVM getItem() {
    return mItem;
  }
  /**
   * The subclass takes the cover view from slot 1 of its mapped bindings and passes it in here. It
   * is assigned right after super, before the subclass touches it.
   */
  protected ChoiceThreeAdapterItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull RecyclerImageView ivBookCover
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
  }
    @NonNull
    public static ChoiceThreeAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoiceThreeAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to the given parent at once; with
        // false, the parent only supplies layout parameters.
        return android.databinding.ViewDataBinding.<ChoiceThreeAdapterItemBinding>inflateInternal(inflater, R.layout.choice_three_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChoiceThreeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoiceThreeAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ChoiceThreeAdapterItemBinding>inflateInternal(inflater, R.layout.choice_three_adapter_item, null, false, bindingComponent);
    }

    @NonNull
    public static ChoiceThreeAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoiceThreeAdapterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ChoiceThreeAdapterItemBinding) bind(bindingComponent, view, R.layout.choice_three_adapter_item);
    }
  /**
   * Final and set once in the constructor; callers can reach it, and executeBindings also writes
   * the cover into it.
   */
  @NonNull
    public final RecyclerImageView ivBookCover;
}
