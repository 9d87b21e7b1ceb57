/*
 * Connects the views of the focus_fans_recycler_header_item layout to the fields of its binding
 * and holds a RecommendUserVM as item. No view content is read from item: setItem only stores the
 * reference, and executeBindings just clears mDirtyFlags. The dirty flags therefore only affect
 * what hasPendingBindings reports.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class FocusFansRecyclerHeaderItemBindingImpl extends FocusFansRecyclerHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is found by id into slots 1 to 6; slot 0 is the root LinearLayout,
        // which makes the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.recommendFacadeLL, 1);
        sViewsWithIds.put(R.id.horzontal_recyclerview, 2);
        sViewsWithIds.put(R.id.mFocusOrFansTv, 3);
        sViewsWithIds.put(R.id.emptyFocusOrFansRL, 4);
        sViewsWithIds.put(R.id.emptyImg, 5);
        sViewsWithIds.put(R.id.emptyFocusOrFansTv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FocusFansRecyclerHeaderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FocusFansRecyclerHeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot number picks the field: for example slot 2 becomes horzontalRecyclerview and
        // slot 4 becomes emptyFocusOrFansRL; the 1 reserves one observed local field for item.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Because executeBindings writes no view, it only
                // makes hasPendingBindings report true until the next pass clears it.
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
        boolean variableSet = true;
        // 91 is the variable id for item; any other id returns false.
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.mime.viewModel.RecommendUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.aldevio.poisonnovel.module.mime.viewModel.RecommendUserVM Item) {
        // Only the reference is stored. No listener is registered, no dirty bit is set and no
        // rebind is requested, so setting item changes no view and getItem returns exactly what
        // was stored.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Events for local field 0 reach onChangeItem, which sets bit 0x1 only for
                // property id 0 and ignores every other id.
                return onChangeItem((com.aldevio.poisonnovel.module.mime.viewModel.RecommendUserVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.mime.viewModel.RecommendUserVM item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending flags under the lock; no bound value follows, so the pass
        // ends there.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
