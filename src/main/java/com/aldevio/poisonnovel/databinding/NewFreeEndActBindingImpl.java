/*
 * Connects the new_free_end_act views to a NewFreeEndBookCtrl, and its only expression is the back
 * click handler on the image view at index 1. setViewCtrl stores the controller and sets bit 0x1;
 * executeBindings then points one reused listener object at the controller and installs it. No
 * observable fields are watched, so changes inside the controller never cause a rebind.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.NewFreeEndBookCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewFreeEndActBindingImpl extends NewFreeEndActBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views at indices 2 to 4 are located by id; indices 0 and 1 are the root and the
        // clickable image.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.smart_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new controller and 0x2 a full invalidation; mask 0x3 in executeBindings
     * covers both.
     */
    private long mDirtyFlags = -1L;

    public NewFreeEndActBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewFreeEndActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 248; every other id returns false.
        if (248 == variableId) {
            setViewCtrl((NewFreeEndBookCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(NewFreeEndBookCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewFreeEndBookCtrl viewCtrl = mViewCtrl;
        View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;

        // The listener instance is created once and reused, and setValue repoints it at the
        // current controller. When viewCtrl is null this block is skipped, the local stays null
        // and the image's click listener is removed.
        if (((dirtyFlags & 0x3L) != 0) && (viewCtrl != null)) {
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NewFreeEndBookCtrl value;
        /**
         * Returns null for a null controller, so the caller installs no listener rather than one
         * that would call back on null.
         */
        public OnClickListenerImpl setValue(NewFreeEndBookCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, together with the clicked view, to the controller's back method.
            this.value.back(arg0); 
        }
    }
}
