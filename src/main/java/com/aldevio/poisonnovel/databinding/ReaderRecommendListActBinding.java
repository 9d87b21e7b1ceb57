/*
 * Declares the views and the ReaderRecommendCtrl variable of the reader_recommend_list_act layout.
 * It also offers static inflate and bind entry points that build a binding for that layout through
 * the data binding library. This class only holds the view references passed to its constructor
 * and the controller variable. The subclass implements setViewCtrl and the dirty-flag work.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRecommendCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReaderRecommendListActBinding extends ViewDataBinding {
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView mHotTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvTitle;

    // variables
    @Bindable
    protected ReaderRecommendCtrl mViewCtrl;
    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observables the subclass may register.
     */
    protected ReaderRecommendListActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View lineView, TextView mHotTv, RecyclerView recyclerView, SmartRefreshLayout smartLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view fields are final and set once here. Callers reach the layout's views through
        // them without lookups.
        this.lineView =  lineView;
        this.mHotTv =  mHotTv;
        this.recyclerView =  recyclerView;
        this.smartLayout =  smartLayout;
        this.tvTitle =  tvTitle;
    }
    /**
     * The subclass stores the controller, marks the binding dirty and requests a rebind.
     */
    public abstract void setViewCtrl(@Nullable ReaderRecommendCtrl ViewCtrl);
    /**
     * Returns the last controller set, which is null before setViewCtrl.
     */
    @Nullable
    public ReaderRecommendCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Uses the default DataBindingComponent. root and attachToRoot keep their LayoutInflater
     * meaning.
     */
    @NonNull
    public static ReaderRecommendListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderRecommendListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates reader_recommend_list_act and returns the binding created for
        // it.
        return ViewDataBinding.<ReaderRecommendListActBinding>inflateInternal(inflater, R.layout.reader_recommend_list_act, root, attachToRoot, component);
    }
    @NonNull
    public static ReaderRecommendListActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderRecommendListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ReaderRecommendListActBinding>inflateInternal(inflater, R.layout.reader_recommend_list_act, null, false, component);
    }
    /**
     * Wraps a view that is already inflated. The cast holds only if the view came from
     * reader_recommend_list_act.
     */
    public static ReaderRecommendListActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderRecommendListActBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReaderRecommendListActBinding)bind(component, view, R.layout.reader_recommend_list_act);
    }
}
