/*
 * Binds the reader-rank screen to a ReaderRankCtrl. setViewCtrl stores the controller and marks it
 * dirty, and executeBindings later reads it to wire three click listeners and configure the
 * placeholder view. The controller's placeholder state is an ObservableInt registered as local
 * field 0, so its changes come back through onFieldChange and re-run only the placeholder step.
 * All methods share mDirtyFlags under the object's lock: 0x1 means the placeholder state changed,
 * 0x2 a new controller, and 0x4 a full invalidation. requestRebind asks the base class to run
 * executeBindings later.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class ReaderRankActBindingImpl extends ReaderRankActBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives view ids with no bound expression their slots (5 to 10) in the bindings array; slots 0
     * to 4 hold the views the layout tags for binding, 11 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.smart_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.mGiveRL, 8);
        sViewsWithIds.put(R.id.tv_gold, 9);
        sViewsWithIds.put(R.id.tv_rank, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.aldevio.poisonnovel.view.PlaceholderLayout mboundView4;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlIntroduceAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlPromoteRankAndroidViewViewOnClickListener;

    public ReaderRankActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 11-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReaderRankActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single placeholder-state
        // field handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mGiveTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.aldevio.poisonnovel.view.PlaceholderLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The root is tagged with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first pass, so the views are bound even before any controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 lies in both masks tested in
                // executeBindings (0x7 and 0x6).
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
        // Only id 248 is accepted, the same id setViewCtrl reports; any other id returns false and
        // leaves this binding unchanged.
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRankCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRankCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // 0x2 lies in both masks, so a new controller re-reads the placeholder fields and
            // re-targets every listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change here sets only bit 0x1, so the next pass rebinds the placeholder but
                // skips the listener steps, whose mask is 0x6.
                return onChangeViewCtrlPlaceholderState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(android.databinding.ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // Only a whole-object change (BR._all) marks the state dirty; other field ids return
        // false.
        if (fieldId == com.aldevio.poisonnovel.BR._all) {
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
            // Copying and zeroing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCtrlPlaceholderStateGet = 0;
        com.aldevio.poisonnovel.view.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRankCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        OnClickListenerImpl2 viewCtrlPromoteRankAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlIntroduceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewCtrl != null) {
                    // read viewCtrl::placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                    // read viewCtrl::placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                }
                // Registering again on each pass moves the observer to whatever ObservableInt the
                // current controller holds; with a null controller null is registered and the
                // state stays 0.
                updateRegistration(0, viewCtrlPlaceholderState);


                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl::placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Each listener object is created once and reused, and setValue points it at the
                // current controller. With a null controller the locals stay null, so the views
                // get null click listeners.
                if (viewCtrl != null) {
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::introduce
                    viewCtrlIntroduceAndroidViewViewOnClickListener = (((mViewCtrlIntroduceAndroidViewViewOnClickListener == null) ? (mViewCtrlIntroduceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlIntroduceAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::promoteRank
                    viewCtrlPromoteRankAndroidViewViewOnClickListener = (((mViewCtrlPromoteRankAndroidViewViewOnClickListener == null) ? (mViewCtrlPromoteRankAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlPromoteRankAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mGiveTv.setOnClickListener(viewCtrlPromoteRankAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlIntroduceAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.placeholderConfig(this.mboundView4, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRankCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRankCtrl value) {
            this.value = value;
            // Returning null for a null controller means a listener whose onClick would
            // dereference a missing target is never attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRankCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRankCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.introduce(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRankCtrl value;
        public OnClickListenerImpl2 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRankCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.promoteRank(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
