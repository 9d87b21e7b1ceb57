/*
 * Declares the binding for the activelist_item layout. It exposes its ImageView as tvImg and holds
 * the ActivelistVM bound as item. The inflate and bind methods that take no component use the
 * default one and forward to the deprecated overloads. Those overloads inflate or bind
 * R.layout.activelist_item and cast the result.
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
import com.aldevio.poisonnovel.module.find.viewModel.ActivelistVM;

public abstract class ActivelistItemBinding extends ViewDataBinding {
    public final ImageView tvImg;
    /**
     * Readable through getItem. Writing goes through the subclass's setItem, which also registers
     * the item for change events.
     */
    @Bindable
    protected ActivelistVM mItem;

    protected ActivelistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tvImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, and assigned only from the view the subclass mapped.
        this.tvImg = tvImg;
    }
    public abstract void setItem(ActivelistVM Item);
    public ActivelistVM getItem() {
        return mItem;
    }
    public static ActivelistItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivelistItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on this layout resource mapping to this binding type.
        return (ActivelistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activelist_item, root, attachToRoot, bindingComponent);
    }
    public static ActivelistItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivelistItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated without a parent and is left unattached.
        return (ActivelistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activelist_item, null, false, bindingComponent);
    }
    public static ActivelistItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivelistItemBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from this layout.
        return (ActivelistItemBinding)bind(bindingComponent, view, R.layout.activelist_item);
    }
}
