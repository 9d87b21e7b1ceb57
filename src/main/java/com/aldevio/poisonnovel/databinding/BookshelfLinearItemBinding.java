/*
 * Holds the view references and the item variable for a list-style bookshelf row, and provides
 * static factories that inflate bookshelf_linear_item or attach to an already inflated view and
 * return it as this type. A subclass fills the final view fields through the constructor and
 * implements setItem. getItem returns whatever that subclass last stored in mItem. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.module.bookshelf.viewModel.BookShelfVM;

public abstract class BookshelfLinearItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLocalCover;
    @NonNull
    public final TextView mBadgeTv;
    @NonNull
    public final RelativeLayout mCoverRlyt;
    @NonNull
    public final CheckBox mNovelChcBx;
    @NonNull
    public final ImageView mNovelCoverImg;
    @NonNull
    public final TextView mNovelNameTv;
    @NonNull
    public final TextView mNovelNotReadingTv;
    @NonNull
    public final TextView mNovelStateTv;
    @NonNull
    public final TextView mNovelTodatUpdateTv;
    @NonNull
    public final RelativeLayout rlCoverRoot;
    @NonNull
    public final RelativeLayout rlLocalRoot;
    @Bindable
    protected BookShelfVM mItem;

    protected BookshelfLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLocalCover, TextView mBadgeTv, RelativeLayout mCoverRlyt, CheckBox mNovelChcBx
        , ImageView mNovelCoverImg, TextView mNovelNameTv, TextView mNovelNotReadingTv
        , TextView mNovelStateTv, TextView mNovelTodatUpdateTv, RelativeLayout rlCoverRoot
        , RelativeLayout rlLocalRoot) {
        // _localFieldCount sizes the base class's table of observed objects; the concrete row
        // passes 1, for the item. Every view arrives in a fixed parameter order and is stored as
        // final, so a field never points at a different view after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocalCover = ivLocalCover;
        this.mBadgeTv = mBadgeTv;
        this.mCoverRlyt = mCoverRlyt;
        this.mNovelChcBx = mNovelChcBx;
        this.mNovelCoverImg = mNovelCoverImg;
        this.mNovelNameTv = mNovelNameTv;
        this.mNovelNotReadingTv = mNovelNotReadingTv;
        this.mNovelStateTv = mNovelStateTv;
        this.mNovelTodatUpdateTv = mNovelTodatUpdateTv;
        this.rlCoverRoot = rlCoverRoot;
        this.rlLocalRoot = rlLocalRoot;
    }
    public abstract void setItem(@Nullable BookShelfVM Item);
    @Nullable
    public BookShelfVM getItem() {
        return mItem;
    }

    @NonNull
    public static BookshelfLinearItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Inflates as a child of root. attachToRoot decides whether it is also added to root;
        // either way root supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookshelfLinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BookshelfLinearItemBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.bookshelf_linear_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookshelfLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the row to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookshelfLinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BookshelfLinearItemBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.bookshelf_linear_item, null, false, bindingComponent);
    }
    public static BookshelfLinearItemBinding bind(@NonNull android.view.View view) {
        // Expects a view inflated from bookshelf_linear_item and returns its binding cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookshelfLinearItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (BookshelfLinearItemBinding)bind(bindingComponent, view, com.aldevio.poisonnovel.R.layout.bookshelf_linear_item);
    }
}
