/*
 * Declares the binding for the active_list_act layout. It exposes the RecyclerView and
 * SmartRefreshLayout as public fields and holds the ActivelistCtrl bound as viewCtrl. The static
 * inflate and bind methods that take no component forward to their deprecated overloads with the
 * default component. Those overloads then inflate or bind by layout id and cast the result to this
 * type.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.find.viewCtrl.ActivelistCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActiveListActBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartLayout;
    @Bindable
    protected ActivelistCtrl mViewCtrl;

    /**
     * The view fields are final and are set only here, from views the subclass pulled out of its
     * bindings array.
     */
    protected ActiveListActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout smartLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }
    public abstract void setViewCtrl(ActivelistCtrl ViewCtrl);
    public ActivelistCtrl getViewCtrl() {
        return mViewCtrl;
    }
    public static ActiveListActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActiveListActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout resource maps to this binding type. root and
        // attachToRoot are passed straight through.
        return (ActiveListActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.active_list_act, root, attachToRoot, bindingComponent);
    }
    public static ActiveListActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActiveListActBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and false, the inflated view is not attached to anything, and the
        // caller must add it.
        return (ActiveListActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.active_list_act, null, false, bindingComponent);
    }
    public static ActiveListActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActiveListActBinding bind(View view, Object bindingComponent) {
        // Binds to a view that is already inflated instead of inflating a new one.
        return (ActiveListActBinding)bind(bindingComponent, view, R.layout.active_list_act);
    }
}
