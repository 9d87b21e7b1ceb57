/*
 * Concrete binding for about_person_act that connects an AboutPersonCtrl to the contact EditText
 * in both directions and wires the back image and the confirm button to the controller. Setting
 * the controller, or a change in its contact ObservableField, sets bits in mDirtyFlags and
 * requests a rebind; executeBindings then consumes the bits and updates the affected views. Text
 * the user types flows the other way: a text watcher calls an InverseBindingListener, which writes
 * into the same contact field and so triggers a rebind of the text. The two nested listener
 * classes are cached and forward clicks to the controller's back and clickbtnPersonOk methods.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.AboutPersonCtrl;

public class AboutPersonActBindingImpl extends AboutPersonActBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mYouxiangTv slot 4 and mPersonTv slot 5; slots 0 to 3 have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor and attached to the EditText only on a full refresh.
     */
    private InverseBindingListener mYouxiangTvEdtxtandroidTextAttrChanged;
    /**
     * Bits: 1 means the contact value changed, 2 means the controller was replaced and 4 means
     * full refresh; read and written under synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;

    public AboutPersonActBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 binding slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    static {
        sViewsWithIds.put(R.id.mYouxiangTv, 4);
        sViewsWithIds.put(R.id.mPersonTv, 5);
    }

    private AboutPersonActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the confirm button, 5 is mPersonTv, 4 is mYouxiangTv and 2 is the EditText;
        // the 1 is the count of observed local fields, here the contact ObservableField.
        super(bindingComponent, root, 1, (Button) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (EditText) bindings[2]);
        this.mDirtyFlags = -1L;
        // Two-way binding: writes the edited text back into the controller's contact field
        this.mYouxiangTvEdtxtandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the view's current text as a String each time the watcher reports a
                // change.
                String mYouxiangTvEdtxtandroidTextAttr = TextViewBindingAdapter.getTextString(AboutPersonActBindingImpl.this.mYouxiangTvEdtxt);
                AboutPersonCtrl aboutPersonCtrl = AboutPersonActBindingImpl.this.mViewCtrl;
                boolean viewCtrlNotNull = aboutPersonCtrl != null;
                // If the controller or its contact field is null, the typed text is dropped and
                // nothing is written back.
                if (viewCtrlNotNull) {
                    ObservableField<String> observableField = aboutPersonCtrl.contact;
                    boolean contactNotNull = observableField != null;
                    if (contactNotNull) {
                        // Setting the field notifies this binding through local field 0, which
                        // sets bit 1 and leads to setText on the same view.
                        // TextViewBindingAdapter.setText leaves the view alone when the text has
                        // not changed, so the round trip settles.
                        observableField.set(mYouxiangTvEdtxtandroidTextAttr);
                    }
                }
            }
        };
        this.btnPersonOk.setTag(null);
        this.mYouxiangTvEdtxt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 on its own passes the 7, 6 and 4 masks in executeBindings, so the text, the
            // listeners and the text watcher are all set.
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
        // 248 is the id of the viewCtrl variable, also used with notifyPropertyChanged below;
        // other ids return false.
        if (248 != variableId) {
            return false;
        }
        setViewCtrl((AboutPersonCtrl) variable);
        return true;
    }

    @Override // com.aldevio.poisonnovel.databinding.AboutPersonActBinding
    public void setViewCtrl(AboutPersonCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 2 rebinds the click listeners and the contact text on the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlContact((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewCtrlContact(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, the notification that ObservableField.set sends, counts as a change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 refreshes only the EditText; the listeners are untouched because 1 & 6 is 0.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
        OnClickListenerImpl1 mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener;
        long dirtyFlags;
        String contactGet;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags together under the lock means a change that arrives
            // mid-pass sets fresh bits for another pass.
            this.mDirtyFlags = 0;
        }
        AboutPersonCtrl aboutPersonCtrl = this.mViewCtrl;
        ObservableField<String> observableField = null;
        OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener2 = null;
        OnClickListenerImpl1 mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener2 = null;
        if ((dirtyFlags & 7) != 0) {
            if (aboutPersonCtrl != null) {
                observableField = aboutPersonCtrl.contact;
            }
            // Registering the current contact field, or null, as local field 0 drops the
            // registration on any earlier field, so a replaced controller no longer triggers
            // rebinds.
            updateRegistration(0, observableField);
            if (observableField != null) {
                contactGet = observableField.get();
            } else {
                contactGet = null;
            }
            // Listeners are resolved only when the controller is non-null and bit 2 or 4 is
            // present; otherwise the locals stay null.
            if (!((aboutPersonCtrl == null) || (dirtyFlags & 6) == 0)) {
                if (this.mViewCtrlBackAndroidViewViewOnClickListener == null) {
                    mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mViewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener;
                } else {
                    mViewCtrlBackAndroidViewViewOnClickListener = this.mViewCtrlBackAndroidViewViewOnClickListener;
                }
                mViewCtrlBackAndroidViewViewOnClickListener2 = mViewCtrlBackAndroidViewViewOnClickListener.setValue(aboutPersonCtrl);
                if (this.mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener == null) {
                    mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener = mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener;
                } else {
                    mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener = this.mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener;
                }
                mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener2 = mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener.setValue(aboutPersonCtrl);
            }
        } else {
            contactGet = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // With a null controller these are null listeners, which removes earlier click
            // handlers from both views.
            this.btnPersonOk.setOnClickListener(mViewCtrlClickbtnPersonOkAndroidViewViewOnClickListener2);
            this.mboundView1.setOnClickListener(mViewCtrlBackAndroidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 7) != 0) {
            // contactGet is null when the controller or its contact field is null.
            TextViewBindingAdapter.setText(this.mYouxiangTvEdtxt, contactGet);
        }
        // Only a full refresh installs the watcher. Example: setViewCtrl alone gives flags 2, and
        // 2 & 4 is 0, so the watcher installed on the first pass stays in place.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mYouxiangTvEdtxt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mYouxiangTvEdtxtandroidTextAttrChanged);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AboutPersonCtrl value;

        public OnClickListenerImpl1 setValue(AboutPersonCtrl value) {
            this.value = value;
            // A null controller yields null, so the view receives no listener instead of one
            // holding null.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickbtnPersonOk(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private AboutPersonCtrl value;

        public OnClickListenerImpl setValue(AboutPersonCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
}
