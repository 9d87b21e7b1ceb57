/*
 * Binds the my_foucs_act layout to a MyFocusCtrl. The back image gets a click listener that calls
 * the controller's back method, and the placeholder layout is configured from the controller's
 * observable placeholder state and its reload listener. Three dirty bits drive executeBindings:
 * 0x1 for the placeholder state, 0x2 for the controller, and 0x4 for full invalidation. Setting
 * the observed state reconfigures only the placeholder, while the click listener is rebuilt only
 * when the controller or the whole binding changes.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class MyFoucsActBindingImpl extends MyFoucsActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.smart_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.aldevio.poisonnovel.view.PlaceholderLayout mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    /**
     * Six slots cover indexes 0 to 5, which the private constructor reads.
     */
    public MyFoucsActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyFoucsActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root, back image and placeholder are kept here because the base class has no fields
        // for them; each tag is cleared once the view is found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.aldevio.poisonnovel.view.PlaceholderLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which lies in both masks, so the next pass refreshes the
                // placeholder and the click listener.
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
        // Accepts only id 248, the same id notified in setViewCtrl; any other id returns false.
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.mime.viewCtrl.MyFocusCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.mime.viewCtrl.MyFocusCtrl viewCtrl) {
        this.mViewCtrl = viewCtrl;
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
     * Any change to the ObservableInt (field id 0) marks bit 0x1. For example, setting
     * placeholderState leads here; in executeBindings, 0x1 & 0x7 is nonzero while 0x1 & 0x6 is 0,
     * so only placeholderConfig runs.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCtrlPlaceholderStateGet = 0;
        com.aldevio.poisonnovel.view.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        com.aldevio.poisonnovel.module.mime.viewCtrl.MyFocusCtrl viewCtrl = mViewCtrl;
        ObservableInt viewCtrlPlaceholderState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                }
                // Registers the current ObservableInt, or clears slot 0 when it is null, on each
                // pass through this block, so replacing the controller moves observation to the
                // new controller's state.
                updateRegistration(0, viewCtrlPlaceholderState);

                // With no controller or no state, the value stays 0 and the listener stays null,
                // and placeholderConfig receives exactly those.
                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener object is created once and reused; setValue swaps in the current
                // controller, and with a null controller the view gets a null listener.
                if (viewCtrl != null) {
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.placeholderConfig(this.mboundView2, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyFocusCtrl value;
        /**
         * Returns null instead of itself when value is null, so passing the result to
         * setOnClickListener removes the listener.
         */
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyFocusCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the controller's back method.
            this.value.back(view); 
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
