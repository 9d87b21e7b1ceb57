/*
 * Binds the settings screen to a SettingCtrl: it shows the cache size, the phone number and a
 * login or logout label, and sends each row's clicks to a controller method. The constructor takes
 * views from the array that mapBindings fills, then invalidateAll schedules the first pass.
 * mDirtyFlags records what changed: 0x1 isLogin, 0x2 cacheSize, 0x4 phoneNum, 0x8 the controller
 * itself, 0x10 everything. setViewCtrl and the observable-field callbacks set bits.
 * executeBindings takes and clears the flags under the lock, recomputes only the values whose bits
 * are set, and then writes them to the views.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class SettingActBindingImpl extends SettingActBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These slot numbers must match the indexes the private constructor casts: 16 and 15
        // become SwitchButtons and 17 a TextView.
        sViewsWithIds.put(R.id.mReceiveSwithBtn, 15);
        sViewsWithIds.put(R.id.mNightSwithBtn, 16);
        sViewsWithIds.put(R.id.phone_num, 17);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN, including mboundView0 above, is the view in slot N of the bindings array;
     * the base class declares no field for it.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.RelativeLayout mboundView10;
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.RelativeLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.RelativeLayout mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    // cached click listeners
    private OnClickListenerImpl mViewCtrlToPrivacyAndroidViewViewOnClickListener;
    /**
     * One listener instance per action, created the first time it is needed in executeBindings and
     * then reused, with setValue pointing it at the current controller.
     */
    private OnClickListenerImpl1 mViewCtrlAboutAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlToUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlToNoPeopleAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlAboutPersonAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlClearCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewCtrlLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewCtrlBindPhoneNumAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewCtrlLogoutDestroyAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewCtrlToScoreAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an 18-slot array, slots 0 to 17, which
     * the private constructor then unpacks.
     */
    public SettingActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 is the number of observed local fields (isLogin, cacheSize, phoneNum), matching ids 0
     * to 2 in onFieldChange and updateRegistration.
     */
    private SettingActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.RelativeLayout) bindings[2]
                , (com.aldevio.poisonnovel.view.SwitchButton) bindings[16]
                , (com.aldevio.poisonnovel.view.SwitchButton) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
        );
        // Bound views have their tags reset to null once mapBindings has found them.
        this.mCacheRlyt.setTag(null);
        this.mSettingCacheSizeTv.setTag(null);
        this.mWidgetRowMoneyTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later binding lookup on that view can find it.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the pass it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask executeBindings tests (0x1f, 0x18, 0x19, 0x1a, 0x1c),
            // so the next pass reads and applies every value.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id checked here is the one setViewCtrl passes to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl ViewCtrl) {
        // Bit 0x8 hits masks 0x18, 0x19, 0x1a and 0x1c, so a new controller gets fresh listeners
        // and its three fields are re-read and re-registered.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(248);
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings gave updateRegistration: 0
        // isLogin, 1 cacheSize, 2 phoneNum. An unknown id returns false, and nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlIsLogin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewCtrlCacheSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewCtrlPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewCtrlIsLogin(android.databinding.ObservableField<java.lang.Boolean> ViewCtrlIsLogin, int fieldId) {
        // fieldId 0 is the notice an ObservableField sends when its value is set; any other id is
        // ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the isLogin callback, but it sets bit 0x2, which only masks 0x1f and 0x1a include.
     */
    private boolean onChangeViewCtrlCacheSize(android.databinding.ObservableField<java.lang.String> ViewCtrlCacheSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x4, which only masks 0x1f and 0x1c include, so only the phone number text is
     * refreshed.
     */
    private boolean onChangeViewCtrlPhoneNum(android.databinding.ObservableField<java.lang.String> ViewCtrlPhoneNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and asks for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl viewCtrl = mViewCtrl;
        java.lang.String viewCtrlPhoneNumGet = null;
        java.lang.String viewCtrlCacheSizeGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewCtrlIsLogin = null;
        boolean viewCtrlIsLoginGet = false;
        int mboundView11Visibility = 0;
        java.lang.String mboundView14AndroidStringLogoutMboundView14AndroidStringLogin = null;
        OnClickListenerImpl10 viewCtrlToScoreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlAboutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewCtrlToPrivacyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewCtrlBindPhoneNumAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewCtrlCacheSize = null;
        OnClickListenerImpl9 viewCtrlLogoutDestroyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewCtrlToNoPeopleAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewCtrlPhoneNum = null;
        OnClickListenerImpl4 viewCtrlAboutPersonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewCtrlLogoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewCtrlClearCacheAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewCtrlBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewCtrlToUserAndroidViewViewOnClickListener = null;

        // 0x1f covers all five input bits; every later mask is a subset of it, so with no bits set
        // nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are rebuilt only for a new controller (0x8) or a full invalidate (0x10).
            // If viewCtrl is null every listener local stays null, so the views below have their
            // click listeners set to null.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewCtrl != null) {
                    // read ViewCtrl.toPrivacy()
                    viewCtrlToPrivacyAndroidViewViewOnClickListener = (((mViewCtrlToPrivacyAndroidViewViewOnClickListener == null) ? (mViewCtrlToPrivacyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlToPrivacyAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl.about()
                    viewCtrlAboutAndroidViewViewOnClickListener = (((mViewCtrlAboutAndroidViewViewOnClickListener == null) ? (mViewCtrlAboutAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlAboutAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl.toUser()
                    viewCtrlToUserAndroidViewViewOnClickListener = (((mViewCtrlToUserAndroidViewViewOnClickListener == null) ? (mViewCtrlToUserAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlToUserAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl.toNoPeople()
                    viewCtrlToNoPeopleAndroidViewViewOnClickListener = (((mViewCtrlToNoPeopleAndroidViewViewOnClickListener == null) ? (mViewCtrlToNoPeopleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlToNoPeopleAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl.aboutPerson()
                    viewCtrlAboutPersonAndroidViewViewOnClickListener = (((mViewCtrlAboutPersonAndroidViewViewOnClickListener == null) ? (mViewCtrlAboutPersonAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewCtrlAboutPersonAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl.clearCache()
                    viewCtrlClearCacheAndroidViewViewOnClickListener = (((mViewCtrlClearCacheAndroidViewViewOnClickListener == null) ? (mViewCtrlClearCacheAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewCtrlClearCacheAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl.back()
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl.logout()
                    viewCtrlLogoutAndroidViewViewOnClickListener = (((mViewCtrlLogoutAndroidViewViewOnClickListener == null) ? (mViewCtrlLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewCtrlLogoutAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl.bindPhoneNum()
                    viewCtrlBindPhoneNumAndroidViewViewOnClickListener = (((mViewCtrlBindPhoneNumAndroidViewViewOnClickListener == null) ? (mViewCtrlBindPhoneNumAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewCtrlBindPhoneNumAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl.logoutDestroy()
                    viewCtrlLogoutDestroyAndroidViewViewOnClickListener = (((mViewCtrlLogoutDestroyAndroidViewViewOnClickListener == null) ? (mViewCtrlLogoutDestroyAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewCtrlLogoutDestroyAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl.toScore()
                    viewCtrlToScoreAndroidViewViewOnClickListener = (((mViewCtrlToScoreAndroidViewViewOnClickListener == null) ? (mViewCtrlToScoreAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewCtrlToScoreAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
            }
            // 0x19 = isLogin bit + controller + full. Example: with only 0x1 set, 0x1 & 0x19 =
            // 0x1, so login state is recomputed while the cache and phone blocks (0x1 & 0x1a = 0,
            // 0x1 & 0x1c = 0) are skipped.
            if ((dirtyFlags & 0x19L) != 0) {


                // read ViewCtrl.isLogin
                viewCtrlIsLogin = (viewCtrl != null) ? viewCtrl.isLogin : null;
                // Re-registers slot 0 on the current field object so its changes reach
                // onChangeViewCtrlIsLogin; the next line turns a null field or a null Boolean into
                // false through safeUnbox.
                updateRegistration(0, viewCtrlIsLogin);
                // read ViewCtrl.isLogin.get()
                viewCtrlIsLoginGet = ViewDataBinding.safeUnbox(viewCtrlIsLogin != null ? viewCtrlIsLogin.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewCtrlIsLoginGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // mboundView11 is shown only while logged in
                mboundView11Visibility = ((viewCtrlIsLoginGet) ? (View.VISIBLE) : (View.GONE));
                // The label is looked up through mboundView14's resources. Example: isLogin true
                // gives R.string.logout with mboundView11 VISIBLE; false or null gives
                // R.string.login with mboundView11 GONE.
                mboundView14AndroidStringLogoutMboundView14AndroidStringLogin = mboundView14.getResources().getString(((viewCtrlIsLoginGet) ? (R.string.logout) : (R.string.login)));
            }
            // Example: setting cacheSize calls onChangeViewCtrlCacheSize, which sets 0x2; here 0x2
            // & 0x1a = 0x2, so only the cache text is read again.
            if ((dirtyFlags & 0x1aL) != 0) {


                // read ViewCtrl.cacheSize
                viewCtrlCacheSize = (viewCtrl != null) ? viewCtrl.cacheSize : null;
                // Slot 1 routes changes to onChangeViewCtrlCacheSize; a null controller gives a
                // null field and null text.
                updateRegistration(1, viewCtrlCacheSize);


                // read ViewCtrl.cacheSize.get()
                viewCtrlCacheSizeGet = viewCtrlCacheSize != null ? viewCtrlCacheSize.get() : null;
            }
            // 0x1c = phoneNum bit + controller + full.
            if ((dirtyFlags & 0x1cL) != 0) {


                // read ViewCtrl.phoneNum
                viewCtrlPhoneNum = (viewCtrl != null) ? viewCtrl.phoneNum : null;
                // Slot 2 routes changes to onChangeViewCtrlPhoneNum.
                updateRegistration(2, viewCtrlPhoneNum);


                // read ViewCtrl.phoneNum.get()
                viewCtrlPhoneNumGet = viewCtrlPhoneNum != null ? viewCtrlPhoneNum.get() : null;
            }
        }
        // Uses the same mask as the block that built the listeners, so the null defaults only
        // reach the views when viewCtrl is null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mCacheRlyt.setOnClickListener(viewCtrlClearCacheAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewCtrlLogoutDestroyAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewCtrlBindPhoneNumAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewCtrlLogoutAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlToNoPeopleAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewCtrlToPrivacyAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewCtrlToUserAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewCtrlToScoreAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewCtrlAboutAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewCtrlAboutPersonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null cacheSize field or value passes null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSettingCacheSizeTv, viewCtrlCacheSizeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows the phoneNum value in mWidgetRowMoneyTv.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mWidgetRowMoneyTv, viewCtrlPhoneNumGet);
        }
        // Same mask as the block that computed these values, so the defaults (0 visibility and
        // null text) are never applied without being computed first.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView11.setVisibility(mboundView11Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14AndroidStringLogoutMboundView14AndroidStringLogin);
        }
    }

    /**
     * Each listener class forwards a click to a single controller method; this one calls toScore
     * and is attached to mboundView7.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
        private com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value;

        public OnClickListenerImpl10 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value) {
            this.value = value;
            // Returning null for a null controller gives the view no listener, while the cached
            // instance stays in place for the next controller.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.toScore(view);
        }
    }

    /**
     * Calls clearCache; attached to mCacheRlyt.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value;

        public OnClickListenerImpl5 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.clearCache(view);
        }
    }

    /**
     * Calls logoutDestroy; attached to mboundView10.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value;

        public OnClickListenerImpl9 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.logoutDestroy(view);
        }
    }

    /**
     * Calls about; attached to mboundView8.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value;

        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.about(view);
        }
    }

    /**
     * Calls bindPhoneNum; attached to mboundView11, which is visible only while isLogin is true.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value;

        public OnClickListenerImpl8 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.bindPhoneNum(view);
        }
    }

    /**
     * Calls logout; attached to mboundView13.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value;

        public OnClickListenerImpl7 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.logout(view);
        }
    }

    /**
     * Calls back; attached to mboundView1.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value;

        public OnClickListenerImpl6 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.back(view);
        }
    }

    /**
     * Calls toNoPeople; attached to mboundView4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value;

        public OnClickListenerImpl3 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.toNoPeople(view);
        }
    }

    /**
     * Calls aboutPerson; attached to mboundView9.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value;

        public OnClickListenerImpl4 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.aboutPerson(view);
        }
    }

    /**
     * Calls toUser; attached to mboundView6.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value;

        public OnClickListenerImpl2 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.toUser(view);
        }
    }

    /**
     * Calls toPrivacy; attached to mboundView5.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value;

        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.toPrivacy(view);
        }
    }
}
