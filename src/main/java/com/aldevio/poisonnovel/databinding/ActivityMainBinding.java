/*
 * Declares the binding for the activity_main layout. It exposes five views as public fields: the
 * bottom area, the content frame, two guide layouts and the BottomNavigationBar tabs. It also
 * holds a MainActCtrl bound as viewCtrl. The inflate and bind methods without a component forward
 * to their deprecated overloads with the default component, which inflate or bind
 * R.layout.activity_main and cast the result.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.MainActCtrl;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * All view fields are final and are filled once by the constructor.
     */
    public final RelativeLayout bottomRoot;
    public final FrameLayout content;
    public final RelativeLayout llGuide;
    public final RelativeLayout llGuide2;
    public final BottomNavigationBar tabs;
    /**
     * Bindable property. The concrete class decides what setting it does.
     */
    @Bindable
    protected MainActCtrl mViewCtrl;

    /**
     * The subclass must pass the views in this parameter order, because each one is assigned by
     * position.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomRoot
        , FrameLayout content
        , RelativeLayout llGuide
        , RelativeLayout llGuide2
        , BottomNavigationBar tabs
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRoot = bottomRoot;
        this.content = content;
        this.llGuide = llGuide;
        this.llGuide2 = llGuide2;
        this.tabs = tabs;
    }
    public abstract void setViewCtrl(MainActCtrl ViewCtrl);
    public MainActCtrl getViewCtrl() {
        return mViewCtrl;
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast depends on activity_main mapping to this binding type.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated without a parent and is not attached.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(View view, Object bindingComponent) {
        // Binds to a view already inflated from activity_main.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
