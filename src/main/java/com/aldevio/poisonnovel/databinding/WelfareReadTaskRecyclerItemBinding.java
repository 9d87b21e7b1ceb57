/*
 * Binding for one row of the welfare_read_task_recycler_item layout: it exposes the image view
 * imgReadTimeGet and holds a ReadTaskVM item. Its static factories inflate or bind that layout
 * through ViewDataBinding. Storing and observing the item is left to the concrete subclass's
 * setItem.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.welfare.viewModel.ReadTaskVM;

public abstract class WelfareReadTaskRecyclerItemBinding extends ViewDataBinding {


    public final ImageView imgReadTimeGet;

    /**
     * Item last stored by setItem; it is null until then, and getItem returns it unchanged.
     */
    @Bindable
    protected ReadTaskVM mItem;

    /**
     * The local field count tells the base class how many observable slots to reserve; the
     * subclass passes 1, for the item.
     */
    protected WelfareReadTaskRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgReadTimeGet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReadTimeGet = imgReadTimeGet;
    }

    public abstract void setItem(ReadTaskVM item);

    public ReadTaskVM getItem() {
        return mItem;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was registered.
     */
    public static WelfareReadTaskRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareReadTaskRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<WelfareReadTaskRecyclerItemBinding>inflateInternal(inflater, R.layout.welfare_read_task_recycler_item, root, attachToRoot, component);
    }

    public static WelfareReadTaskRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareReadTaskRecyclerItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<WelfareReadTaskRecyclerItemBinding>inflateInternal(inflater, R.layout.welfare_read_task_recycler_item, null, false, component);
    }

    public static WelfareReadTaskRecyclerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareReadTaskRecyclerItemBinding bind(View view, Object component) {
        // The view must be the root of this layout; the result of the base bind is cast to this
        // type.
        return (WelfareReadTaskRecyclerItemBinding)bind(component, view, R.layout.welfare_read_task_recycler_item);
    }
}
