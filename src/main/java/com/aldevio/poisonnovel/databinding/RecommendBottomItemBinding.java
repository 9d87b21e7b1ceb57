/*
 * Holds the four vote TextViews and their LinearLayout container from the recommend_bottom_item
 * layout, along with a bindable list of RecommendTicketsVM entries that feeds them. Static inflate
 * and bind helpers build an instance from that layout, either by inflating it fresh or by wrapping
 * a view that already exists. The concrete subclass supplies setItem and the actual view updates.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class RecommendBottomItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Backing value for getItem. Only a subclass's setItem writes it, and it may be null.
     */
    @Bindable
    protected java.util.ArrayList<com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM> mItem;
    public final android.widget.TextView mMtVoteTv1;
    public final android.widget.TextView mMtVoteTv2;
    public final android.widget.TextView mMtVoteTv3;
    public final android.widget.TextView mMtVoteTv4;
    public final android.widget.LinearLayout voteMonthTicketLL;

    /**
     * localFieldCount tells the base class how many observable slots to track. The view references
     * are fixed here once and never reassigned.
     */
    protected RecommendBottomItemBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView mMtVoteTv1, android.widget.TextView mMtVoteTv2, android.widget.TextView mMtVoteTv3, android.widget.TextView mMtVoteTv4
        , android.widget.LinearLayout voteMonthTicketLL) {
        super(bindingComponent, root_, localFieldCount);
        this.mMtVoteTv1 = mMtVoteTv1;
        this.mMtVoteTv2 = mMtVoteTv2;
        this.mMtVoteTv3 = mMtVoteTv3;
        this.mMtVoteTv4 = mMtVoteTv4;
        this.voteMonthTicketLL = voteMonthTicketLL;
    }
    public abstract void setItem(@Nullable java.util.ArrayList<com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM> Item);
    @Nullable
    public java.util.ArrayList<com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM> getItem() {
        return mItem;
    }

    @NonNull
    public static RecommendBottomItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendBottomItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every factory passes R.layout.recommend_bottom_item, which is what keeps the cast to
        // this type valid.
        return (RecommendBottomItemBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.recommend_bottom_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendBottomItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendBottomItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view itself.
        return (RecommendBottomItemBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.recommend_bottom_item, null, false, bindingComponent);
    }
    @NonNull
    public static RecommendBottomItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendBottomItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Does not inflate anything; the view must already have been inflated from
        // recommend_bottom_item.
        return (RecommendBottomItemBinding)bind(bindingComponent, view, com.aldevio.poisonnovel.R.layout.recommend_bottom_item);
    }
}
