/*
 * Declares the binding type for the author_act layout. It holds the AuthorCtrl variable and offers
 * static inflate and bind factories that produce the concrete binding for that layout. The setter
 * is left to the subclass, which decides whether assigning a controller triggers a rebind.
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

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.AuthorCtrl;

public abstract class AuthorActBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected AuthorCtrl mViewCtrl;

    /**
     * No views are exposed as fields, so only the component, the root and the count of observed
     * fields are passed up.
     */
    protected AuthorActBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    /**
     * Implementations store the controller in mViewCtrl, which getViewCtrl returns.
     */
    public abstract void setViewCtrl(@Nullable AuthorCtrl ViewCtrl);

    @Nullable
    public AuthorCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Uses the default binding component, because the overloads that take an explicit component
     * are deprecated.
     */
    @NonNull
    public static AuthorActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthorActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (AuthorActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.author_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AuthorActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthorActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout is not attached anywhere.
        return (AuthorActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.author_act, null, false, bindingComponent);
    }
    @NonNull
    public static AuthorActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthorActBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should come from an author_act layout for the cast to hold.
        return (AuthorActBinding)bind(bindingComponent, view, R.layout.author_act);
    }
}
