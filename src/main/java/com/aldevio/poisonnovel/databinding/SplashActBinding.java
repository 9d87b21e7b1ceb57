/*
 * Declares the binding type for the splash_act layout, exposing its image view, its text view and
 * a bindable SplashActCtrl that a concrete subclass must store through setViewCtrl. Every inflate
 * and bind factory funnels into ViewDataBinding using R.layout.splash_act. The overloads without a
 * component pass the default component from DataBindingUtil to the deprecated ones.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.splash.viewCtrl.SplashActCtrl;

public abstract class SplashActBinding extends ViewDataBinding {

    // views
    public final ImageView launchView;
    public final TextView overTv;
    // variables
    @Bindable
    protected SplashActCtrl mViewCtrl;

    /**
     * localFieldCount is passed straight to ViewDataBinding. The view fields are final and set
     * once here.
     */
    protected SplashActBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView launchView
        , TextView overTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.launchView = launchView;
        this.overTv = overTv;
    }
    public abstract void setViewCtrl(SplashActCtrl viewCtrl);
    /**
     * Returns whatever setViewCtrl last stored, or null before any controller is set.
     */
    public SplashActCtrl getViewCtrl() {
        return mViewCtrl;
    }
    public static SplashActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast because inflateInternal returns the general binding type for the
        // layout id.
        return (SplashActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splash_act, root, attachToRoot, bindingComponent);
    }
    public static SplashActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashActBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false leave the inflated root detached from any view
        // group.
        return (SplashActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splash_act, null, false, bindingComponent);
    }
    public static SplashActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashActBinding bind(View view, Object bindingComponent) {
        // view should be the root of a splash_act layout, since the lookup is keyed on
        // R.layout.splash_act.
        return (SplashActBinding)bind(bindingComponent, view, R.layout.splash_act);
    }
}
