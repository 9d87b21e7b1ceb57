/*
 * Concrete binding for the empty bookshelf layout. A static id table gives each of seven views a
 * slot after the root, mapBindings fills an eight-slot array, and the constructor passes those
 * slots to the parent. The viewCtrl variable can be set directly or by id through setVariable, and
 * both paths end in setViewCtrl. A dirty flag is set by invalidateAll and cleared by
 * executeBindings, which sets no view properties, and hasPendingBindings reports whether the flag
 * is nonzero.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl;
import com.aldevio.poisonnovel.view.TextSwitchView;

public class BookshelfEmptyLayoutBindingImpl extends BookshelfEmptyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout. For example, mBookShelfBinnerTv takes slot 3, which the
        // private constructor casts to TextSwitchView.
        sViewsWithIds.put(R.id.mPageIv, 1);
        sViewsWithIds.put(R.id.mMoreIv, 2);
        sViewsWithIds.put(R.id.mBookShelfBinnerTv, 3);
        sViewsWithIds.put(R.id.mBookShelfBinnerTv2, 4);
        sViewsWithIds.put(R.id.mBookShelfEmptyView, 5);
        sViewsWithIds.put(R.id.mBookShelfAddImg, 6);
        sViewsWithIds.put(R.id.mBookShelfFindTv, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public BookshelfEmptyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookshelfEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: slot 6 goes first as mBookShelfAddImg, and slot 1
        // goes last as mPageIv.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextSwitchView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1. Any nonzero value is enough to make
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and drops to false only for an id the binding does not know. For example,
        // 248 goes to setViewCtrl and returns true, while any other id returns false.
        boolean variableSet = true;
        // variable id of viewCtrl
        if (248 == variableId) {
            // The cast throws ClassCastException if the value passed in is not a BookShelfCtrl.
            setViewCtrl((BookShelfCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable BookShelfCtrl ViewCtrl) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view reads mViewCtrl here.
            mDirtyFlags = 0;
        }
    }
}
