/*
 * Binds the splash layout to a SplashActCtrl: the root RelativeLayout, the overTv TextView in slot
 * 1 and an ImageView in slot 2 come from the bindings array, and the controller drives overTv's
 * visibility and click handler. Setting the controller, or a change in its showAD observable, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values to the views. The setter, the change callback and the binding
 * pass all share the dirty bits, so each one touches them only while synchronized on the binding.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.splash.viewCtrl.SplashActCtrl;

public class SplashActBindingImpl extends SplashActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only launch_view is looked up by id, into slot 2 of the three-slot array that
        // mapBindings builds.
        sViewsWithIds.put(R.id.launch_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewCtrlJumpADAndroidViewViewOnClickListener;

    public SplashActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the highest slot used (2) plus one, and the private constructor casts its
        // views out of the array this call returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is filled in executeBindings with
        // viewCtrl.showAD.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies both the listener and the visibility,
        // even before any controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits. 0x4 lies inside both masks 0x6 and 0x7 in
                // executeBindings, so it triggers every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x4 that invalidateAll leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 248 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.splash.viewCtrl.SplashActCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.splash.viewCtrl.SplashActCtrl ViewCtrl) {
        // The field is written outside the lock, and only the dirty bits are synchronized. Bit 0x2
        // falls in both masks 0x6 and 0x7, so both the listener and the visibility are redone.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and updateRegistration(0, ...) fills it with
        // viewCtrl.showAD.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlShowAD((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlShowAD(android.databinding.ObservableField<java.lang.Boolean> ViewCtrlShowAD, int fieldId) {
        // Only fieldId 0 marks the binding dirty; every other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 lies only inside mask 0x7, so a showAD change recomputes visibility but
                // leaves the click listener as it was.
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
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewCtrlShowADGet = null;
        com.aldevio.poisonnovel.module.splash.viewCtrl.SplashActCtrl viewCtrl = mViewCtrl;
        int viewCtrlShowADViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewCtrlShowAD = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewCtrlShowADGet = false;
        com.aldevio.poisonnovel.databinding.SplashActBindingImpl.OnClickListenerImpl viewCtrlJumpADAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no controller, viewCtrlShowAD stays null and null is what gets registered
                // in slot 0.
                if (viewCtrl != null) {
                    // read viewCtrl.showAD
                    viewCtrlShowAD = viewCtrl.showAD;
                }
                // Registering again on each pass keeps slot 0 on the current controller's showAD,
                // so replacing the controller moves the observation to the new field.
                updateRegistration(0, viewCtrlShowAD);


                // A null showAD, or a null value inside it, unboxes to false through safeUnbox,
                // which makes overTv GONE; only a true value makes it VISIBLE.
                if (viewCtrlShowAD != null) {
                    // read viewCtrl.showAD.get()
                    viewCtrlShowADGet = viewCtrlShowAD.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewCtrl.showAD.get())
                androidDatabindingViewDataBindingSafeUnboxViewCtrlShowADGet = android.databinding.ViewDataBinding.safeUnbox(viewCtrlShowADGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewCtrlShowADGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(viewCtrl.showAD.get()) ? View.VISIBLE : View.GONE
                viewCtrlShowADViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewCtrlShowADGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener object is created once and then reused, and setValue points it at
                // the current controller. With no controller the local stays null, so overTv's
                // listener is cleared.
                if (viewCtrl != null) {
                    // read (viewCtrl::jumpAD)
                    viewCtrlJumpADAndroidViewViewOnClickListener = (((mViewCtrlJumpADAndroidViewViewOnClickListener == null) ? (mViewCtrlJumpADAndroidViewViewOnClickListener = new com.aldevio.poisonnovel.databinding.SplashActBindingImpl.OnClickListenerImpl()) : mViewCtrlJumpADAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.overTv.setOnClickListener(viewCtrlJumpADAndroidViewViewOnClickListener);
        }
        // Example: dirtyFlags 0x1 from a showAD change fails both 0x6 checks and passes this one,
        // so only the visibility is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            this.overTv.setVisibility(viewCtrlShowADViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SplashActCtrl value;
        /**
         * Returns null rather than this for a null controller, so the caller clears the view's
         * listener while the cached instance is kept.
         */
        public OnClickListenerImpl setValue(SplashActCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the controller most recently given to setValue.
            this.value.jumpAD(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
