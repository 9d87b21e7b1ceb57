/*
 * Declares the binding type for the recharge recorder layout: it exposes the recycler, refresh
 * layout and title views as final fields and holds the RechargeRecorderCtrl variable, while a
 * subclass supplies setViewCtrl and the update logic. The static inflate and bind methods create a
 * binding for R.layout.recharge_recorder_act or attach one to an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which cast the result of inflateInternal or bind to this type.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeRecorderCtrl;

public abstract class RechargeRecorderActBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected RechargeRecorderCtrl mViewCtrl;

    protected RechargeRecorderActBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout
        , TextView tvTitle) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeRecorderCtrl ViewCtrl);
    @Nullable
    public com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeRecorderCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static RechargeRecorderActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's meaning: when true and root is non-null, the
        // inflated root view is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RechargeRecorderActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RechargeRecorderActBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.recharge_recorder_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeRecorderActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RechargeRecorderActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return (RechargeRecorderActBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.recharge_recorder_act, null, false, bindingComponent);
    }
    @NonNull
    public static RechargeRecorderActBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RechargeRecorderActBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (RechargeRecorderActBinding)bind(bindingComponent, view, com.aldevio.poisonnovel.R.layout.recharge_recorder_act);
    }
}
