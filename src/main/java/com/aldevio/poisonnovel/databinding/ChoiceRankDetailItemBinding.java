/*
 * Gives typed access to a ranking detail layout whose only exposed view is a RecyclerView. The
 * static inflate and bind methods are the entry points. The inflate methods build the view tree
 * from R.layout.choice_rank_detail_item. The bind methods attach to an already inflated view.
 * Overloads without a component argument pass the library's default component to the deprecated
 * overloads that take one.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;

public abstract class ChoiceRankDetailItemBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the mapped bindings slot; it is never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerView;
    protected ChoiceRankDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ChoiceRankDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default binding component.
        return ChoiceRankDetailItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoiceRankDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the returned object is the subclass created for this
        // layout id.
        return (ChoiceRankDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_rank_detail_item, root, attachToRoot, component);
    }
    @NonNull
    public static ChoiceRankDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but the view is created without a parent and is not
        // attached.
        return ChoiceRankDetailItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoiceRankDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false means the root view's layout params are
        // not resolved against any container.
        return (ChoiceRankDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_rank_detail_item, null, false, component);
    }
    public static ChoiceRankDetailItemBinding bind(@NonNull View view) {
        // Uses the default component for a view that was inflated without a binding.
        return ChoiceRankDetailItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChoiceRankDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up or creates it for the given view using this layout id, then casts
        // to this type.
        return (ChoiceRankDetailItemBinding)bind(component, view, R.layout.choice_rank_detail_item);
    }
}
