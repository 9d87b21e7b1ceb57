/*
 * Holds the four text views of the bookshelf popup and provides static factories that inflate
 * bookshelf_popupwindow_layout or attach to an existing view and return it as this type. There is
 * no bound variable; the binding only hands views to the caller, which wires up their behaviour
 * itself. Factory overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BookshelfPopupwindowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView mBookShelfEditTv;
    @NonNull
    public final TextView mBookShelfListTv;
    @NonNull
    public final TextView mBookShelfNineTv;
    @NonNull
    public final TextView mBookShelfWifiSendBookTv;

    protected BookshelfPopupwindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mBookShelfEditTv, TextView mBookShelfListTv, TextView mBookShelfNineTv
        , TextView mBookShelfWifiSendBookTv) {
        // The subclass passes 0 observable slots, because nothing in this layout is bound to data.
        // The views are stored final in the order given.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBookShelfEditTv = mBookShelfEditTv;
        this.mBookShelfListTv = mBookShelfListTv;
        this.mBookShelfNineTv = mBookShelfNineTv;
        this.mBookShelfWifiSendBookTv = mBookShelfWifiSendBookTv;
    }
    @NonNull
    public static BookshelfPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; attachToRoot decides whether the popup content is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookshelfPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BookshelfPopupwindowLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.bookshelf_popupwindow_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookshelfPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, as popup content usually is, so the caller places the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookshelfPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BookshelfPopupwindowLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.bookshelf_popupwindow_layout, null, false, bindingComponent);
    }
    public static BookshelfPopupwindowLayoutBinding bind(@NonNull android.view.View view) {
        // Expects a view inflated from bookshelf_popupwindow_layout and casts the result to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookshelfPopupwindowLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (BookshelfPopupwindowLayoutBinding)bind(bindingComponent, view, com.aldevio.poisonnovel.R.layout.bookshelf_popupwindow_layout);
    }
}
