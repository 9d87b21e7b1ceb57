/*
 * Declares the binding type for the sign_state_recycler_item layout. It holds a date TextView, the
 * mSignRL RelativeLayout and the signIn ImageView, plus the SignStateVM item that a subclass binds
 * them to. The static inflate and bind methods resolve R.layout.sign_state_recycler_item through
 * ViewDataBinding and cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.welfare.viewModel.SignStateVM;

public abstract class SignStateRecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final RelativeLayout mSignRL;
    @NonNull
    public final ImageView signIn;
    /**
     * Holds the item last given to the subclass's setItem; getItem returns it, and returns null
     * before any item is set.
     */
    @Bindable
    protected SignStateVM mItem;

    /**
     * Views are passed in already looked up; the fields are final, so they stay fixed for the life
     * of the binding.
     */
    protected SignStateRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date, RelativeLayout mSignRL, ImageView signIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.mSignRL = mSignRL;
        this.signIn = signIn;
    }
    /**
     * Abstract, so the concrete binding class supplies how the item is stored and watched for
     * changes.
     */
    public abstract void setItem(@Nullable SignStateVM item);
    @Nullable
    public SignStateVM getItem() {
        return mItem;
    }

    @NonNull
    public static SignStateRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignStateRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (SignStateRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_state_recycler_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SignStateRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignStateRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment are used, so the caller must add the returned root view to a
        // container.
        return (SignStateRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_state_recycler_item, null, false, bindingComponent);
    }
    public static SignStateRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignStateRecyclerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SignStateRecyclerItemBinding)bind(bindingComponent, view, R.layout.sign_state_recycler_item);
    }
}
