/*
 * Declares the binding for the search_result_frag layout: it exposes the list and the refresh
 * layout as final views and holds the SearchResultCtrl variable, leaving setViewCtrl to the
 * concrete binding. The static inflate overloads load R.layout.search_result_frag through
 * ViewDataBinding.inflateInternal, and those without a component use DataBindingUtil's default
 * one. bind wraps a view that has already been inflated from that layout.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchResultCtrl;

public abstract class SearchResultFragBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;

    @Bindable
    protected SearchResultCtrl mViewCtrl;

    protected SearchResultFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout
        ) {
        // _localFieldCount sets how many observable slots the base class keeps;
        // SearchResultFragBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }
    /**
     * The concrete class stores the controller, marks it dirty and requests a rebind.
     */
    public abstract void setViewCtrl(@Nullable SearchResultCtrl viewCtrl);

    @Nullable
    public SearchResultCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static SearchResultFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component delegates to the deprecated one that takes it, passing
        // the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchResultFragBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.search_result_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchResultFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view group itself.
        return (SearchResultFragBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.search_result_frag, null, false, bindingComponent);
    }
    public static SearchResultFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchResultFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id search_result_frag resolving to this binding type.
        return (SearchResultFragBinding)bind(bindingComponent, view, R.layout.search_result_frag);
    }
}
