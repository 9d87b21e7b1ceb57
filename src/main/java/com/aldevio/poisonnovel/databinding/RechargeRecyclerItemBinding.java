/*
 * Declares the binding type for one recharge list item: it exposes the first-recharge image,
 * present layout, name text and price text, and holds the RechargeInfoVM item that a subclass
 * binds in setItem. The static inflate and bind methods produce a binding for
 * R.layout.recharge_recycler_item. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which cast the library's result
 * to this type.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.aldevio.poisonnovel.module.mime.viewModel.RechargeInfoVM;

public abstract class RechargeRecyclerItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView mIsFirstRechargeImg;
    @NonNull
    public final android.widget.LinearLayout presentLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    // variables
    @Bindable
    protected RechargeInfoVM mItem;

    protected RechargeRecyclerItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView mIsFirstRechargeImg
        , android.widget.LinearLayout presentLayout
        , TextView tvName
        , TextView tvPrice) {
        // The subclass passes 1 here, the one observable slot it uses for the item itself.
        super(bindingComponent, root, localFieldCount);
        this.mIsFirstRechargeImg = mIsFirstRechargeImg;
        this.presentLayout = presentLayout;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }
    public abstract void setItem(@Nullable RechargeInfoVM Item);
    @Nullable
    public RechargeInfoVM getItem() {
        return mItem;
    }

    @NonNull
    public static RechargeRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RechargeRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RechargeRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.recharge_recycler_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RechargeRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The new root view has no parent and is not attached; a list adapter or other caller must
        // attach it.
        return (RechargeRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.recharge_recycler_item, null, false, bindingComponent);
    }
    @NonNull
    public static RechargeRecyclerItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RechargeRecyclerItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that was already inflated from this item layout.
        return (RechargeRecyclerItemBinding)bind(bindingComponent, view, com.aldevio.poisonnovel.R.layout.recharge_recycler_item);
    }
}
