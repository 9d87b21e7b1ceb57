/*
 * Pushes a TopiclistCtrl into the topic_list_act views. setViewCtrl, and any change to the
 * controller's placeholderState ObservableInt, set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and re-reads only what they
 * require. It then updates the back ImageView's click listener and configures the
 * PlaceholderLayout through BindingAdapters.placeholderConfig. placeholderState is re-registered
 * on every pass that has a flag set, so replacing the controller moves observation to the new
 * controller's ObservableInt.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.find.viewCtrl.TopiclistCtrl;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicListActBindingImpl extends TopicListActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final PlaceholderLayout mboundView2;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    // item status array
    private long mDirtyFlags = -1L;
    public TopicListActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: slots 0-2 are the root, back ImageView and
        // PlaceholderLayout, and slots 3-4 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopicListActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked observables: local field 0, the controller's
        // placeholderState.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PlaceholderLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views get null-controller defaults even before any
        // controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x6 and 0x7 tests in
                // executeBindings, so every view is refreshed.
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

    /**
     * Returns false for any id other than 248, so code that sets variables by id can tell whether
     * this layout declares it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (248 == variableId) {
            setViewCtrl((TopiclistCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not register placeholderState here; that happens in executeBindings once the new
     * controller is read.
     */
    public void setViewCtrl(@Nullable TopiclistCtrl ViewCtrl) {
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
            // Slot 0 is the only registered observable, the placeholderState from executeBindings.
            case 0 :
                return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // ObservableInt.set notifies with field id 0, so that change sets flag 0x1. Other ids are
        // ignored and return false, so no rebind follows.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and schedules its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCtrlPlaceholderStateGet = 0;
        PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        ObservableInt viewCtrlPlaceholderState = null;
        TopiclistCtrl viewCtrl = mViewCtrl;
        View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: only placeholderState changed, so dirty is 0x1 and 0x1 & 0x6 is 0, leaving
            // the click listener untouched. After setViewCtrl dirty is 0x2 and the listener is
            // rebuilt.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl::back
                        viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    }
            }
        // With a null controller, both the listener and the state stay null, so the placeholder is
        // configured with state 0 and no reload listener.
        if (viewCtrl != null) {
            // read viewCtrl.placeholderListener
            viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
            // read viewCtrl.placeholderState
            viewCtrlPlaceholderState = viewCtrl.placeholderState;
        }
        // Also called with null, so a listener left on the previous controller's ObservableInt is
        // removed.
        updateRegistration(0, viewCtrlPlaceholderState);


        if (viewCtrlPlaceholderState != null) {
            // read viewCtrl.placeholderState.get()
            viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
        }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes null when there is no controller, which clears the back click handler.
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any flag, so a change to the state alone re-applies the current state
            // together with the current reload listener.
            BindingAdapters.placeholderConfig(this.mboundView2, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
    }
    /**
     * Static, so it holds no reference to the binding; it only forwards clicks to the controller's
     * back(View).
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private TopiclistCtrl value;
        public OnClickListenerImpl setValue(TopiclistCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the caller installs no listener at all
            // instead of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.back(view); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewCtrl.placeholderState
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
