/*
 * Pushes a TypeListCtrl into the type_list_act views. setViewCtrl, and any change to the
 * controller's placeholderState ObservableInt, set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and re-reads only what they require.
 * It then sets the Back view's click listener and configures the PlaceholderLayout through
 * BindingAdapters.placeholderConfig. On every pass with a flag set, placeholderState is
 * re-registered, so swapping the controller moves observation to the new controller's
 * ObservableInt.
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
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.TypeListCtrl;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TypeListActBindingImpl extends TypeListActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.smart_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final PlaceholderLayout mboundView2;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    // item status array
    private long mDirtyFlags = -1L;
    public TypeListActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0-2 are the root, Back and PlaceholderLayout found by tag, and 3-5 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TypeListActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked observables: local field 0, placeholderState.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            );
        // Back is found by tag like the private views, so its marker is cleared too; the id-mapped
        // views keep their tags.
        this.Back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (PlaceholderLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs a full first bind, so before any controller is set the back handler is cleared and
        // the placeholder is set to state 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and 0x7 tests below, so a full invalidate
                // refreshes the listener and the placeholder.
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
     * Accepts only id 248; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (248 == variableId) {
            setViewCtrl((TypeListCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration of the new controller's placeholderState is deferred to executeBindings.
     */
    public void setViewCtrl(@Nullable TypeListCtrl ViewCtrl) {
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
                // Local field 0 is the only observable, registered during executeBindings.
                return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // An ObservableInt set notifies with field id 0; any other id returns false, so no rebind
        // is requested.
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
        // Reading and zeroing under the lock keeps a change made during this pass as a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCtrlPlaceholderStateGet = 0;
        PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        ObservableInt viewCtrlPlaceholderState = null;
        TypeListCtrl viewCtrl = mViewCtrl;
        View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: dirty 0x1 from a state change gives 0x1 & 0x6 = 0, so the click listener is
            // kept. Dirty 0x2 from setViewCtrl rebuilds it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl::back
                        viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    }
            }
        // With no controller, both the reload listener and the state stay null, so the placeholder
        // is configured with state 0.
        if (viewCtrl != null) {
            // read viewCtrl.placeholderListener
            viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
            // read viewCtrl.placeholderState
            viewCtrlPlaceholderState = viewCtrl.placeholderState;
        }
        // Called with null too, which unregisters the previous controller's ObservableInt.
        updateRegistration(0, viewCtrlPlaceholderState);


        if (viewCtrlPlaceholderState != null) {
            // read viewCtrl.placeholderState.get()
            viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
        }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when there is no controller, clearing the back click handler.
            this.Back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any flag, so a state change alone re-applies the state with the current
            // reload listener.
            BindingAdapters.placeholderConfig(this.mboundView2, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
    }
    /**
     * Static, holding no binding reference; a click calls the controller's back(View).
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private TypeListCtrl value;
        public OnClickListenerImpl setValue(TypeListCtrl value) {
            this.value = value;
            // A null controller yields null, so no listener without a target is installed.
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
