/*
 * Binds the topic_list_act layout to a TopiclistCtrl. It exposes the layout's RecyclerView and
 * SmartRefreshLayout as final fields and stores the controller for the generated subclass to push
 * into the views. The static inflate and bind overloads all end in the data binding runtime with
 * R.layout.topic_list_act. The overloads without a component argument pass DataBindingUtil's
 * default component.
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

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.find.viewCtrl.TopiclistCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so the runtime can return the generated TopicListActBindingImpl, which supplies
 * setViewCtrl and the view wiring.
 */
public abstract class TopicListActBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * Written by the subclass's setViewCtrl, which also sets a dirty bit and requests a rebind.
     * Here it is only read back by getViewCtrl.
     */
    @Bindable
    protected TopiclistCtrl mViewCtrl;

    /**
     * The subclass passes the two views from its bindings array. _localFieldCount is the number of
     * observables it will register.
     */
    protected TopicListActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }

    public abstract void setViewCtrl(@Nullable TopiclistCtrl viewCtrl);

    @Nullable
    public TopiclistCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * The usual form inside an adapter or fragment: with a parent and attachToRoot false, the root
     * gets layout params from the parent but is not added to it.
     */
    @NonNull
    public static TopicListActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopicListActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopicListActBinding>inflateInternal(inflater, R.layout.topic_list_act, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is detached and its layout params are not resolved
     * against any container.
     */
    @NonNull
    public static TopicListActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopicListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopicListActBinding>inflateInternal(inflater, R.layout.topic_list_act, null, false, component);
    }

    /**
     * For a view that was already inflated from topic_list_act; the cast in the component overload
     * relies on that.
     */
    public static TopicListActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicListActBinding bind(@NonNull View view, @Nullable Object component) {
        return (TopicListActBinding)bind(component, view, R.layout.topic_list_act);
    }
}
