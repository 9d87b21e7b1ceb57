/*
 * Abstract binding for the recharge_act layout: it exposes the mBalanceTv and mGiveTv text views
 * and the recharge RecyclerView, and holds a RechargeCtrl as its bindable variable. inflate builds
 * the view tree from R.layout.recharge_act and bind attaches to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default one, and a subclass implements
 * setViewCtrl.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

public abstract class RechargeActBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView mBalanceTv;
    @NonNull
    public final TextView mGiveTv;
    @NonNull
    public final RecyclerView rechargeRecycler;
    @Bindable
    protected com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeCtrl mViewCtrl;

    /**
     * Views are stored once here and stay fixed; localFieldCount tells the base class how many
     * observable slots the subclass tracks.
     */
    protected RechargeActBinding(Object bindingComponent, View root, int localFieldCount, TextView mBalanceTv, TextView mGiveTv, RecyclerView rechargeRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.mBalanceTv = mBalanceTv;
        this.mGiveTv = mGiveTv;
        this.rechargeRecycler = rechargeRecycler;
    }
    public abstract void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeCtrl viewCtrl);

    @Nullable
    public com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static RechargeActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the tree is also
        // added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RechargeActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RechargeActBinding)android.databinding.ViewDataBinding.<RechargeActBinding>inflateInternal(inflater, R.layout.recharge_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RechargeActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RechargeActBinding)android.databinding.ViewDataBinding.<RechargeActBinding>inflateInternal(inflater, R.layout.recharge_act, null, false, bindingComponent);
    }
    public static RechargeActBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RechargeActBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id chooses which binding class is built, so view should come from
        // R.layout.recharge_act.
        return (RechargeActBinding)bind(bindingComponent, view, R.layout.recharge_act);
    }
}
