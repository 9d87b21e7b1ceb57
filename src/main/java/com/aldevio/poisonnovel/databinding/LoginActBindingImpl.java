/*
 * Binds a login screen layout to a LoginCtrl controller and the LoginActVM it exposes, keeping
 * views and model in step in both directions. setViewCtrl and invalidateAll set bits in
 * mDirtyFlags and request a rebind. Property changes on the observed LoginActVM reach
 * onFieldChange, which sets one bit per property. executeBindings then takes and clears those bits
 * under the object lock, reads only the model values whose masks match, and writes only the views
 * those values feed. Edits in the password, phone and code fields flow back into the model through
 * three InverseBindingListeners, while click and focus events reach the controller through small
 * listener holders that are reused across rebinds.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.user.viewCtrl.LoginCtrl;
import com.aldevio.poisonnovel.module.user.viewModel.LoginActVM;
import com.aldevio.poisonnovel.view.NoDoubleClickButton;
import com.aldevio.poisonnovel.view.TimerButton;

/**
 * Holds the views the superclass constructor doesn't take, plus one dirty bit per bindable input.
 * Every read and write of mDirtyFlags happens inside synchronized(this), so a rebind running while
 * a change notification arrives on another thread doesn't lose bits.
 */
public class LoginActBindingImpl extends LoginActBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take part in no binding expression to their slot in the bindings
     * array, so mapBindings still finds them. Slots 0 to 19 are views with expressions, found
     * through their layout tags, and 20 to 28 are these plain views, 29 in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves nothing beyond this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backRL, 20);
        sViewsWithIds.put(R.id.placard_ts, 21);
        sViewsWithIds.put(R.id.mPhoneTipTv, 22);
        sViewsWithIds.put(R.id.notifyRL, 23);
        sViewsWithIds.put(R.id.mNotifyTipTv, 24);
        sViewsWithIds.put(R.id.notifyLine, 25);
        sViewsWithIds.put(R.id.pwdRL, 26);
        sViewsWithIds.put(R.id.mLoginToFindPasswordTv, 27);
        sViewsWithIds.put(R.id.mLoginToRegisterTv, 28);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * imageView1 and imageView14 to imageView16 are not passed to the superclass constructor, so
     * this class keeps its own references in order to attach click listeners to them.
     */
    private final ImageView imageView1;
    private final ImageView imageView14;
    private final ImageView imageView15;
    private final ImageView imageView16;
    // listeners
    private OnClickListenerImpl mViewCtrlGetsmsCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlChangeAgreeImgAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlChangeLoginTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlWeChatLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlQQLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewCtrlUserLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewCtrlToPrivateAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewCtrlToUserAndroidViewViewOnClickListener;
    private OnFocusChangeListenerImpl mViewCtrlEditFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnClickListenerImpl10 mViewCtrlWeiboLoginAndroidViewViewOnClickListener;
    /**
     * Being field initialisers, the three inverse listeners exist before the constructor runs
     * invalidateAll. An edit made while there is no controller, or while its loginActVM is null,
     * is dropped: the view keeps the text but the model never sees it.
     */
    private InverseBindingListener loginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewCtrl.loginActVM.pwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPassword);
            LoginCtrl viewCtrl = mViewCtrl;
            if (viewCtrl != null) {
                LoginActVM viewModel = viewCtrl.loginActVM;
                if (viewModel != null) {
                    viewModel.setPwd(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for loginPhoneNumber. It looks up mViewCtrl each time it fires rather than
     * capturing it, so it follows a controller set later through setViewCtrl.
     */
    private InverseBindingListener loginPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewCtrl.loginActVM.phoneNum
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPhoneNumber);
            LoginCtrl viewCtrl = mViewCtrl;
            if (viewCtrl != null) {
                LoginActVM viewModel = viewCtrl.loginActVM;
                if (viewModel != null) {
                    viewModel.setPhoneNum(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for mLoginNotifyEdtTxt, writing through setNotify.
     */
    private InverseBindingListener mLoginNotifyEdtTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewCtrl.loginActVM.notify
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mLoginNotifyEdtTxt);
            LoginCtrl viewCtrl = mViewCtrl;
            if (viewCtrl != null) {
                LoginActVM viewModel = viewCtrl.loginActVM;
                if (viewModel != null) {
                    viewModel.setNotify(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 is the LoginActVM as a whole, 0x2 the controller, 0x4 to 0x4000 single model
     * properties, and 0x8000 a full rebind. Starting at -1 (all bits set) marks everything pending
     * until the constructor's invalidateAll replaces it with 0x8000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation path: mapBindings walks root and fills a 29-slot array from the layout tags and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public LoginActBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LoginActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding watches, matching the single
        // slot 0 that updateRegistration uses for the LoginActVM.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[20]
            , (TimerButton) bindings[9]
            , (NoDoubleClickButton) bindings[11]
            , (EditText) bindings[8]
            , (EditText) bindings[3]
            , (ImageView) bindings[17]
            , (ImageView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (EditText) bindings[5]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (ImageView) bindings[6]
            , (View) bindings[25]
            , (RelativeLayout) bindings[23]
            , (View) bindings[4]
            , (TextView) bindings[21]
            , (View) bindings[10]
            , (RelativeLayout) bindings[26]
            , (TextView) bindings[7]
            );
        // The tags were only needed to locate views while mapping. Clearing them leaves each
        // view's tag free once its reference is stored.
        this.getCode.setTag(null);
        this.loginFinish.setTag(null);
        this.loginPassword.setTag(null);
        this.loginPhoneNumber.setTag(null);
        this.mAgreeImg.setTag(null);
        this.mAstronautImg.setTag(null);
        this.mChangeLoginMethodTv.setTag(null);
        this.mLastLoginMethodTv.setTag(null);
        this.mLoginNotifyEdtTxt.setTag(null);
        this.mPrivacyTv.setTag(null);
        this.mUserTv.setTag(null);
        // The root and the four image views are cast here because the superclass constructor takes
        // none of them.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView1 = (ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView14 = (ImageView) bindings[14];
        this.imageView14.setTag(null);
        this.imageView15 = (ImageView) bindings[15];
        this.imageView15.setTag(null);
        this.imageView16 = (ImageView) bindings[16];
        this.imageView16.setTag(null);
        this.notifyImg.setTag(null);
        this.phoneLine.setTag(null);
        this.pwdLine.setTag(null);
        this.pwdTip.setTag(null);
        // setRootTag stores this binding on the root so it can be found again from the view, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. 0x8000 alone is enough, because every
        // mask in executeBindings contains it, so each value is reread and each view rewritten.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits that arrived after the last executeBindings
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id so the caller can tell this layout has no such variable.
        // An object passed with the viewCtrl id that is not a LoginCtrl fails the cast.
        boolean variableSet = true;
        // 248 is the binding id of the viewCtrl variable
        if (248 == variableId) {
            setViewCtrl((LoginCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewCtrl(LoginCtrl viewCtrl) {
        // The controller is stored outside the lock, and bit 0x2 is set inside it. Every mask over
        // a model value contains 0x2, so the next pass reattaches all listeners and rereads every
        // model value from the new controller's loginActVM.
        this.mViewCtrl = viewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the new controller first, and then a rebind is
        // requested. Both happen after the bit is set, so the pass that runs is sure to see it.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed slot, registered with the current LoginActVM in
        // executeBindings. Returning true makes the base class request a rebind; false ignores the
        // notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlLoginActVM((LoginActVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the model reports to one dirty bit. Id 0 sets 0x1, which is in every
     * model mask and so refreshes every model-bound view. An unknown id returns false and causes
     * no rebind. Example: id 136 sets 0x10, and of the write masks only 0x8013 contains it, so
     * only loginPhoneNumber's text is rewritten.
     */
    private boolean onChangeViewCtrlLoginActVM(LoginActVM loginActVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears mDirtyFlags in one locked step. A change reported while this pass
        // runs therefore sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at an empty default, so a missing controller or model binds null
        // text, a disabled loginFinish and null listeners.
        Drawable viewCtrlLoginActVMDefaultImg = null;
        String viewCtrlLoginActVMHintTips = null;
        String viewCtrlLoginActVMNotify = null;
        int viewCtrlLoginActVMIsPhoneFocusPhoneLineColor = 0;
        int viewCtrlLoginActVMIsPwdFocuePwdLineColor = 0;
        boolean viewCtrlLoginActVMIsEnble = false;
        LoginActVM viewCtrlLoginActVM = null;
        boolean viewCtrlLoginActVMIsPhoneFocus = false;
        int viewCtrlLoginActVMIsPwdLoginViewGONEViewVISIBLE = 0;
        String viewCtrlLoginActVMLoginType = null;
        String viewCtrlLoginActVMPhoneNum = null;
        String viewCtrlLoginActVMPwd = null;
        boolean viewCtrlLoginActVMIsPwdLogin = false;
        boolean viewCtrlLoginActVMIsPwdFocue = false;
        String viewCtrlLoginActVMFaceImg = null;
        String viewCtrlLoginActVMPwdTips = null;
        String viewCtrlLoginActVMLastLoginType = null;
        LoginCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl mViewCtrlGetsmsCodeAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl1 mViewCtrlChangeAgreeImgAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 mViewCtrlChangeLoginTypeAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl3 mViewCtrlBackAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl4 mViewCtrlWeChatLoginAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl5 mViewCtrlQQLoginAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl6 mViewCtrlGetCodeAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl7 mViewCtrlUserLoginAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl8 mViewCtrlToPrivateAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl9 mViewCtrlToUserAndroidViewViewOnClickListener1 = null;
        View.OnFocusChangeListener mViewCtrlEditFocusChangeAndroidViewViewOnFocusChangeListener1 = null;
        OnClickListenerImpl10 mViewCtrlWeiboLoginAndroidViewViewOnClickListener1 = null;

        // Flags set outside this method never go above 0x8000, so this block runs whenever
        // anything at all is pending.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Listeners depend only on the controller. With a controller, each cached holder is
            // created on first use and pointed at it. Without one, the locals stay null and the
            // views further down lose their listeners.
            if (((dirtyFlags & 0x8002L) != 0)) {

                    if (viewCtrl != null) {
                        mViewCtrlGetsmsCodeAndroidViewViewOnClickListener1 = ((mViewCtrlGetsmsCodeAndroidViewViewOnClickListener == null) ? (mViewCtrlGetsmsCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlGetsmsCodeAndroidViewViewOnClickListener).setValue(viewCtrl);
                        mViewCtrlChangeAgreeImgAndroidViewViewOnClickListener1 = ((mViewCtrlChangeAgreeImgAndroidViewViewOnClickListener == null) ? (mViewCtrlChangeAgreeImgAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlChangeAgreeImgAndroidViewViewOnClickListener).setValue(viewCtrl);
                        mViewCtrlChangeLoginTypeAndroidViewViewOnClickListener1 = ((mViewCtrlChangeLoginTypeAndroidViewViewOnClickListener == null) ? (mViewCtrlChangeLoginTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlChangeLoginTypeAndroidViewViewOnClickListener).setValue(viewCtrl);
                        mViewCtrlBackAndroidViewViewOnClickListener1 = ((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl);
                        mViewCtrlWeChatLoginAndroidViewViewOnClickListener1 = ((mViewCtrlWeChatLoginAndroidViewViewOnClickListener == null) ? (mViewCtrlWeChatLoginAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewCtrlWeChatLoginAndroidViewViewOnClickListener).setValue(viewCtrl);
                        mViewCtrlQQLoginAndroidViewViewOnClickListener1 = ((mViewCtrlQQLoginAndroidViewViewOnClickListener == null) ? (mViewCtrlQQLoginAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewCtrlQQLoginAndroidViewViewOnClickListener).setValue(viewCtrl);
                        mViewCtrlGetCodeAndroidViewViewOnClickListener1 = ((mViewCtrlGetCodeAndroidViewViewOnClickListener == null) ? (mViewCtrlGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewCtrlGetCodeAndroidViewViewOnClickListener).setValue(viewCtrl);
                        mViewCtrlUserLoginAndroidViewViewOnClickListener1 = ((mViewCtrlUserLoginAndroidViewViewOnClickListener == null) ? (mViewCtrlUserLoginAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewCtrlUserLoginAndroidViewViewOnClickListener).setValue(viewCtrl);
                        mViewCtrlToPrivateAndroidViewViewOnClickListener1 = ((mViewCtrlToPrivateAndroidViewViewOnClickListener == null) ? (mViewCtrlToPrivateAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewCtrlToPrivateAndroidViewViewOnClickListener).setValue(viewCtrl);
                        mViewCtrlToUserAndroidViewViewOnClickListener1 = ((mViewCtrlToUserAndroidViewViewOnClickListener == null) ? (mViewCtrlToUserAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewCtrlToUserAndroidViewViewOnClickListener).setValue(viewCtrl);
                        mViewCtrlEditFocusChangeAndroidViewViewOnFocusChangeListener1 = (((mViewCtrlEditFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mViewCtrlEditFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mViewCtrlEditFocusChangeAndroidViewViewOnFocusChangeListener)
                            .setValue(viewCtrl));
                        mViewCtrlWeiboLoginAndroidViewViewOnClickListener1 = ((mViewCtrlWeiboLoginAndroidViewViewOnClickListener == null) ? (mViewCtrlWeiboLoginAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewCtrlWeiboLoginAndroidViewViewOnClickListener).setValue(viewCtrl);
                    }
            }


                // The model reference is reread on every pass. updateRegistration(0, ...) moves
                // the property observer from any earlier LoginActVM to this one, or drops it when
                // the result is null, so onFieldChange hears from the current model.
                viewCtrlLoginActVM = (viewCtrl != null) ? viewCtrl.loginActVM : null;
                updateRegistration(0, viewCtrlLoginActVM);


                // Each block below reads one model value only when its mask holds that property's
                // bit, 0x1 (whole model), 0x2 (controller) or 0x8000 (full rebind). The same mask
                // later gates the matching view write.
                if ((dirtyFlags & 0x9003L) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMIsEnble = viewCtrlLoginActVM.isEnble();
                        }
                }
                if ((dirtyFlags & 0x8803L) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMIsPwdFocue = viewCtrlLoginActVM.isPwdFocue();
                        }
                        if((dirtyFlags & 0x8803L) != 0) {
                            if(viewCtrlLoginActVMIsPwdFocue) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // The password underline uses foucs_red while isPwdFocue is true and
                        // login_divider otherwise, resolved with pwdLine's context. With no model
                        // the flag stays false, so the divider colour is used.
                        viewCtrlLoginActVMIsPwdFocuePwdLineColor = ((viewCtrlLoginActVMIsPwdFocue) ? (getColorFromResource(pwdLine, R.color.foucs_red)) : (getColorFromResource(pwdLine, R.color.login_divider)));
                }
                if ((dirtyFlags & 0x8403L) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMIsPwdLogin = viewCtrlLoginActVM.isPwdLogin();
                        }
                        if((dirtyFlags & 0x8403L) != 0) {
                            if(viewCtrlLoginActVMIsPwdLogin) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // the code button is hidden in password login mode
                        viewCtrlLoginActVMIsPwdLoginViewGONEViewVISIBLE = ((viewCtrlLoginActVMIsPwdLogin) ? (View.GONE) : (View.VISIBLE));
                }
                // 0x800f covers both 0x4 and 0x8, so a change to either image property rereads
                // both values, because setImage receives them as a pair.
                if ((dirtyFlags & 0x800fL) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMDefaultImg = viewCtrlLoginActVM.getDefaultImg();
                            viewCtrlLoginActVMFaceImg = viewCtrlLoginActVM.getFaceImg();
                        }
                }
                if ((dirtyFlags & 0x8023L) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMIsPhoneFocus = viewCtrlLoginActVM.isPhoneFocus();
                        }
                        if((dirtyFlags & 0x8023L) != 0) {
                            if(viewCtrlLoginActVMIsPhoneFocus) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // Example: if the model reports id 135, bit 0x20 is set. Only this read
                        // mask and the phoneLine write contain 0x20, so only the phone underline
                        // is recoloured, to foucs_red when isPhoneFocus is true.
                        viewCtrlLoginActVMIsPhoneFocusPhoneLineColor = ((viewCtrlLoginActVMIsPhoneFocus) ? (getColorFromResource(phoneLine, R.color.foucs_red)) : (getColorFromResource(phoneLine, R.color.login_divider)));
                }
                // loginType and lastLoginType each have their own bit, 0x2000 and 0x4000, so
                // changing one label's text leaves the other view untouched.
                if ((dirtyFlags & 0xa003L) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMLoginType = viewCtrlLoginActVM.getLoginType();
                        }
                }
                if ((dirtyFlags & 0x8083L) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMPwdTips = viewCtrlLoginActVM.getPwdTips();
                        }
                }
                if ((dirtyFlags & 0x8203L) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMPwd = viewCtrlLoginActVM.getPwd();
                        }
                }
                if ((dirtyFlags & 0x8043L) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMNotify = viewCtrlLoginActVM.getNotify();
                        }
                }
                if ((dirtyFlags & 0xc003L) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMLastLoginType = viewCtrlLoginActVM.getLastLoginType();
                        }
                }
                if ((dirtyFlags & 0x8013L) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMPhoneNum = viewCtrlLoginActVM.getPhoneNum();
                        }
                }
                if ((dirtyFlags & 0x8103L) != 0) {

                        if (viewCtrlLoginActVM != null) {
                            viewCtrlLoginActVMHintTips = viewCtrlLoginActVM.getHintTips();
                        }
                }
        }

        // Writes start here. Each one uses the same mask as the read that produced its value, so a
        // view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x9003L) != 0) {
            this.loginFinish.setEnabled(viewCtrlLoginActVMIsEnble);
        }
        if ((dirtyFlags & 0x8803L) != 0) {
            ViewBindingAdapter.setBackground(this.pwdLine, Converters.convertColorToDrawable(viewCtrlLoginActVMIsPwdFocuePwdLineColor));
        }
        // Rewires every click and focus listener on any controller change, and a null local clears
        // the listener. Both edit fields share one focus holder, which passes the focused view on
        // to the controller.
        if ((dirtyFlags & 0x8002L) != 0) {
            this.getCode.setOnClickListener(mViewCtrlGetsmsCodeAndroidViewViewOnClickListener1);
            this.loginFinish.setOnClickListener(mViewCtrlUserLoginAndroidViewViewOnClickListener1);
            this.loginPassword.setOnFocusChangeListener(mViewCtrlEditFocusChangeAndroidViewViewOnFocusChangeListener1);
            this.loginPhoneNumber.setOnFocusChangeListener(mViewCtrlEditFocusChangeAndroidViewViewOnFocusChangeListener1);
            this.mAgreeImg.setOnClickListener(mViewCtrlChangeAgreeImgAndroidViewViewOnClickListener1);
            this.mChangeLoginMethodTv.setOnClickListener(mViewCtrlChangeLoginTypeAndroidViewViewOnClickListener1);
            this.mPrivacyTv.setOnClickListener(mViewCtrlToPrivateAndroidViewViewOnClickListener1);
            this.mUserTv.setOnClickListener(mViewCtrlToUserAndroidViewViewOnClickListener1);
            // imageView1 forwards to the controller's back handler. imageView14, imageView15 and
            // imageView16 each forward to a separate login handler on the controller.
            this.imageView1.setOnClickListener(mViewCtrlBackAndroidViewViewOnClickListener1);
            this.imageView14.setOnClickListener(mViewCtrlWeChatLoginAndroidViewViewOnClickListener1);
            this.imageView15.setOnClickListener(mViewCtrlWeiboLoginAndroidViewViewOnClickListener1);
            this.imageView16.setOnClickListener(mViewCtrlQQLoginAndroidViewViewOnClickListener1);
            // notifyImg forwards to the controller's getCode method, while the view named getCode
            // forwards to getsmsCode.
            this.notifyImg.setOnClickListener(mViewCtrlGetCodeAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x8403L) != 0) {
            this.getCode.setVisibility(viewCtrlLoginActVMIsPwdLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8103L) != 0) {
            // The hint follows hintTips on its own bit 0x100, independent of the password text bit
            // 0x200.
            this.loginPassword.setHint(viewCtrlLoginActVMHintTips);
        }
        if ((dirtyFlags & 0x8203L) != 0) {
            // The adapter skips the write when the field already shows equal text. The value
            // echoed back by the inverse listener therefore doesn't reset the cursor or start a
            // write-back loop.
            TextViewBindingAdapter.setText(this.loginPassword, viewCtrlLoginActVMPwd);
        }
        // Text watchers are attached only on a full rebind (0x8000), which the constructor
        // triggers. A controller change alone leaves them in place, since they look up mViewCtrl
        // when fired.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.loginPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginPhoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mLoginNotifyEdtTxt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mLoginNotifyEdtTxtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8013L) != 0) {
            TextViewBindingAdapter.setText(this.loginPhoneNumber, viewCtrlLoginActVMPhoneNum);
        }
        if ((dirtyFlags & 0x800fL) != 0) {
            // The image call receives faceImg, the defaultImg drawable and null as its third
            // argument. With no model, both image values are null.
            BindingAdapters.setImage(this.mAstronautImg, viewCtrlLoginActVMFaceImg, viewCtrlLoginActVMDefaultImg, (String) null);
        }
        if ((dirtyFlags & 0xa003L) != 0) {
            TextViewBindingAdapter.setText(this.mChangeLoginMethodTv, viewCtrlLoginActVMLoginType);
        }
        if ((dirtyFlags & 0xc003L) != 0) {
            TextViewBindingAdapter.setText(this.mLastLoginMethodTv, viewCtrlLoginActVMLastLoginType);
        }
        if ((dirtyFlags & 0x8043L) != 0) {
            TextViewBindingAdapter.setText(this.mLoginNotifyEdtTxt, viewCtrlLoginActVMNotify);
        }
        if ((dirtyFlags & 0x8023L) != 0) {
            // Converters.convertColorToDrawable wraps the resolved colour in a drawable so it can
            // be used as the underline's background.
            ViewBindingAdapter.setBackground(this.phoneLine, Converters.convertColorToDrawable(viewCtrlLoginActVMIsPhoneFocusPhoneLineColor));
        }
        if ((dirtyFlags & 0x8083L) != 0) {
            TextViewBindingAdapter.setText(this.pwdTip, viewCtrlLoginActVMPwdTips);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginCtrl value;
        /**
         * setValue returns the holder itself for a non-null controller and null otherwise. The
         * caller passes the result straight to setOnClickListener, so a missing controller clears
         * the listener.
         */
        public OnClickListenerImpl setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The holder is only attached after setValue received a non-null controller, so value
            // is set whenever a click can reach here.
            this.value.getsmsCode(view); 
        }
    }
    /**
     * Same holder pattern for mAgreeImg, forwarding clicks to changeAgreeImg.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl1 setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.changeAgreeImg(view); 
        }
    }
    /**
     * Same pattern for mChangeLoginMethodTv, forwarding to changeLoginType.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl2 setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.changeLoginType(view); 
        }
    }
    /**
     * Same pattern for imageView1, forwarding to back.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl3 setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.back(view); 
        }
    }
    /**
     * Same pattern for imageView14.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl4 setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.weChatLogin(view); 
        }
    }
    /**
     * Same pattern for imageView16.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl5 setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.QQLogin(view); 
        }
    }
    /**
     * Same pattern for notifyImg, forwarding to getCode.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl6 setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.getCode(view); 
        }
    }
    /**
     * Same pattern for loginFinish. Since a disabled view doesn't deliver clicks, userLogin runs
     * only while isEnble last bound true.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl7 setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.userLogin(view); 
        }
    }
    /**
     * Same pattern for mPrivacyTv, forwarding to toPrivate.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl8 setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.toPrivate(view); 
        }
    }
    /**
     * Same pattern for mUserTv, forwarding to toUser.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl9 setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.toUser(view); 
        }
    }
    /**
     * Focus holder shared by loginPassword and loginPhoneNumber. The controller gets both the view
     * and hasFocus exactly as the platform delivers them.
     */
    public static class OnFocusChangeListenerImpl implements View.OnFocusChangeListener{
        private LoginCtrl value;
        public OnFocusChangeListenerImpl setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            this.value.editFocusChange(view, hasFocus); 
        }
    }
    /**
     * Same click pattern for imageView15.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl10 setValue(LoginCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.weiboLogin(view); 
        }
    }
}
