/*
 * Declares the views and the MyFocusCtrl variable of the my_foucs_act layout, along with static
 * methods that inflate that layout or bind an existing view of it; a concrete subclass supplies
 * setViewCtrl and the rebinding.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MyFocusCtrl;

public abstract class MyFoucsActBinding extends ViewDataBinding {

    /**
     * Views with ids in the layout, assigned once by the constructor from the bindings array the
     * subclass builds.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * Read by getViewCtrl; it stays null until a subclass assigns a controller.
     */
    @Bindable
    protected MyFocusCtrl mViewCtrl;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected MyFoucsActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewCtrl(@Nullable MyFocusCtrl viewCtrl);

    @Nullable
    public MyFocusCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Uses the default binding component; the overloads that take a component pass it through, and
     * the binding is created from R.layout.my_foucs_act.
     */
    @NonNull
    public static MyFoucsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyFoucsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyFoucsActBinding>inflateInternal(inflater, R.layout.my_foucs_act, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static MyFoucsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyFoucsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyFoucsActBinding>inflateInternal(inflater, R.layout.my_foucs_act, null, false, component);
    }

    /**
     * Binds a view that already holds this layout; the cast assumes the view was inflated from
     * R.layout.my_foucs_act.
     */
    @NonNull
    public static MyFoucsActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyFoucsActBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyFoucsActBinding)bind(component, view, R.layout.my_foucs_act);
    }
}
