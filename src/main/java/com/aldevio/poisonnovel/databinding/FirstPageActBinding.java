/*
 * Declares the binding for the first-page layout: five view references fixed by the constructor,
 * plus a bindable FirstPageCtrl that the concrete subclass stores and applies. Every inflate and
 * bind overload goes through ViewDataBinding with R.layout.first_page_act. The short forms pass
 * DataBindingUtil's default component to the deprecated forms that take it explicitly. After
 * inflation, callers attach the controller with setViewCtrl.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.FirstPageCtrl;

public abstract class FirstPageActBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView firstPageBookName;
    @NonNull
    public final ImageView firstPageImg;
    @NonNull
    public final TextView firstPageName;
    @NonNull
    public final TextView firstPageTape;
    @NonNull
    public final RelativeLayout ligfht;
    /**
     * Null until setViewCtrl runs; getViewCtrl returns this field unchanged.
     */
    @Bindable
    protected FirstPageCtrl mViewCtrl;

    /**
     * The subclass passes the views in this parameter order, each cast from its bindings array;
     * the final fields never change afterwards.
     */
    protected FirstPageActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstPageBookName, ImageView firstPageImg, TextView firstPageName
        , TextView firstPageTape, RelativeLayout ligfht
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPageBookName = firstPageBookName;
        this.firstPageImg = firstPageImg;
        this.firstPageName = firstPageName;
        this.firstPageTape = firstPageTape;
        this.ligfht = ligfht;
    }

    public abstract void setViewCtrl(@Nullable FirstPageCtrl viewCtrl);

    @Nullable
    public FirstPageCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static FirstPageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirstPageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FirstPageActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.first_page_act, root, attachToRoot, component);
    }
    @NonNull
    public static FirstPageActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirstPageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached.
        return (FirstPageActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.first_page_act, null, false, component);
    }
    public static FirstPageActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FirstPageActBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated first_page_act layout for the lookup and
        // cast to work.
        return (FirstPageActBinding)bind(component, view, R.layout.first_page_act);
    }
}
