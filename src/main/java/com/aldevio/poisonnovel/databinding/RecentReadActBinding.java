/*
 * Abstract binding for the recent_read_act layout: it exposes the layout's RecyclerView and holds
 * a RecentReadCtrl as its one bindable variable. Callers get an instance through inflate, which
 * builds the view tree from R.layout.recent_read_act, or through bind, which attaches to a view
 * already inflated from that layout. The overloads without a component forward with
 * DataBindingUtil's default component, and a subclass supplies setViewCtrl and the work of pushing
 * controller state into the views.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.RecentReadCtrl;

public abstract class RecentReadActBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected RecentReadCtrl mViewCtrl;

    protected RecentReadActBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass stores the controller, marks the binding dirty and requests a rebind rather
     * than updating views inside this call.
     */
    public abstract void setViewCtrl(@Nullable RecentReadCtrl viewCtrl);

    @Nullable
    public RecentReadCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static RecentReadActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecentReadActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecentReadActBinding)android.databinding.ViewDataBinding.<RecentReadActBinding>inflateInternal(inflater, R.layout.recent_read_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecentReadActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecentReadActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout parameters and is not
        // attached.
        return (RecentReadActBinding)android.databinding.ViewDataBinding.<RecentReadActBinding>inflateInternal(inflater, R.layout.recent_read_act, null, false, bindingComponent);
    }
    public static RecentReadActBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecentReadActBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding machinery which binding class to build, so view must
        // come from R.layout.recent_read_act.
        return (RecentReadActBinding)bind(bindingComponent, view, R.layout.recent_read_act);
    }
}
