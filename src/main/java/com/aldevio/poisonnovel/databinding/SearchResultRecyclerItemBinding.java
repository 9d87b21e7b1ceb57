/*
 * Declares the binding for one search result row in search_result_recycler_item: it exposes ten of
 * the row's views as final fields and holds a SearchResultVM item, while setItem is left to a
 * subclass. The static inflate overloads load R.layout.search_result_recycler_item with either the
 * default component or a given one. bind wraps a row view that has already been inflated from that
 * layout.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SearchResultVM;

public abstract class SearchResultRecyclerItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout mCoverRlyt;
    @NonNull
    public final android.widget.TextView mFireValueTv;
    @NonNull
    public final android.widget.TextView mHotListItemActorTv;
    @NonNull
    public final android.widget.TextView mHotListItemBriefTv;
    @NonNull
    public final android.widget.ImageView mHotListItemCoverImg;
    @NonNull
    public final android.widget.TextView mHotListItemNameTv;
    @NonNull
    public final android.widget.ImageView mIsWanben;
    @NonNull
    public final android.widget.RelativeLayout mNovelItemRylt;
    @NonNull
    public final android.widget.TextView tvAuthorName;
    @NonNull
    public final android.widget.TextView tvBookName;

    @Bindable
    protected SearchResultVM mItem;

    protected SearchResultRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout mCoverRlyt
        , android.widget.TextView mFireValueTv
        , android.widget.TextView mHotListItemActorTv
        , android.widget.TextView mHotListItemBriefTv
        , android.widget.ImageView mHotListItemCoverImg
        , android.widget.TextView mHotListItemNameTv
        , android.widget.ImageView mIsWanben
        , android.widget.RelativeLayout mNovelItemRylt
        , android.widget.TextView tvAuthorName
        , android.widget.TextView tvBookName
        ) {
        // The view fields are final and set only here, so a subclass must pass its views in
        // exactly this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.mCoverRlyt = mCoverRlyt;
        this.mFireValueTv = mFireValueTv;
        this.mHotListItemActorTv = mHotListItemActorTv;
        this.mHotListItemBriefTv = mHotListItemBriefTv;
        this.mHotListItemCoverImg = mHotListItemCoverImg;
        this.mHotListItemNameTv = mHotListItemNameTv;
        this.mIsWanben = mIsWanben;
        this.mNovelItemRylt = mNovelItemRylt;
        this.tvAuthorName = tvAuthorName;
        this.tvBookName = tvBookName;
    }
    /**
     * The concrete binding decides how a new item is stored and when the row is redrawn.
     */
    public abstract void setItem(@Nullable SearchResultVM item);

    @Nullable
    public SearchResultVM getItem() {
        // Returns the last item stored in mItem, or null before any item is set.
        return mItem;
    }

    @NonNull
    public static SearchResultRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // the layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchResultRecyclerItemBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.search_result_recycler_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchResultRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the row's root has no parent until
        // the caller adds it.
        return (SearchResultRecyclerItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.search_result_recycler_item, null, false, bindingComponent);
    }
    public static SearchResultRecyclerItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, as the inflate overloads without a component
        // do.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchResultRecyclerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id search_result_recycler_item resolving to this binding
        // type.
        return (SearchResultRecyclerItemBinding)bind(bindingComponent, view, R.layout.search_result_recycler_item);
    }
}
