/*
 * Connects the subscription dialog's views to the binding fields and tracks whether a controller
 * change or a full rebind is pending. The constructor locates the views, passes them up in the
 * superclass order and then schedules a first pass. setViewCtrl marks its bit and schedules
 * another pass. executeBindings takes and clears the pending bits under the same lock the setters
 * use, so after a pass hasPendingBindings returns false.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

/**
 * The controller fills every view itself, so this layout binds no expression. Dirty bits:
 * 0x1 viewCtrl, 0x2 full rebind.
 */
public class ReadSubcriptDialogBindingImpl extends ReadSubcriptDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with an id but no expression. Each value is the view's slot in the array
        // that mapBindings fills, and slot 0 is the root. The constructor reads the same slots
        // back, so for example slot 4 becomes mBalanceTv and slot 2 becomes recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mChapterFromTv, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.mNeedPayTv, 3);
        sViewsWithIds.put(R.id.mBalanceTv, 4);
        sViewsWithIds.put(R.id.mBatchSubscibeTv, 5);
        sViewsWithIds.put(R.id.recharge_layout, 6);
        sViewsWithIds.put(R.id.recharge_view_pager, 7);
        sViewsWithIds.put(R.id.mRechargeDots, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReadSubcriptDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReadSubcriptDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, because the only variable is a controller
        // reference that is never registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from the root, so the root carries no tag once the binding
        // exists.
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // This must come last, after every view field is assigned. It replaces the all-ones start
        // value of mDirtyFlags with the full-rebind bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending controller bit is folded into the
                // single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the controller bit or the full-rebind
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so a caller that sets variables
        // generically can tell the value was ignored.
        boolean variableSet = true;
        // 248: viewCtrl
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.readabout.ui.ReadSubcriptCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.readabout.ui.ReadSubcriptCtrl ViewCtrl) {
        // The field is written before the bit is set and the rebind is requested, so the next pass
        // always sees the new controller.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one synchronized step. A setter that runs meanwhile sets
        // its bit again and schedules a fresh pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.readabout.ui.ReadSubcriptCtrl viewCtrl = mViewCtrl;

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
