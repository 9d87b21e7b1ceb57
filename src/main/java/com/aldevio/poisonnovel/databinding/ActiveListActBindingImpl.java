/*
 * Wires the active list screen to an ActivelistCtrl. The back ImageView gets a click listener, and
 * the PlaceholderLayout gets the controller's placeholder state and reload listener. The refresh
 * layout and recycler are only looked up by id for the base class. setViewCtrl stores the
 * controller and sets bit 0x2. executeBindings registers the controller's ObservableInt
 * placeholderState as slot 0, and changes to it set 0x1 through onFieldChange. Each pass clears
 * the bits under the lock and applies only the parts whose mask matches.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.find.viewCtrl.ActivelistCtrl;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActiveListActBindingImpl extends ActiveListActBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id land after the three tagged views, at indexes 3 and 4, which is why
        // mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.smart_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final PlaceholderLayout mboundView2;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    public ActiveListActBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActiveListActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, holding placeholderState.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PlaceholderLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x6 and 0x7, so a full invalidate sets the click listener
                // and reapplies the placeholder.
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
        // 248: viewCtrl
        if (248 == variableId) {
            setViewCtrl((ActivelistCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(ActivelistCtrl ViewCtrl) {
        // The controller itself is not registered here. Only its placeholderState is observed, and
        // that registration happens in executeBindings.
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
        // Sets 0x1, which is only in mask 0x7, so a state change reapplies the placeholder without
        // touching the click listener (0x1 & 0x6 is 0).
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
        int viewCtrlPlaceholderStateGet = 0;
        ActivelistCtrl viewCtrl = mViewCtrl;
        ObservableInt viewCtrlPlaceholderState = null;
        View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxViewCtrlBackAndroidViewViewOnClickListener = null;
        PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;

        // 0x6 is the viewCtrl bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no controller the listener stays null, so the back view ends up with no
                // click listener.
                if (viewCtrl != null) {
                    // read viewCtrl::back
                    androidxDatabindingViewDataBindingSafeUnboxViewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                }
                // Runs even when the state is null, which drops observation of any previous state
                // object. A new controller therefore moves observation to its own field.
                updateRegistration(0, viewCtrlPlaceholderState);


                // Without a controller or state, placeholderConfig receives 0.
                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxViewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.placeholderConfig(this.mboundView2, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ActivelistCtrl value;
        public OnClickListenerImpl setValue(ActivelistCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the controller's back method.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.placeholderState
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
