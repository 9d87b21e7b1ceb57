/*
 * Binds an AllMovingCtrl to the all_miving_act layout. The back image gets a click listener that
 * forwards to the controller, and a placeholder layout gets the controller's placeholder state and
 * reload listener. Three dirty bits drive rebinding: 0x1 when the observed ObservableInt
 * placeholder state changes, 0x2 for a new controller, and 0x4 for a full invalidation.
 * setViewCtrl and the field-change callback set bits and request a rebind. executeBindings takes
 * and clears the bits under a lock, then updates only the views whose bits are set.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class AllMivingActBindingImpl extends AllMivingActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without bindings are found by ID, at slots 3 to 5. Slots 0 to 2
        // hold the root, the back image and the placeholder layout, whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id._title, 3);
        sViewsWithIds.put(R.id.smart_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    /**
     * The root LinearLayout is kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the placeholder state and reload listener in executeBindings.
     */
    @NonNull
    private final com.aldevio.poisonnovel.view.PlaceholderLayout mboundView2;
    /**
     * Reused across passes, so a new controller only changes the listener's target instead of
     * creating another listener.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    public AllMivingActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: three for the tagged views and three for the ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AllMivingActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of local observable fields. Field 0 is the controller's
        // placeholderState.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.Back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.aldevio.poisonnovel.view.PlaceholderLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, 0x6 and 0x7, so a full
                // invalidation reruns every binding.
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
        // 248 is the variable id of viewCtrl
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.AllMovingCtrl) variable);
        }
        else {
            // Any id other than 248 leaves state unchanged and returns false, so a caller can tell
            // the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookcity.viewCtrl.AllMovingCtrl ViewCtrl) {
        // The field is stored before the bit is set and the rebind requested, so the scheduled
        // pass reads the new controller.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // 0x2 marks a controller change. The pass then rebuilds the click listener and rereads
            // both placeholder values.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers under the viewCtrl id, then schedules the pass.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the placeholder ObservableInt that executeBindings registers. No other
        // ids are registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlPlaceholderState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(android.databinding.ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // fieldId 0 means the whole observable changed, which for an ObservableInt is its value.
        // Returning true asks for a rebind. Bit 0x1 lies outside the 0x6 mask, so only the
        // placeholder layout is refreshed.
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
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets new bits and is handled by another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCtrlPlaceholderStateGet = 0;
        com.aldevio.poisonnovel.view.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.AllMovingCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        android.view.View.OnClickListener viewCtrlBack = null;

        // Any of the three bits means the controller values must be read. For example, after
        // setViewCtrl alone the flags are 0x2, which passes both this test and the 0x6 test.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null controller viewCtrlBack stays null, so the back image ends up with
                // no click listener.
                if ((dirtyFlags & 0x6L) != 0 && viewCtrl != null) {
                    if(mViewCtrlBackAndroidViewViewOnClickListener == null) {
                        mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself because viewCtrl is non-null here.
                    viewCtrlBack = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                }

                if (viewCtrl != null) {
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                }
                // observe placeholderState so its changes trigger a rebind
                updateRegistration(0, viewCtrlPlaceholderState);

                // With a null controller or null state the value stays 0, and placeholderConfig
                // receives 0.
                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
        }
        // Only a controller change or a full invalidation touches the listener. A state-only
        // change (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.Back.setOnClickListener(viewCtrlBack);
        }
        // The placeholder layout is updated on any bit, receiving the state value and the reload
        // listener together.
        if ((dirtyFlags & 0x7L) != 0) {
            com.aldevio.poisonnovel.common.ui.BindingAdapters.placeholderConfig(this.mboundView2, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
    }
    /**
     * Holds the controller that clicks are forwarded to. setValue returns null for a null
     * controller, so no listener gets installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.AllMovingCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.AllMovingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings only
            // uses the listener after setValue with a non-null controller.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
