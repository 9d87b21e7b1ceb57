/*
 * Binds the search_result_frag layout to a SearchResultCtrl, where only the root LinearLayout and
 * a PlaceholderLayout carry binding work and the refresh layout and list are located by id.
 * Setting the controller, or a change in its placeholderState ObservableInt, sets a dirty bit and
 * requests a rebind. executeBindings then reads the controller's placeholderListener and the
 * current int state and passes both to BindingAdapters.placeholderConfig. mDirtyFlags, guarded by
 * synchronized(this), carries the pending work between these calls.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchResultCtrl;

public class SearchResultFragBindingImpl extends SearchResultFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the PlaceholderLayout, so the id-only views take slots 2
        // and 3.
        sViewsWithIds.put(R.id.smart_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.aldevio.poisonnovel.view.PlaceholderLayout mboundView1;

    public SearchResultFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 through 3, matching the highest slot (3) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, which holds the controller's placeholderState.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.aldevio.poisonnovel.view.PlaceholderLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies inside the 0x7 mask, so the first pass reads
                // everything.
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
        // Only variable id 248 is accepted here; any other id returns false.
        if (248 == variableId) {
            setViewCtrl((SearchResultCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable SearchResultCtrl ViewCtrl) {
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
                // Slot 0 is always registered with an ObservableInt, so the cast holds.
                return onChangeViewCtrlPlaceholderState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(android.databinding.ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // fieldId 0 is the whole-object notice an ObservableInt sends when its value is set, and
        // it maps to bit 0x1.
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
        int viewCtrlPlaceholderStateInt0 = 0;
        com.aldevio.poisonnovel.view.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchResultCtrl viewCtrl = mViewCtrl;

        // 0x7 covers all three bits, so any change reads both controller members again. A null
        // controller gives state 0 and a null listener, and both are still passed to
        // placeholderConfig.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read ViewCtrl
                    viewCtrl = mViewCtrl;


                if (viewCtrl != null) {
                    // read ViewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                    // read ViewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                }
            // Moves observation to the current controller's ObservableInt, or to nothing when the
            // controller is null, so later set calls on it mark bit 0x1.
            updateRegistration(0, viewCtrlPlaceholderState);


            if (viewCtrlPlaceholderState != null) {
                // read ViewCtrl.placeholderState.get()
                viewCtrlPlaceholderStateInt0 = viewCtrlPlaceholderState.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // One call configures the placeholder from the state and the reload listener. For
            // example, a state change alone (0x1) still passes the unchanged listener again.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.placeholderConfig(this.mboundView1, viewCtrlPlaceholderStateInt0, viewCtrlPlaceholderListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewCtrl.placeholderState
        flag 1 (0x2L): ViewCtrl
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
