/*
 * Declares the binding type for the my_recent_read_recycler_item layout. It exposes eight views
 * that carry ids as public final fields and holds a MyRecentReadVM as the bindable item. setItem
 * is abstract, so a concrete subclass decides how the item reaches the views. The static inflate
 * and bind methods pass R.layout.my_recent_read_recycler_item to the data binding library and
 * return the binding it creates for that layout.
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
import com.aldevio.poisonnovel.module.mime.viewModel.MyRecentReadVM;

public abstract class MyRecentReadRecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout imgRL;
    @NonNull
    public final RelativeLayout mCoverRlyt;
    @NonNull
    public final TextView mDefaultAuthorTv;
    @NonNull
    public final ImageView mDefaultCoverImg;
    @NonNull
    public final TextView mDefaultNameTv;
    @NonNull
    public final ImageView mHotGridItemCoverImg;
    @NonNull
    public final TextView mHotGridItemNameTv;
    @NonNull
    public final ImageView mShadowImg;
    @Bindable
    protected MyRecentReadVM mItem;

    /**
     * Views arrive in alphabetical field order: three ImageView, three TextView and two
     * RelativeLayout parameters. Swapping two arguments of the same type would still compile but
     * would put the wrong view in a field. _localFieldCount goes to ViewDataBinding unchanged and
     * sets how many observable slots the subclass may use.
     */
    protected MyRecentReadRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout imgRL, RelativeLayout mCoverRlyt, TextView mDefaultAuthorTv, ImageView mDefaultCoverImg, TextView mDefaultNameTv, ImageView mHotGridItemCoverImg, TextView mHotGridItemNameTv, ImageView mShadowImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRL = imgRL;
        this.mCoverRlyt = mCoverRlyt;
        this.mDefaultAuthorTv = mDefaultAuthorTv;
        this.mDefaultCoverImg = mDefaultCoverImg;
        this.mDefaultNameTv = mDefaultNameTv;
        this.mHotGridItemCoverImg = mHotGridItemCoverImg;
        this.mHotGridItemNameTv = mHotGridItemNameTv;
        this.mShadowImg = mShadowImg;
    }

    /**
     * Implemented by the concrete subclass; this class only declares it and exposes the stored
     * value through getItem.
     */
    public abstract void setItem(@Nullable MyRecentReadVM item);

    @Nullable
    public MyRecentReadVM getItem() {
        return mItem;
    }

    @NonNull
    public static MyRecentReadRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MyRecentReadRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyRecentReadRecyclerItemBinding>inflateInternal(inflater, R.layout.my_recent_read_recycler_item, root, attachToRoot, component);
    }

    @NonNull
    public static MyRecentReadRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MyRecentReadRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyRecentReadRecyclerItemBinding>inflateInternal(inflater, R.layout.my_recent_read_recycler_item, null, false, component);
    }

    /**
     * Wraps a view hierarchy that was already inflated from my_recent_read_recycler_item, using
     * the default component.
     */
    public static MyRecentReadRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MyRecentReadRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library's bind returns the binding registered for
        // R.layout.my_recent_read_recycler_item; a view from another layout would not give this
        // type.
        return (MyRecentReadRecyclerItemBinding)bind(component, view, R.layout.my_recent_read_recycler_item);
    }
}
