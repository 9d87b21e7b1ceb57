/*
 * Holds references to the search_act layout's views along with a bindable SearchCtrl. The views
 * are a title bar with back and right controls, a search box with a clear button, a key list,
 * history and tag flow layouts, a shark-search row, and a scrolling content area. Static inflate
 * and bind helpers create an instance from that layout. The concrete subclass implements
 * setViewCtrl.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class SearchActBinding extends android.databinding.ViewDataBinding {

    /**
     * Backing field for getViewCtrl. Only a subclass's setViewCtrl writes it, and it may be null.
     */
    @Bindable
    protected com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl mViewCtrl;
    /**
     * Back and Right start with a capital letter, unlike the other fields; use them exactly as
     * spelled.
     */
    public final android.widget.ImageView Back;
    public final android.widget.TextView Right;
    public final android.widget.EditText edSearchKey;
    public final android.support.v7.widget.RecyclerView keyRecyclerView;
    public final android.widget.TextView mHistoryDelTv;
    public final android.widget.ImageButton mSearchClear;
    public final android.widget.TextView mSearchInSharkTv;
    public final android.widget.RelativeLayout mSearchSharkRlyt;
    public final android.widget.ScrollView scrollView;
    public final android.widget.FrameLayout searchContent;
    public final com.aldevio.poisonnovel.view.flowLayout.TagFlowLayout searchHistoryTagLayout;
    public final com.aldevio.poisonnovel.view.flowLayout.TagFlowLayout searchTagLayout;
    public final android.widget.RelativeLayout titleRoot;

    /**
     * The constructor's argument order must match the field assignments below. Each reference is
     * stored once, since every field is final.
     */
    protected SearchActBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView Back, android.widget.TextView Right, android.widget.EditText edSearchKey
        , android.support.v7.widget.RecyclerView keyRecyclerView, android.widget.TextView mHistoryDelTv, android.widget.ImageButton mSearchClear
        , android.widget.TextView mSearchInSharkTv, android.widget.RelativeLayout mSearchSharkRlyt, android.widget.ScrollView scrollView
        , android.widget.FrameLayout searchContent, com.aldevio.poisonnovel.view.flowLayout.TagFlowLayout searchHistoryTagLayout
        , com.aldevio.poisonnovel.view.flowLayout.TagFlowLayout searchTagLayout, android.widget.RelativeLayout titleRoot) {
        super(bindingComponent, root_, localFieldCount);
        this.Back = Back;
        this.Right = Right;
        this.edSearchKey = edSearchKey;
        this.keyRecyclerView = keyRecyclerView;
        this.mHistoryDelTv = mHistoryDelTv;
        this.mSearchClear = mSearchClear;
        this.mSearchInSharkTv = mSearchInSharkTv;
        this.mSearchSharkRlyt = mSearchSharkRlyt;
        this.scrollView = scrollView;
        this.searchContent = searchContent;
        this.searchHistoryTagLayout = searchHistoryTagLayout;
        this.searchTagLayout = searchTagLayout;
        this.titleRoot = titleRoot;
    }
    /**
     * Implemented by the subclass, which stores the controller in mViewCtrl. getViewCtrl returns
     * whatever was last stored, or null before any call.
     */
    public abstract void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl ViewCtrl);
    @Nullable
    public com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static SearchActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every factory passes R.layout.search_act, which is what keeps the cast to
        // SearchActBinding valid.
        return (SearchActBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.search_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view.
        return (SearchActBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.search_act, null, false, bindingComponent);
    }
    @NonNull
    public static SearchActBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component, the same one the inflate helpers use.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchActBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Does not inflate anything; the view must already have been inflated from search_act, or
        // the cast fails.
        return (SearchActBinding)bind(bindingComponent, view, com.aldevio.poisonnovel.R.layout.search_act);
    }
}
