/*
 * Wires the bind_phone_act screen to a BindPhoneNumCtrl in both directions. The controller's three
 * ObservableField<String> values (idCard, code, phoneNum) are observed as local fields 0 to 2 and
 * shown in their EditTexts, while three inverse listeners copy typed text back into the same
 * fields. The controller's back, getCode and submit methods become the click handlers of the back
 * image, the TimerButton and the finish text. Every change only sets bits in mDirtyFlags;
 * executeBindings reads and clears them and updates only the views whose mask matches.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.BindPhoneNumCtrl;

public class BindPhoneActBindingImpl extends BindPhoneActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view gets its slot (7) by id; mapBindings locates slots 0 to 6, giving
        // the eight slots the constructor requests.
        sViewsWithIds.put(R.id.mTitleTv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewCtrlGetCodeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewCtrlSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mRegisterAuthCodeEdtTxtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.code.get()
            //         is viewCtrl.code.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mRegisterAuthCodeEdtTxt);
            // localize variables for thread safety
            // viewCtrl.code
            android.databinding.ObservableField<java.lang.String> viewCtrlCode = null;
            // viewCtrl
            com.aldevio.poisonnovel.module.mime.viewCtrl.BindPhoneNumCtrl viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.code != null
            boolean viewCtrlCodeJavaLangObjectNull = false;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlCode = viewCtrl.code;

                viewCtrlCodeJavaLangObjectNull = (viewCtrlCode) != (null);
                if (viewCtrlCodeJavaLangObjectNull) {




                    // When the value differs, set notifies with field id 0. onChangeViewCtrlCode
                    // turns that into bit 0x2, which leads to a rebind of this same EditText.
                    viewCtrlCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the phone-number EditText and viewCtrl.phoneNum.
     */
    private android.databinding.InverseBindingListener mRegisterPhoneNumberEdtTxtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.phoneNum.get()
            //         is viewCtrl.phoneNum.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mRegisterPhoneNumberEdtTxt);
            // localize variables for thread safety
            // viewCtrl.phoneNum != null
            boolean viewCtrlPhoneNumJavaLangObjectNull = false;
            // viewCtrl.phoneNum
            android.databinding.ObservableField<java.lang.String> viewCtrlPhoneNum = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            com.aldevio.poisonnovel.module.mime.viewCtrl.BindPhoneNumCtrl viewCtrl = mViewCtrl;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlPhoneNum = viewCtrl.phoneNum;

                viewCtrlPhoneNumJavaLangObjectNull = (viewCtrlPhoneNum) != (null);
                if (viewCtrlPhoneNumJavaLangObjectNull) {




                    viewCtrlPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for userIdCard and viewCtrl.idCard.
     */
    private android.databinding.InverseBindingListener userIdCardandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.idCard.get()
            //         is viewCtrl.idCard.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(userIdCard);
            // localize variables for thread safety
            // viewCtrl
            com.aldevio.poisonnovel.module.mime.viewCtrl.BindPhoneNumCtrl viewCtrl = mViewCtrl;
            // viewCtrl.idCard
            android.databinding.ObservableField<java.lang.String> viewCtrlIdCard = null;
            // viewCtrl.idCard != null
            boolean viewCtrlIdCardJavaLangObjectNull = false;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlIdCard = viewCtrl.idCard;

                viewCtrlIdCardJavaLangObjectNull = (viewCtrlIdCard) != (null);
                if (viewCtrlIdCardJavaLangObjectNull) {




                    viewCtrlIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public BindPhoneActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, back image, phone, code, button, userIdCard, finish text and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BindPhoneActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3, one for each observed ObservableField. The view arguments come from
        // slots 6, 4, 3, 2, 7 and 5, in the order the superclass constructor expects.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (com.aldevio.poisonnovel.view.TimerButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            );
        // mapBindings has already located each of these views, so their tags are reset to null.
        this.mFinishTv.setTag(null);
        this.mRegistAuthCodeBtn.setTag(null);
        this.mRegisterAuthCodeEdtTxt.setTag(null);
        this.mRegisterPhoneNumberEdtTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.userIdCard.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first executeBindings also attaches the text watchers; that
        // happens only under this bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask in executeBindings, so all views are refreshed
                // and the watchers are installed.
                mDirtyFlags = 0x10L;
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
        // 248 is the controller's variable id, the same id that setViewCtrl notifies.
        if (248 == variableId) {
            setViewCtrl((BindPhoneNumCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable BindPhoneNumCtrl ViewCtrl) {
        // The controller itself is not observed. Reassigning it sets bit 0x8, which every content
        // mask includes, so the listeners and all three texts are rebound and the field
        // registrations move to the new controller's fields.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is idCard, 1 is code, 2 is
        // phoneNum.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlIdCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewCtrlCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCtrlPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for all properties
    private boolean onChangeViewCtrlIdCard(android.databinding.ObservableField<java.lang.String> ViewCtrlIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x2 for the code field.
     */
    private boolean onChangeViewCtrlCode(android.databinding.ObservableField<java.lang.String> ViewCtrlCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for the phoneNum field.
     */
    private boolean onChangeViewCtrlPhoneNum(android.databinding.ObservableField<java.lang.String> ViewCtrlPhoneNum, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the update set fresh
            // bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCtrlIdCardGet = null;
        // localize variables for thread safety
        // viewCtrl.idCard
        android.databinding.ObservableField<java.lang.String> viewCtrlIdCard = null;
        android.view.View.OnClickListener viewCtrlGetCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        com.aldevio.poisonnovel.module.mime.viewCtrl.BindPhoneNumCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlSubmitAndroidViewViewOnClickListener = null;
        java.lang.String viewCtrlCodeGet = null;
        java.lang.String viewCtrlPhoneNumGet = null;
        // viewCtrl.code
        android.databinding.ObservableField<java.lang.String> viewCtrlCode = null;
        // viewCtrl.phoneNum
        android.databinding.ObservableField<java.lang.String> viewCtrlPhoneNum = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the controller changed or a full refresh is due. With a null controller,
            // the three listener locals stay null and the views get no click handler.
            if (((dirtyFlags & 0x18L) != 0)) {
                // Each setValue call returns the cached listener now holding this controller.
                if (viewCtrl != null) {
                    // read viewCtrl::getCode
                    viewCtrlGetCodeAndroidViewViewOnClickListener = (((mViewCtrlGetCodeAndroidViewViewOnClickListener == null) ? (mViewCtrlGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlGetCodeAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::submit
                    viewCtrlSubmitAndroidViewViewOnClickListener = (((mViewCtrlSubmitAndroidViewViewOnClickListener == null) ? (mViewCtrlSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlSubmitAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
            }
            // 0x19 means the idCard bit, the controller bit or a full refresh. For example, typing
            // in the code EditText sets only 0x2, so this block and the idCard setText are
            // skipped.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewCtrl != null) {
                        // read viewCtrl.idCard
                        viewCtrlIdCard = viewCtrl.idCard;
                    }
                    // Moves observation of slot 0 to the current idCard field, or drops it when
                    // that field or the controller is null. This happens before get, so later sets
                    // on that field are reported.
                    updateRegistration(0, viewCtrlIdCard);

                    if (viewCtrlIdCard != null) {
                        // read viewCtrl.idCard.get()
                        viewCtrlIdCardGet = viewCtrlIdCard.get();
                    }
            }
            // 0x1a means the code bit, the controller bit or a full refresh.
            if (((dirtyFlags & 0x1aL) != 0)) {
                    if (viewCtrl != null) {
                        // read viewCtrl.code
                        viewCtrlCode = viewCtrl.code;
                    }
                    updateRegistration(1, viewCtrlCode);

                    if (viewCtrlCode != null) {
                        // read viewCtrl.code.get()
                        viewCtrlCodeGet = viewCtrlCode.get();
                    }
            }
            // 0x1c means the phoneNum bit, the controller bit or a full refresh.
            if (((dirtyFlags & 0x1cL) != 0)) {
                    if (viewCtrl != null) {
                        // read viewCtrl.phoneNum
                        viewCtrlPhoneNum = viewCtrl.phoneNum;
                    }
                    updateRegistration(2, viewCtrlPhoneNum);

                    if (viewCtrlPhoneNum != null) {
                        // read viewCtrl.phoneNum.get()
                        viewCtrlPhoneNumGet = viewCtrlPhoneNum.get();
                    }
            }
        }
        // Click handlers are attached only when the controller changes or on a full refresh, never
        // on text edits.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mFinishTv.setOnClickListener(viewCtrlSubmitAndroidViewViewOnClickListener);
            this.mRegistAuthCodeBtn.setOnClickListener(viewCtrlGetCodeAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRegisterAuthCodeEdtTxt, viewCtrlCodeGet);
        }
        // Watchers are attached only under the full-refresh bit, so they are set from the
        // constructor's invalidateAll and on any later invalidateAll, not when the controller
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is supplied; the before, on and after callbacks are passed
            // as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mRegisterAuthCodeEdtTxt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRegisterAuthCodeEdtTxtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mRegisterPhoneNumberEdtTxt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRegisterPhoneNumberEdtTxtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userIdCard, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userIdCardandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRegisterPhoneNumberEdtTxt, viewCtrlPhoneNumGet);
        }
        // A null controller or field leaves the text null, so the EditText is given null text.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userIdCard, viewCtrlIdCardGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BindPhoneNumCtrl value;
        /**
         * Returning null for a null controller lets executeBindings clear the click handler
         * instead of attaching this object.
         */
        public OnClickListenerImpl setValue(BindPhoneNumCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's back method, passing the clicked view.
            value.back(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but it forwards the click to getCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BindPhoneNumCtrl value;
        public OnClickListenerImpl1 setValue(BindPhoneNumCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.getCode(arg0);
        }
    }
    /**
     * Same shape again, forwarding the click to submit.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BindPhoneNumCtrl value;
        public OnClickListenerImpl2 setValue(BindPhoneNumCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.submit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.idCard
        flag 1 (0x2L): viewCtrl.code
        flag 2 (0x4L): viewCtrl.phoneNum
        flag 3 (0x8L): viewCtrl
        flag 4 (0x10L): null
    flag mapping end*/
}
