/*
 * Concrete binding for the bottom recycler item: a static table gives each view id a slot in the
 * array that mapBindings fills, and the constructor passes those slots to the parent fields. The
 * binding holds no variables or observable fields, so its only state is a dirty flag.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aldevio.poisonnovel.R;

public class BookStoreBottomRecyclerItemBindingImpl extends BookStoreBottomRecyclerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, so the ids start at 1. These numbers must match the
        // indexes that the private constructor reads.
        sViewsWithIds.put(R.id.mCoverImg, 1);
        sViewsWithIds.put(R.id.mBottomView, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public BookStoreBottomRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookStoreBottomRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that the inflater left on the root. setRootTag then stores this
        // binding on the root view so it can be looked up from there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so that the first binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit this binding uses, because it has no variables to track
                // separately.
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
        // Returns true for any id without storing the value, because this binding keeps no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does: there are no expressions to evaluate and no
            // view properties to set.
            mDirtyFlags = 0;
        }
    }
}
