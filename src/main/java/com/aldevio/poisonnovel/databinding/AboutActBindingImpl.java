/*
 * Concrete binding for about_act that writes an AboutCtrl's version text into a TextView and wires
 * two click handlers to the controller. Calling setViewCtrl, or changing the controller's version
 * ObservableField, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits under the lock, clears them and updates only the views each bit touches. The two
 * nested listener classes are kept and reused across rebinds, and they forward clicks to the
 * controller's back and clickICPbeiAn methods.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.AboutCtrl;

public class AboutActBindingImpl extends AboutActBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots 4 to 7 of the bindings array; slots 0 to 3 are views that have no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final android.widget.LinearLayout mboundView0;

    private final android.widget.ImageView mboundView1;
    /**
     * Pending work as a bit set, guarded by synchronized(this): 1 means the version value changed,
     * 2 means the controller was replaced and 4 means full refresh.
     */
    private long mDirtyFlags;
    /**
     * Cached so that each rebind retargets the same listener object instead of allocating a new
     * one.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener;

    static {
        sViewsWithIds.put(R.id.mCompanyTv, 4);
        sViewsWithIds.put(R.id.mCompanyCopyrightTv, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.logo, 7);
    }

    public AboutActBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of binding slots, indices 0 to 7, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AboutActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (View) bindings[6], (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        // Starts with every bit set; invalidateAll at the end replaces this with 4, which
        // executeBindings treats as refresh everything.
        this.mDirtyFlags = -1;
        // These views are located through layout tags rather than sViewsWithIds, and clearing the
        // tags afterwards leaves that slot free.
        this.ICPbeiAn.setTag(null);
        this.mMarsNoveLTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 4 on its own already passes both the 7 and the 6 masks in
            // executeBindings, so every view is refreshed.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 248 is the id of the viewCtrl variable, the same id that is passed to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (248 != variableId) {
            return false;
        }
        setViewCtrl((AboutCtrl) variable);
        return true;
    }

    @Override // com.aldevio.poisonnovel.databinding.AboutActBinding
    public void setViewCtrl(AboutCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 2 makes the next executeBindings rebind both click listeners and the version
            // text.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the version ObservableField, which updateRegistration registers in
            // executeBindings.
            case 0:
                return onChangeViewCtrlVersion((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewCtrlVersion(ObservableField<String> observableField, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableField sends from set; other ids
        // are reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 refreshes only the version text; 1 & 6 is 0, so the listeners are left alone.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
        OnClickListenerImpl1 mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener;
        long dirtyFlags;
        String versionGet;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and zeroed in one locked step, so a change that arrives during
            // this pass sets new bits and causes another pass.
            this.mDirtyFlags = 0;
        }

        OnClickListenerImpl1 mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener2 = null;
        AboutCtrl AboutCtrl = this.mViewCtrl;
        ObservableField<String> observableField = null;
        OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener2 = null;
        // Example: after setViewCtrl alone the flags are 2, and both 2 & 7 and 2 & 6 are nonzero,
        // so listeners and text are both bound. After a version change alone the flags are 1,
        // which reaches the text but not the listeners.
        if ((dirtyFlags & 7) != 0) {
            // With a null controller the listener locals stay null, so the views below receive
            // null click listeners and lose any earlier ones.
            if (!((AboutCtrl == null) || (dirtyFlags & 6) == 0)) {
                if (this.mViewCtrlBackAndroidViewViewOnClickListener == null) {
                    mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mViewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener;
                } else {
                    mViewCtrlBackAndroidViewViewOnClickListener = this.mViewCtrlBackAndroidViewViewOnClickListener;
                }
                mViewCtrlBackAndroidViewViewOnClickListener2 = mViewCtrlBackAndroidViewViewOnClickListener.setValue(AboutCtrl);
                if (this.mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener == null) {
                    mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener = mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener;
                } else {
                    mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener = this.mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener;
                }
                mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener2 = mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener.setValue(AboutCtrl);
            }
            if (AboutCtrl != null) {
                observableField = AboutCtrl.version;
            }
            // Registering slot 0 with the current field, or with null, replaces the previous
            // registration, so a replaced controller's version field stops triggering rebinds.
            updateRegistration(0, observableField);
            if (observableField != null) {
                versionGet = observableField.get();
            } else {
                versionGet = null;
            }
        } else {
            versionGet = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.ICPbeiAn.setOnClickListener(mViewCtrlClickICPbeiAnAndroidViewViewOnClickListener2);
            this.mboundView1.setOnClickListener(mViewCtrlBackAndroidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 7) != 0) {
            // versionGet is null here when the controller or its version field is null.
            TextViewBindingAdapter.setText(this.mMarsNoveLTv, versionGet);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AboutCtrl value;

        public OnClickListenerImpl1 setValue(AboutCtrl value) {
            this.value = value;
            // Returning null for a null controller means the view gets no listener, rather than
            // one holding null.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View arg0) {
            this.value.clickICPbeiAn(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private AboutCtrl value;

        public OnClickListenerImpl setValue(AboutCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
}
