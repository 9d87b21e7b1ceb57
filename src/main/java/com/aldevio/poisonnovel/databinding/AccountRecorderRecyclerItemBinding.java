/*
 * Binding for the account_recorder_recycler_item layout that exposes no view fields, only a
 * bindable MyRecorderVM item. The inflate and bind overloads all resolve to
 * R.layout.account_recorder_recycler_item and cast to this type; the shorter forms supply
 * DataBindingUtil's default component. setItem is abstract, so the concrete binding decides how a
 * new item is applied.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewModel.MyRecorderVM;

public abstract class AccountRecorderRecyclerItemBinding extends ViewDataBinding {
    /**
     * Null until assigned; getItem returns this reference unchanged.
     */
    @Bindable
    protected MyRecorderVM mItem;

    /**
     * The third argument is the number of observable local fields that the subclass tracks.
     */
    protected AccountRecorderRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(MyRecorderVM item);

    public MyRecorderVM getItem() {
        return mItem;
    }

    public static AccountRecorderRecyclerItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountRecorderRecyclerItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return (AccountRecorderRecyclerItemBinding) ViewDataBinding.<AccountRecorderRecyclerItemBinding>inflateInternal(
            inflater, R.layout.account_recorder_recycler_item, root, attachToRoot, component);
    }

    public static AccountRecorderRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountRecorderRecyclerItemBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is given, so the returned view is unattached.
        return (AccountRecorderRecyclerItemBinding) ViewDataBinding.<AccountRecorderRecyclerItemBinding>inflateInternal(
            inflater, R.layout.account_recorder_recycler_item, null, false, component);
    }

    public static AccountRecorderRecyclerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountRecorderRecyclerItemBinding bind(View view, Object component) {
        // Binds an existing view hierarchy instead of inflating a new one.
        return (AccountRecorderRecyclerItemBinding) bind(component, view, R.layout.account_recorder_recycler_item);
    }
}
