/*
 * Concrete binding for common_model_frag that only finds views: the refresh layout and the
 * recycler are looked up by id, and no view takes a value from the controller. The constructor
 * declares 0 observable slots, and setViewCtrl only stores the reference. onFieldChange always
 * returns false and executeBindings only clears the dirty flags, so a rebind changes no view.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class CommonModelFragBindingImpl extends CommonModelFragBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 and 2 and the root takes slot 0, which gives the 3 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.smart_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public CommonModelFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonModelFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing in this binding is watched for changes.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; it keeps hasPendingBindings true until the
                // next executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 248 is the only accepted variable id; any other id returns false.
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommonModelCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommonModelCtrl ViewCtrl) {
        // Stores the controller without setting a dirty bit, notifying listeners or requesting a
        // rebind, so setting it leaves every view as it is.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
