/*
 * Exposes five views of the recommend_top_item layout as public final fields: a rank container,
 * three text views and a plain divider view. Static inflate and bind helpers create an instance
 * from that layout. No bindable variable is declared, so callers set the views' content directly
 * through these fields.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class RecommendTopItemBinding extends android.databinding.ViewDataBinding {

    /**
     * A plain View rather than a TextView; only its reference is kept.
     */
    public final android.view.View lineView;
    public final android.widget.TextView mMonthTicketChaTv;
    public final android.widget.TextView mMonthTicketRankingTv;
    public final android.widget.TextView mtNumTv;
    public final android.widget.LinearLayout rankLL;

    /**
     * References are assigned once here. The subclass passes a localFieldCount of 0 because there
     * is nothing to observe.
     */
    protected RecommendTopItemBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.view.View lineView, android.widget.TextView mMonthTicketChaTv, android.widget.TextView mMonthTicketRankingTv
        , android.widget.TextView mtNumTv, android.widget.LinearLayout rankLL) {
        super(bindingComponent, root_, localFieldCount);
        this.lineView = lineView;
        this.mMonthTicketChaTv = mMonthTicketChaTv;
        this.mMonthTicketRankingTv = mMonthTicketRankingTv;
        this.mtNumTv = mtNumTv;
        this.rankLL = rankLL;
    }

    @NonNull
    public static RecommendTopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendTopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every factory uses R.layout.recommend_top_item, which keeps the cast to this type valid.
        return (RecommendTopItemBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.recommend_top_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendTopItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendTopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Not attached to any parent, so the caller must add the returned root view.
        return (RecommendTopItemBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.recommend_top_item, null, false, bindingComponent);
    }
    @NonNull
    public static RecommendTopItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendTopItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from recommend_top_item instead of inflating a new one.
        return (RecommendTopItemBinding)bind(bindingComponent, view, com.aldevio.poisonnovel.R.layout.recommend_top_item);
    }
}
