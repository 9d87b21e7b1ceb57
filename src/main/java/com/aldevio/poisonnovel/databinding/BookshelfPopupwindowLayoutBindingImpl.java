/*
 * Builds the popup binding by locating the four id-marked text views and the root layout, then
 * stores them. It observes no data and binds no expressions. The dirty-flag methods keep the usual
 * request-then-execute cycle, in which executeBindings only clears the flags.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class BookshelfPopupwindowLayoutBindingImpl extends BookshelfPopupwindowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four text views are found by id at slots 1–4; slot 0 is the tagged root, so
        // mapBindings below allocates 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mBookShelfEditTv, 1);
        sViewsWithIds.put(R.id.mBookShelfNineTv, 2);
        sViewsWithIds.put(R.id.mBookShelfListTv, 3);
        sViewsWithIds.put(R.id.mBookShelfWifiSendBookTv, 4);
    }
    // views
    @NonNull
    private final android.support.v7.widget.LinearLayoutCompat mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public BookshelfPopupwindowLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookshelfPopupwindowLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. Slots 1, 3, 2, 4 map in turn to the Edit, List, Nine and
        // WifiSendBook parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that only clears the flags, since nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; it keeps hasPendingBindings true until executeBindings
                // zeroes it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no property change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views; zeroing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }

}
