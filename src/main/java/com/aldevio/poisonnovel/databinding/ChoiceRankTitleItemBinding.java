/*
 * Declares the title TextView and the bindable ChoiceRankTitleVM item for a ranking tab title. The
 * static inflate and bind methods tie the class to R.layout.choice_rank_title_item. A subclass
 * assigns tvTitle once in the constructor and implements setItem to store and observe the item.
 * Overloads without a component fall back to the library's default component.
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

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceRankTitleVM;

public abstract class ChoiceRankTitleItemBinding extends ViewDataBinding {
    /**
     * Final; the subclass supplies it from its bindings array.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Last item given to setItem, read back by getItem; may be null.
     */
    @Bindable
    protected ChoiceRankTitleVM mItem;
    protected ChoiceRankTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    //getters and setters
    public abstract void setItem(@Nullable ChoiceRankTitleVM item);
    @Nullable
    public ChoiceRankTitleVM getItem() {
        return mItem;
    }
    @NonNull
    public static ChoiceRankTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the deprecated overload.
        return ChoiceRankTitleItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoiceRankTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id and casts the binding object to this type.
        return (ChoiceRankTitleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_rank_title_item, root, attachToRoot, component);
    }
    @NonNull
    public static ChoiceRankTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return ChoiceRankTitleItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoiceRankTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout params are not resolved until the caller adds it
        // to a container.
        return (ChoiceRankTitleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_rank_title_item, null, false, component);
    }
    public static ChoiceRankTitleItemBinding bind(@NonNull View view) {
        // Binds an already inflated view through the default component.
        return ChoiceRankTitleItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChoiceRankTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns this layout's binding for the view, cast to this type.
        return (ChoiceRankTitleItemBinding)bind(component, view, R.layout.choice_rank_title_item);
    }
}
