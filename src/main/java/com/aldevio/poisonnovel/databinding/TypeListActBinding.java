/*
 * Binds the type_list_act layout to a TypeListCtrl. It exposes the back ImageView, RecyclerView,
 * SmartRefreshLayout and title TextView as final fields. It stores the controller for the
 * generated subclass, which resolves the views and implements setViewCtrl. The static inflate and
 * bind overloads pass R.layout.type_list_act to the data binding runtime. The overloads without a
 * component use DataBindingUtil's default.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.TypeListCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so the runtime can return TypeListActBindingImpl; each view field is set once, in the
 * constructor.
 */
public abstract class TypeListActBinding extends ViewDataBinding {
    /**
     * The subclass attaches the controller's back click handler to this view on every rebind that
     * touches the controller.
     */
    @NonNull
    public final ImageView Back;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setViewCtrl, which flags it dirty and requests a rebind. Here it
     * is only read back by getViewCtrl.
     */
    @Bindable
    protected TypeListCtrl mViewCtrl;

    /**
     * The views arrive in the order the subclass casts them from its bindings array.
     */
    protected TypeListActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView Back, RecyclerView recyclerView, SmartRefreshLayout smartLayout
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Back = Back;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewCtrl(@Nullable TypeListCtrl viewCtrl);

    @Nullable
    public TypeListCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * With a parent and attachToRoot false, the root gets layout params from the parent but is not
     * added to it.
     */
    @NonNull
    public static TypeListActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TypeListActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TypeListActBinding>inflateInternal(inflater, R.layout.type_list_act, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is returned detached and its layout params are not resolved
     * against a container.
     */
    @NonNull
    public static TypeListActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TypeListActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TypeListActBinding>inflateInternal(inflater, R.layout.type_list_act, null, false, component);
    }

    /**
     * For a view already inflated from type_list_act.
     */
    public static TypeListActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the runtime picking the binding class from the layout id, so it holds
     * only for type_list_act views.
     */
    @Deprecated
    public static TypeListActBinding bind(@NonNull View view, @Nullable Object component) {
        return (TypeListActBinding)bind(component, view, R.layout.type_list_act);
    }
}
