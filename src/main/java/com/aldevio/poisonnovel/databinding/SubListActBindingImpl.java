/*
 * Connects the sub_list_act layout to a SublistCtrl. The root LinearLayout, a back ImageView and a
 * PlaceholderLayout are bound views, while the SmartRefreshLayout and RecyclerView are only looked
 * up by id and handed to the superclass. Setting the controller sets dirty bit 0x2, a change in
 * its placeholderState ObservableInt sets 0x1, and invalidateAll sets 0x4, and each path requests
 * a rebind. executeBindings clears the bits under the lock and rewires the back click listener
 * when the controller changed or everything was invalidated. It calls
 * BindingAdapters.placeholderConfig with the state and reload listener whenever any bit is set.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.view.PlaceholderLayout;

public class SubListActBindingImpl extends SubListActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 3);
        // Slots 3 and 4 come after the three bound views in slots 0 to 2, which is why mapBindings
        // is asked for 5 slots.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final com.aldevio.poisonnovel.view.PlaceholderLayout mboundView2;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    public SubListActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubListActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which executeBindings uses for placeholderState.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.aldevio.poisonnovel.view.PlaceholderLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x6 and 0x7, so the next pass redoes both the back
                // listener and the placeholder config.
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
        // Only variable id 248 is accepted; any other id returns false and changes nothing.
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.SublistCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookcity.viewCtrl.SublistCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 lies inside both masks, so a new controller rewires the back button and
            // reapplies the placeholder config.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the controller's placeholderState, which executeBindings registers.
                return onChangeViewCtrlPlaceholderState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(android.databinding.ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Example: dirtyFlags 0x1 passes the two 0x7 checks in executeBindings but fails
                // both 0x6 checks, so placeholderConfig runs again while the back listener stays
                // as it was.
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
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.SublistCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        com.aldevio.poisonnovel.databinding.SubListActBindingImpl.OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {





                // The listener is built only when the controller changed or everything was
                // invalidated. Otherwise the local stays null, but it is never applied, because
                // the block that applies it uses the same 0x6 mask.
                if ((dirtyFlags & 0x6L) != 0) {



                        if (viewCtrl != null) {
                            // read (viewCtrl::back)
                            viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new com.aldevio.poisonnovel.databinding.SubListActBindingImpl.OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                        }
                }

                // placeholderListener is read as a plain field and is not observed, so a new
                // listener on the same controller is picked up only on a pass that some dirty bit
                // triggers.
                if (viewCtrl != null) {
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                }
                // Registering on each pass keeps slot 0 on the current controller's state; without
                // a controller, null is registered.
                updateRegistration(0, viewCtrlPlaceholderState);


                // With no controller or no state object, the state passed on stays 0.
                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The state and the listener are always passed together, so both are refreshed
                // whenever either the state or the controller changes.
                com.aldevio.poisonnovel.common.ui.BindingAdapters.placeholderConfig(this.mboundView2, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.SublistCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.SublistCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the back button's listener is cleared while
            // this instance is kept for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the controller most recently set.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
