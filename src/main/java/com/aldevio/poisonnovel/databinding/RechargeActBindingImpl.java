/*
 * Binds the recharge screen's layout to a RechargeCtrl: the back image gets a click listener that
 * calls the controller's back method, and the placeholder layout is set from the controller's
 * observable placeholder state and reload listener. Setters and observable callbacks only record
 * changes as bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x1 marks a
 * placeholder state change, 0x2 a new controller and 0x4 a full invalidation.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class RechargeActBindingImpl extends RechargeActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions; mapBindings puts them in slots 3
        // to 5, which the constructor hands to the base class as the balance text, give text and
        // recycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBalanceTv, 3);
        sViewsWithIds.put(R.id.mGiveTv, 4);
        sViewsWithIds.put(R.id.recharge_recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImg;
    @NonNull
    private final com.aldevio.poisonnovel.view.PlaceholderLayout placeholderLayout;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any binding pass reads it.
     */
    private long mDirtyFlags = -1L;

    public RechargeActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 to 2 are the root, back image and placeholder layout, found
        // through their binding tags, and 3 to 5 are the views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RechargeActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, index 0, which executeBindings fills with
        // the controller's placeholder state.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImg = (android.widget.ImageView) bindings[1];
        this.backImg.setTag(null);
        this.placeholderLayout = (com.aldevio.poisonnovel.view.PlaceholderLayout) bindings[2];
        this.placeholderLayout.setTag(null);
        // Records this binding on the root view, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation already covers every other
                // bit.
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
        // 248 is the id of the viewCtrl variable
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeCtrl) variable);
        }
        else {
            // Any other variable id is reported as not handled by this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeCtrl ViewCtrl) {
        // The field is written before the dirty bit so the pass that requestRebind triggers reads
        // the new controller. A null controller is accepted; the next pass then removes the back
        // listener and gives the placeholder state 0 with no reload listener.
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
                // Slot 0 only ever holds placeholderState, so any other slot id is ignored.
                return onChangeViewCtrlPlaceholderState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(android.databinding.ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // 0: the whole observable changed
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
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        int viewCtrlPlaceholderStateInt0 = 0;
        com.aldevio.poisonnovel.view.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;

        // Example: a placeholder change alone gives 0x1. Since 0x1 & 0x7 is non-zero, the state is
        // read again here, while 0x1 & 0x6 is zero, so the click listener below is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                }
                // Registering on every pass moves the observer onto the current controller's
                // ObservableInt, or drops it when there is none.
                updateRegistration(0, viewCtrlPlaceholderState);


                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateInt0 = viewCtrlPlaceholderState.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewCtrl != null) {
                // One listener instance is kept and reused across passes; only its target
                // controller is swapped.
                viewCtrlBackAndroidViewViewOnClickListener = (mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener;
                viewCtrlBackAndroidViewViewOnClickListener = viewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
            }

            // Stays null when viewCtrl is null, which removes any earlier click handler.
            this.backImg.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.placeholderConfig(this.placeholderLayout, viewCtrlPlaceholderStateInt0, viewCtrlPlaceholderListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this binding, value is non-null here, because the listener is installed only
            // after setValue received a non-null controller.
            this.value.back(arg0);
        }
    }
}
