/*
 * Binds the recharge recorder screen to a RechargeRecorderCtrl, giving the back image a click
 * listener that calls the controller's back method and setting the placeholder layout from the
 * controller's observable placeholder state and reload listener. The recycler, refresh layout and
 * title are only located and exposed; no values are bound to them. Changes are recorded as dirty
 * bits under a lock (0x1 placeholder state, 0x2 new controller, 0x4 full invalidation), and
 * executeBindings consumes them in one pass, touching only the views those bits affect.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class RechargeRecorderActBindingImpl extends RechargeRecorderActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views fill slots 3 to 5 of the array that mapBindings builds.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.smart_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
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
     * The value -1 is replaced with 0x4 by invalidateAll in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public RechargeRecorderActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root, back image and placeholder layout found by tag in slots 0 to
        // 2, followed by the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RechargeRecorderActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse order (5, 4, 3) to match the base constructor's order of
        // recycler, refresh layout and title. The value 1 reserves observable slot 0 for the
        // placeholder state.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImg = (android.widget.ImageView) bindings[1];
        this.backImg.setTag(null);
        this.placeholderLayout = (com.aldevio.poisonnovel.view.PlaceholderLayout) bindings[2];
        this.placeholderLayout.setTag(null);
        // Ties this binding to the root view before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces pending bits because 0x4 already forces every part
                // of executeBindings to run.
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
            setViewCtrl((com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeRecorderCtrl) variable);
        }
        else {
            // Any other variable id is reported as not handled by this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeRecorderCtrl ViewCtrl) {
        // Storing the controller before setting bit 0x2 ensures the requested pass sees it. With
        // null, that pass removes the back listener and calls placeholderConfig with 0 and null.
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
                // Only slot 0 is registered, always with the placeholder ObservableInt.
                return onChangeViewCtrlPlaceholderState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(android.databinding.ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the back listener is not rebuilt for a plain state
                    // change.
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
            // The snapshot and clear happen under the same lock that setters use, so bits set
            // during this pass start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeRecorderCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        int viewCtrlPlaceholderStateInt0 = 0;
        com.aldevio.poisonnovel.view.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;

        // Example: after setViewCtrl the bits are 0x2. Since 0x2 & 0x7 and 0x2 & 0x6 are both
        // non-zero, the placeholder and the click listener are both refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                }
                // Moves the single observer onto the new controller's placeholder state, or
                // removes it when the controller or its state is null.
                updateRegistration(0, viewCtrlPlaceholderState);


                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateInt0 = viewCtrlPlaceholderState.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewCtrl != null) {
                // A single listener object is created on first need and then reused, retargeted by
                // setValue.
                viewCtrlBackAndroidViewViewOnClickListener = (mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener;
                viewCtrlBackAndroidViewViewOnClickListener = viewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
            }

            // A null listener here clears the back image's click handler.
            this.backImg.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives 0 and null when no controller or no state is present.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.placeholderConfig(this.placeholderLayout, viewCtrlPlaceholderStateInt0, viewCtrlPlaceholderListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeRecorderCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeRecorderCtrl value) {
            this.value = value;
            // Returning null instead of this keeps a listener with no controller from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this runs from this binding, since setValue received a
            // non-null controller before the listener was installed.
            this.value.back(arg0);
        }
    }
}
