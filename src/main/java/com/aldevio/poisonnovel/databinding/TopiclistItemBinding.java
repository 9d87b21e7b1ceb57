/*
 * Gives typed access to one topiclist_item row. Every view the row needs is a public final field,
 * and the TopiclistVM being shown is held in mItem. The static inflate and bind overloads hand
 * R.layout.topiclist_item to the data binding runtime; the overloads without a component use
 * DataBindingUtil's default. The generated subclass in this package resolves the views from the
 * inflated layout and implements setItem.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.find.viewModel.TopiclistVM;

/**
 * Abstract so the runtime can return TopiclistItemBindingImpl. All view fields are set once, in
 * the constructor.
 */
public abstract class TopiclistItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView faceAddress;
    @NonNull
    public final LinearLayout itemclik;
    @NonNull
    public final TextView mCommentLikeNumTv;
    @NonNull
    public final TextView mCommentNumTv;
    @NonNull
    public final TextView mCommentTimeTv;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final RelativeLayout reHead;
    @NonNull
    public final TextView shareDesc;
    @NonNull
    public final ImageView topicPic;
    /**
     * Written by the subclass's setItem, which also registers the item for property-change
     * callbacks. Only read back here.
     */
    @Bindable
    protected TopiclistVM mItem;

    /**
     * The fields are assigned in the order the subclass casts them out of its bindings array.
     * _localFieldCount is 1 there, for the observed item.
     */
    protected TopiclistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView faceAddress, LinearLayout itemclik, TextView mCommentLikeNumTv
        , TextView mCommentNumTv, TextView mCommentTimeTv, TextView nickName
        , RelativeLayout reHead, TextView shareDesc, ImageView topicPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceAddress = faceAddress;
        this.itemclik = itemclik;
        this.mCommentLikeNumTv = mCommentLikeNumTv;
        this.mCommentNumTv = mCommentNumTv;
        this.mCommentTimeTv = mCommentTimeTv;
        this.nickName = nickName;
        this.reHead = reHead;
        this.shareDesc = shareDesc;
        this.topicPic = topicPic;
    }

    public abstract void setItem(@Nullable TopiclistVM item);

    @Nullable
    public TopiclistVM getItem() {
        return mItem;
    }

    /**
     * The form to use in a RecyclerView adapter: pass the parent with attachToRoot false, so the
     * row gets layout params from the parent without being added to it.
     */
    @NonNull
    public static TopiclistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static TopiclistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopiclistItemBinding>inflateInternal(inflater, R.layout.topiclist_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the row's layout params are not resolved against a container and the
     * view is returned detached.
     */
    @NonNull
    public static TopiclistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopiclistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TopiclistItemBinding>inflateInternal(inflater, R.layout.topiclist_item, null, false, component);
    }

    public static TopiclistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from topiclist_item, because the runtime
     * chooses the binding class from that layout id.
     */
    @Deprecated
    public static TopiclistItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TopiclistItemBinding)bind(component, view, R.layout.topiclist_item);
    }
}
