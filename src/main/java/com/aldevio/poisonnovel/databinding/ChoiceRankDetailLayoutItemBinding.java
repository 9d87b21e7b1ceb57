/*
 * Declares the typed view fields and the bindable ChoiceBookVM item for one ranking book cell. It
 * also provides static inflate and bind entry points tied to
 * R.layout.choice_rank_detail_layout_item. A subclass fills the four view fields once in its
 * constructor and implements setItem. getItem simply reads back the item stored there. Overloads
 * without a component use the library's default component.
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
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;

public abstract class ChoiceRankDetailLayoutItemBinding extends ViewDataBinding {
    /**
     * Cover view, shadow image, tag container and rank text are final and set only through the
     * protected constructor.
     */
    @NonNull
    public final com.aldevio.poisonnovel.view.RecyclerImageView ivBookCover;
    @NonNull
    public final android.widget.ImageView mShadowImg;
    @NonNull
    public final android.widget.RelativeLayout rlTag;
    @NonNull
    public final android.widget.TextView tvRank;
    @Bindable
    protected ChoiceBookVM mItem;
    protected ChoiceRankDetailLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldevio.poisonnovel.view.RecyclerImageView ivBookCover
        , android.widget.ImageView mShadowImg
        , android.widget.RelativeLayout rlTag
        , android.widget.TextView tvRank
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.mShadowImg = mShadowImg;
        this.rlTag = rlTag;
        this.tvRank = tvRank;
    }
    //getters and setters
    public abstract void setItem(@Nullable ChoiceBookVM item);
    @Nullable
    public ChoiceBookVM getItem() {
        return mItem;
    }
    @NonNull
    public static ChoiceRankDetailLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with the default component.
        return ChoiceRankDetailLayoutItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoiceRankDetailLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and casts the binding; the cast holds because the layout id selects
        // the matching subclass.
        return (ChoiceRankDetailLayoutItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_rank_detail_layout_item, root, attachToRoot, component);
    }
    @NonNull
    public static ChoiceRankDetailLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return ChoiceRankDetailLayoutItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoiceRankDetailLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the caller must add the root view to a
        // container itself.
        return (ChoiceRankDetailLayoutItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_rank_detail_layout_item, null, false, component);
    }
    public static ChoiceRankDetailLayoutItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return ChoiceRankDetailLayoutItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChoiceRankDetailLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for the view under this layout id, cast to this type.
        return (ChoiceRankDetailLayoutItemBinding)bind(component, view, R.layout.choice_rank_detail_layout_item);
    }
}
