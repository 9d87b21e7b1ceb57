/*
 * Keeps the notice_frag placeholder layout in step with a NoticeCtrl by reading the controller's
 * placeholderState and placeholderListener and passing both to BindingAdapters.placeholderConfig.
 * A rebind follows either setViewCtrl or a value change of the ObservableInt placeholderState,
 * which is observed in local slot 0. That observation is set up inside executeBindings, so it
 * follows whichever ObservableInt the current controller holds.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.mime.viewCtrl.NoticeCtrl;
import com.aldevio.poisonnovel.view.PlaceholderLayout;

public class NoticeFragBindingImpl extends NoticeFragBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final LinearLayout mboundView0;
    private final PlaceholderLayout mboundView1;
    /**
     * Bit 0x1 is a placeholderState change, 0x2 a new controller and 0x4 a full invalidation; mask
     * 0x7 covers all three.
     */
    private long mDirtyFlags = -1L;

    public NoticeFragBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoticeFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed placeholderState.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PlaceholderLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (248 == variableId) {
            setViewCtrl((NoticeCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(NoticeCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // Field id 0 is the ObservableInt's own value change, so a change of its value sets bit
        // 0x1 and schedules a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeCtrl viewCtrl = mViewCtrl;
        int androidDatabindingViewDataBindingSafeUnboxViewCtrlPlaceholderState = 0;
        ObservableInt viewCtrlPlaceholderState = null;
        PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewCtrl != null) {
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
            }
            if (viewCtrl != null) {
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
            }
            // Runs on every pass, moving the watch to the current controller's ObservableInt, and
            // a null here stops watching the previous one. Example: a new controller with a
            // different ObservableInt unhooks the old one, so later changes to the old one no
            // longer rebind this view.
            updateRegistration(0, viewCtrlPlaceholderState);


            // With no controller or no state object the value stays 0 and the listener null, and
            // placeholderConfig is still called with them.
            if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    androidDatabindingViewDataBindingSafeUnboxViewCtrlPlaceholderState = viewCtrlPlaceholderState.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both arguments are written together whenever any of the three bits is set, even when
            // only the state value changed.
            BindingAdapters.placeholderConfig(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxViewCtrlPlaceholderState, viewCtrlPlaceholderListener);
        }
    }
}
