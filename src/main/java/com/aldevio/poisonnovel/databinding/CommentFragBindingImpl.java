/*
 * Drives the PlaceholderLayout in comment_frag from a CommentCtrl: it passes the controller's
 * placeholderListener and the value of its ObservableInt placeholderState to
 * BindingAdapters.placeholderConfig. Setting a controller, or a change in the observed
 * placeholderState, sets a dirty bit and requests a rebind. executeBindings clears the bits, reads
 * the controller again and registers its current placeholderState in observer slot 0. The
 * RecyclerView and the refresh layout are only located here and never written.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.mime.viewCtrl.CommentCtrl;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentFragBindingImpl extends CommentFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id. Slots 0 and 1, the root and the PlaceholderLayout, are
        // found by binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.smart_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final PlaceholderLayout mboundView1;

    public CommentFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommentFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PlaceholderLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass configures the placeholder even before a
        // controller is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 248 is the viewCtrl variable id; any other id returns false.
        if (248 == variableId) {
            setViewCtrl((CommentCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable CommentCtrl ViewCtrl) {
        // The controller itself is not observed here. Only its placeholderState is watched, and
        // executeBindings registers it after reading the field.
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
    /**
     * Only a general change (fieldId 0) of the ObservableInt counts; it sets bit 0x1 so the next
     * pass reads the new value.
     */
    private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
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
        // Takes and clears the flags under the lock, so a state change that arrives during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewCtrlPlaceholderState = null;
        int viewCtrlPlaceholderStateGet = 0;
        PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        CommentCtrl viewCtrl = mViewCtrl;

        // Mask 0x7 covers all three bits, so any change reads both the listener and the state
        // again. For example, a new value set on placeholderState marks 0x1, and the next pass
        // hands that value to placeholderConfig.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewCtrl != null) {
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                }
                // Registering on every pass moves the observer to the current controller's
                // ObservableInt, or unregisters it when that is null, so a replaced controller's
                // state stops triggering rebinds.
                updateRegistration(0, viewCtrlPlaceholderState);


                // With no controller or no state, the value stays 0 and the listener stays null.
                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.placeholderConfig(this.mboundView1, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.placeholderState
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): all
    flag mapping end*/
}
