/*
 * Declares the binding type for the my_msg_act layout. It exposes the three views that carry ids
 * (a NoDoubleClickTextView, a SlidingTabLayout and a ViewPager) as public final fields, next to
 * the MyNewsCtrl variable that the layout expressions read. Every static inflate and bind method
 * ends in the data binding library's inflateInternal or bind with R.layout.my_msg_act. That call
 * returns an instance of a concrete subclass, since this class is abstract. The subclass
 * implements setViewCtrl and keeps mViewCtrl in step with the views.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MyNewsCtrl;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class MyMsgActBinding extends ViewDataBinding {
    @NonNull
    public final NoDoubleClickTextView Right;
    @NonNull
    public final SlidingTabLayout slidTab;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected MyNewsCtrl mViewCtrl;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * MyMsgActBindingImpl passes 1. The three views have already been located by the caller and
     * are stored as they arrive.
     */
    protected MyMsgActBinding(Object _bindingComponent, View _root, int _localFieldCount, NoDoubleClickTextView Right, SlidingTabLayout slidTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Right = Right;
        this.slidTab = slidTab;
        this.viewPager = viewPager;
    }

    /**
     * In MyMsgActBindingImpl this stores the controller, sets its dirty bit, notifies id 248 and
     * requests a rebind.
     */
    public abstract void setViewCtrl(@Nullable MyNewsCtrl viewCtrl);

    @Nullable
    public MyNewsCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static MyMsgActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MyMsgActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyMsgActBinding>inflateInternal(inflater, R.layout.my_msg_act, root, attachToRoot, component);
    }

    @NonNull
    public static MyMsgActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MyMsgActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyMsgActBinding>inflateInternal(inflater, R.layout.my_msg_act, null, false, component);
    }

    /**
     * Wraps a view hierarchy that was already inflated from my_msg_act, using the default
     * component.
     */
    public static MyMsgActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MyMsgActBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library's bind returns the binding registered for
        // R.layout.my_msg_act.
        return (MyMsgActBinding)bind(component, view, R.layout.my_msg_act);
    }
}
