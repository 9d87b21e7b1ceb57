/*
 * Base binding type for the shake_act layout, holding the ShakeCtrl variable. Its static inflate
 * and bind methods all pass R.layout.shake_act to ViewDataBinding, with the default component
 * unless a caller gives one. A subclass supplies setViewCtrl.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.ShakeCtrl;

public abstract class ShakeActBinding extends ViewDataBinding {
    @Bindable
    protected ShakeCtrl mViewCtrl;

    /**
     * _localFieldCount is the number of observable fields the subclass will register.
     */
    protected ShakeActBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates under root and attaches it only if attachToRoot is true.
     */
    public static ShakeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShakeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ShakeActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shake_act, root, attachToRoot, component);
    }

    public static ShakeActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShakeActBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the inflated root is not attached to anything.
        return (ShakeActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shake_act, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from shake_act.
     */
    public static ShakeActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShakeActBinding bind(View view, Object component) {
        return (ShakeActBinding) bind(component, view, R.layout.shake_act);
    }

    /**
     * The subclass stores the controller and triggers a rebind.
     */
    public abstract void setViewCtrl(ShakeCtrl viewCtrl);

    public ShakeCtrl getViewCtrl() {
        return mViewCtrl;
    }
}
