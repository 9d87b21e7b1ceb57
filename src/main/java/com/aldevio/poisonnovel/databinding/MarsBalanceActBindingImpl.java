/*
 * Binds the balance screen's views to a MarsBalanceCtrl. The Right view and the image in slot 1
 * get click listeners that call serviceNotift() and back() on the controller. Two text views show
 * its todayOverCount and todayGetCount strings, and a PlaceholderLayout is configured from its
 * placeholderState and placeholderListener. Setting the controller, or a change in any of its
 * three observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose mask matches. The
 * observables are registered to slots 0–2 during executeBindings, which lets onFieldChange map a
 * slot back to its flag bit.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class MarsBalanceActBindingImpl extends MarsBalanceActBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to their slot in the bindings array. Slots
     * 6–10 are filled this way and slots 0–5 from tagged views, which gives the array size of 11
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id._title, 6);
        sViewsWithIds.put(R.id.mTodayOverCountRL, 7);
        sViewsWithIds.put(R.id.mTodayGetCountRL, 8);
        sViewsWithIds.put(R.id.smart_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0, 1 and 5 are not passed to the superclass constructor, so they are held here. Slot 1
     * takes the back listener and slot 5 is the placeholder.
     */
    private final android.widget.ImageView mboundView1;
    private final com.aldevio.poisonnovel.view.PlaceholderLayout mboundView5;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlServiceNotiftAndroidViewViewOnClickListener;

    public MarsBalanceActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Locates all 11 slots in the inflated tree, then hands them to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MarsBalanceActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: placeholderState, todayOverCount and todayGetCount.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            );
        // Clears the binding tags that were used to find these views, now that they are held as
        // fields; setRootTag then links the root to this binding.
        this.Right.setTag(null);
        this.mTodayGetCountTv.setTag(null);
        this.mTodayOverCountTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.aldevio.poisonnovel.view.PlaceholderLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-invalidated bit, and every section mask in executeBindings
                // (0x18, 0x19, 0x1a, 0x1c) contains it, so a full invalidation refreshes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches a variable by its id. 248 is viewCtrl; any other id is refused with false, which
     * tells the caller that this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 248: viewCtrl
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.mime.viewCtrl.MarsBalanceCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller and sets bit 0x8. Its observables are not registered here but in
     * executeBindings, where they are read from the new controller. A null controller is accepted
     * and leads to null listeners and null text on the next bind.
     */
    public void setViewCtrl(com.aldevio.poisonnovel.module.mime.viewCtrl.MarsBalanceCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is placeholderState, 1 is
        // todayOverCount and 2 is todayGetCount. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlPlaceholderState((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewCtrlTodayOverCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCtrlTodayGetCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(android.databinding.ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // fieldId 0 means the observable's value changed as a whole, and returning true makes the
        // binding schedule a rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlTodayOverCount(android.databinding.ObservableField<java.lang.String> ViewCtrlTodayOverCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlTodayGetCount(android.databinding.ObservableField<java.lang.String> ViewCtrlTodayGetCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCtrlTodayGetCountGet = null;
        int viewCtrlPlaceholderStateGet = 0;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        android.databinding.ObservableField<java.lang.String> viewCtrlTodayGetCount = null;
        OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener = null;
        java.lang.String viewCtrlTodayOverCountGet = null;
        com.aldevio.poisonnovel.module.mime.viewCtrl.MarsBalanceCtrl viewCtrl = mViewCtrl;
        com.aldevio.poisonnovel.view.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        android.databinding.ObservableField<java.lang.String> viewCtrlTodayOverCount = null;
        OnClickListenerImpl1 mViewCtrlServiceNotiftAndroidViewViewOnClickListener = null;

        // 0x18 is the controller bit 0x8 plus the invalidate bit 0x10. Listeners are rebuilt only
        // when the controller itself was replaced or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl::back
                    if (this.mViewCtrlBackAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null controller, so the view ends up with no
                    // listener rather than one that would call a method on null.
                    mViewCtrlBackAndroidViewViewOnClickListener = this.mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read viewCtrl::serviceNotift
                    if (this.mViewCtrlServiceNotiftAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlServiceNotiftAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mViewCtrlServiceNotiftAndroidViewViewOnClickListener = this.mViewCtrlServiceNotiftAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
        }
        // For example, if only placeholderState fired, dirtyFlags is 0x1. Because 0x1 & 0x19 is
        // nonzero, this block runs, while 0x1 & 0x1a, 0x1c and 0x18 are all zero, so the texts and
        // listeners are left alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewCtrl != null) {
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                }
                // This runs even when the value is null: registering null drops the listener on
                // any previously observed ObservableInt, so an old controller stops triggering
                // rebinds.
                updateRegistration(0, viewCtrlPlaceholderState);

                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewCtrl != null) {
                    viewCtrlTodayOverCount = viewCtrl.todayOverCount;
                }
                updateRegistration(1, viewCtrlTodayOverCount);

                if (viewCtrlTodayOverCount != null) {
                    // read viewCtrl.todayOverCount.get()
                    viewCtrlTodayOverCountGet = viewCtrlTodayOverCount.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewCtrl != null) {
                    viewCtrlTodayGetCount = viewCtrl.todayGetCount;
                }
                updateRegistration(2, viewCtrlTodayGetCount);

                if (viewCtrlTodayGetCount != null) {
                    // read viewCtrl.todayGetCount.get()
                    viewCtrlTodayGetCountGet = viewCtrlTodayGetCount.get();
                }
        }
        // Views are written only after all values are read, and each under the same mask that
        // computed its value, so no view receives a default left by a skipped block.
        if ((dirtyFlags & 0x18L) != 0) {
            this.Right.setOnClickListener(mViewCtrlServiceNotiftAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mViewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTodayGetCountTv, viewCtrlTodayGetCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTodayOverCountTv, viewCtrlTodayOverCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives 0 and a null listener when the controller is absent.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.placeholderConfig(this.mboundView5, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
    }
    /**
     * Click adapter that forwards to MarsBalanceCtrl.back. One instance is kept per binding and
     * retargeted through setValue; onClick relies on setValue never handing out an instance whose
     * value is null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MarsBalanceCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MarsBalanceCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    /**
     * Same pattern for serviceNotift; this one is attached to the Right view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MarsBalanceCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MarsBalanceCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.serviceNotift(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.placeholderState
        flag 1 (0x2L): viewCtrl.todayOverCount
        flag 2 (0x4L): viewCtrl.todayGetCount
        flag 3 (0x8L): viewCtrl
        flag 4 (0x10L): null
    flag mapping end*/
}
