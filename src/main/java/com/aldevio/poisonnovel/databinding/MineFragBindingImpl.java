/*
 * Connects the views of an inflated layout to a MineFragCtrl controller and the UserInfoVM object
 * it exposes: user name, sign, counts, icons and several visibilities are pushed into views, and
 * taps on fifteen views are routed to controller methods. The constructor gathers 49 view slots
 * through mapBindings, hands most of them to the superclass, keeps the rest as its own fields and
 * calls invalidateAll so that the first pass writes everything. setViewCtrl and onFieldChange only
 * OR bits into mDirtyFlags under the object's lock and ask for a rebind. executeBindings later
 * takes and clears those bits, recomputes only the values whose mask overlaps them, and writes
 * only the matching views. On every pass the UserInfoVM is re-read from the controller and
 * re-registered as observed field 0, which is how its property changes come back through
 * onFieldChange.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class MineFragBindingImpl extends MineFragBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 25 to 48. Slots 0 to 24 are not listed here and are located
     * by mapBindings by other means. The slot numbers are the indexes the private constructor
     * reads from the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_face_root, 25);
        sViewsWithIds.put(R.id.mBadgeRL, 26);
        sViewsWithIds.put(R.id.mBadgeImg, 27);
        sViewsWithIds.put(R.id.mBadgeTv, 28);
        sViewsWithIds.put(R.id.rl_user_info, 29);
        sViewsWithIds.put(R.id.mSexAndLevelRL, 30);
        sViewsWithIds.put(R.id.moreImg, 31);
        sViewsWithIds.put(R.id.bottomLL, 32);
        sViewsWithIds.put(R.id.mMyReadTimeTv, 33);
        sViewsWithIds.put(R.id.mFocusDesTv, 34);
        sViewsWithIds.put(R.id.mFoucsDotImg, 35);
        sViewsWithIds.put(R.id.mMyFansDesTv, 36);
        sViewsWithIds.put(R.id.mFansDotImg, 37);
        sViewsWithIds.put(R.id.iv_acount, 38);
        sViewsWithIds.put(R.id.tv_acount, 39);
        sViewsWithIds.put(R.id.iv_level, 40);
        sViewsWithIds.put(R.id.tv_level, 41);
        sViewsWithIds.put(R.id.iv_recent, 42);
        sViewsWithIds.put(R.id.iv_msg, 43);
        sViewsWithIds.put(R.id.tv_msg, 44);
        sViewsWithIds.put(R.id.iv_feed_back, 45);
        sViewsWithIds.put(R.id.iv_share, 46);
        sViewsWithIds.put(R.id.iv_question, 47);
        sViewsWithIds.put(R.id.iv_setting, 48);
    }
    /**
     * Views held only by this class, each named by its slot in the bindings array, with slot 0
     * being the ScrollView root. executeBindings gives each of them text, visibility or a click
     * listener.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView13;
    private final android.widget.RelativeLayout mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.RelativeLayout mboundView18;
    private final android.widget.RelativeLayout mboundView19;
    private final android.widget.TextView mboundView20;
    private final android.widget.RelativeLayout mboundView21;
    private final android.widget.RelativeLayout mboundView22;
    private final android.widget.RelativeLayout mboundView23;
    private final android.widget.RelativeLayout mboundView24;
    /**
     * One cached listener per controller method. Each is created the first time executeBindings
     * needs it and reused on later passes, where setValue repoints it at the current controller
     * instead of allocating a new object.
     */
    private OnClickListenerImpl2 mViewCtrlReadTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlToRechargeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlFocusAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlToUserDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlToLevelAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewCtrlToAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewCtrlFansAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewCtrlQuestionAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewCtrlToRecentReadAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewCtrlSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlToShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewCtrlToMsgCenterAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mViewCtrlFeedBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mViewCtrlModifyUserInfoAndroidViewViewOnClickListener;
    /**
     * Pending-change bits. 0x1 means any UserInfoVM property, 0x2 means the controller, 0x4 to
     * 0x40000 each stand for one UserInfoVM field, and 0x80000 means refresh everything. The
     * initial -1 is overwritten by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into a 49-slot array, with the id table supplying slots 25 to
     * 48, then delegates to the private constructor, which does the actual field setup.
     */
    public MineFragBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private MineFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; it matches the single id 0 used by
        // updateRegistration and onFieldChange. Each cast must agree with the view type found in
        // that slot of the layout, or a ClassCastException is thrown while the binding is being
        // built.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            );
        // Clears the tag of every view this class binds, both superclass fields and the mboundView
        // fields, before the binding itself is stored on the root by setRootTag.
        this.fansLL.setTag(null);
        this.focusLL.setTag(null);
        this.ivUserLevel.setTag(null);
        this.ivUserSex.setTag(null);
        this.mMyFansTv.setTag(null);
        this.mMyFocusTv.setTag(null);
        this.mMyUserLevelTv.setTag(null);
        this.mRechargeTv.setTag(null);
        this.mWidgetRowMoneyTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.readTimeLL.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserSign.setTag(null);
        this.userFaceImg.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // invalidateAll sets 0x80000, and every mask tested in executeBindings contains that bit,
        // so the first pass fills all views and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80000 alone already selects every block in
                // executeBindings, so any bits it replaces would have added nothing.
                mDirtyFlags = 0x80000L;
        }
        // Schedules a later binding pass instead of running executeBindings here, so several
        // changes in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, including a lone 0x80000 from invalidateAll. The read uses the
        // same lock that executeBindings uses to take and clear the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 248 is accepted, and its value must be a MineFragCtrl or the cast
        // throws. Every other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl ViewCtrl) {
        // The field is written before the lock is taken. The 0x2 bit makes the next pass rebuild
        // all listeners through mask 0x80002. It also re-reads every UserInfoVM value, because
        // every value mask contains 0x3.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 248 that setVariable matches, then asks for a
        // pass so that views and listeners follow the new controller.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UserInfoVM registered in executeBindings. Changes reported for any
        // other local id fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlUserInfoVM((com.aldevio.poisonnovel.module.mime.viewModel.UserInfoVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlUserInfoVM(com.aldevio.poisonnovel.module.mime.viewModel.UserInfoVM ViewCtrlUserInfoVM, int fieldId) {
        // Each recognised property id ORs its own bit into mDirtyFlags and returns true. Unlisted
        // ids set nothing and return false. Example: id 55 sets 0x1000, and in the next pass only
        // masks containing 0x1000, such as 0x81003, match, so only mMyFansTv receives new text.
        switch (fieldId) {
            case 0: { // any property
                synchronized(this) {
                        // Bit 0x1 is part of every value mask, so this single bit refreshes every
                        // view driven by UserInfoVM.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 72: { // header image
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 73: { // header image
                synchronized(this) {
                        // Ids 72 and 73 set different bits, 0x4 and 0x8, but both bits fall inside
                        // mask 0x8000f. Either id therefore re-reads both the header URL and the
                        // default drawable for userFaceImg.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 98: { // levelIcon
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 188: { // isShowSexIcon
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 169: { // sexIcon
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 96: { // level
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 183: { // isShowLevelTV
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 245: { // userName
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 246: { // userSign
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 60: { // followCount
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 55: { // fansCount
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 132: { // novelCount
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 182: { // isShowLevelRoot
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 180: { // isShowLevelDesc
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 97: { // levelDesc
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 124: { // msgCount
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 185: { // isShowMsgCount
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A change arriving while this pass
        // runs sets fresh bits and requests another pass, so it is not dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the controller or its UserInfoVM is null: texts and drawables
        // stay null and every flag stays false.
        java.lang.String viewCtrlUserInfoVMFansCount = null;
        java.lang.String viewCtrlUserInfoVMFollowCount = null;
        android.graphics.drawable.Drawable viewCtrlUserInfoVMHeaderImgDefault = null;
        boolean viewCtrlUserInfoVMIsShowLevelDesc = false;
        java.lang.String viewCtrlUserInfoVMHeaderUrl = null;
        boolean viewCtrlUserInfoVMIsShowLevelRoot = false;
        boolean viewCtrlUserInfoVMIsShowMsgCount = false;
        boolean viewCtrlUserInfoVMIsShowSexIcon = false;
        java.lang.String viewCtrlUserInfoVMMsgCount = null;
        java.lang.String viewCtrlUserInfoVMNovelCount = null;
        int viewCtrlUserInfoVMIsShowSexIconViewVISIBLEViewGONE = 0;
        java.lang.String viewCtrlUserInfoVMUserSign = null;
        android.graphics.drawable.Drawable viewCtrlUserInfoVMSexIcon = null;
        java.lang.String viewCtrlUserInfoVMLevelDesc = null;
        android.graphics.drawable.Drawable viewCtrlUserInfoVMLevelIcon = null;
        boolean viewCtrlUserInfoVMIsShowLevelTV = false;
        java.lang.String viewCtrlUserInfoVMLevel = null;
        int viewCtrlUserInfoVMIsShowLevelDescViewVISIBLEViewGONE = 0;
        int viewCtrlUserInfoVMIsShowLevelRootViewVISIBLEViewGONE = 0;
        int viewCtrlUserInfoVMIsShowLevelTVViewVISIBLEViewGONE = 0;
        int viewCtrlUserInfoVMIsShowMsgCountViewVISIBLEViewGONE = 0;
        java.lang.String viewCtrlUserInfoVMUserName = null;

        com.aldevio.poisonnovel.module.mime.viewModel.UserInfoVM viewCtrlUserInfoVM = null;
        // The controller is read once, so the whole pass works from one reference even if
        // setViewCtrl replaces mViewCtrl while the pass is running.
        com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl viewCtrl1 = mViewCtrl;
        OnClickListenerImpl mViewCtrlToMsgCenterAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl1 mViewCtrlToShareAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 mViewCtrlReadTimeAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl3 mViewCtrlToRechargeAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl4 mViewCtrlFocusAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl5 mViewCtrlToUserDetailAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl6 mViewCtrlToLevelAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl7 mViewCtrlToAccountAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl8 mViewCtrlFansAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl9 mViewCtrlQuestionAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl10 mViewCtrlToRecentReadAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl11 mViewCtrlSettingAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl12 mViewCtrlModifyUserInfoAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl13 mViewCtrlFeedBackAndroidViewViewOnClickListener1 = null;

        // Listener phase, run on a controller change or a full invalidate. With a null controller
        // each listener local stays null, so the views below lose their click handlers. Otherwise
        // the cached instance is created if it is missing and then pointed at the controller.
        if ((dirtyFlags & 0x80002L) != 0) {
                if (viewCtrl1 == null) {
                    mViewCtrlToMsgCenterAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlToMsgCenterAndroidViewViewOnClickListener1 = ((mViewCtrlToMsgCenterAndroidViewViewOnClickListener == null) ? (mViewCtrlToMsgCenterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlToMsgCenterAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlToShareAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlToShareAndroidViewViewOnClickListener1 = ((mViewCtrlToShareAndroidViewViewOnClickListener == null) ? (mViewCtrlToShareAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlToShareAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlReadTimeAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlReadTimeAndroidViewViewOnClickListener1 = ((mViewCtrlReadTimeAndroidViewViewOnClickListener == null) ? (mViewCtrlReadTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlReadTimeAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlToRechargeAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlToRechargeAndroidViewViewOnClickListener1 = ((mViewCtrlToRechargeAndroidViewViewOnClickListener == null) ? (mViewCtrlToRechargeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlToRechargeAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlFocusAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlFocusAndroidViewViewOnClickListener1 = ((mViewCtrlFocusAndroidViewViewOnClickListener == null) ? (mViewCtrlFocusAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewCtrlFocusAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlToUserDetailAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlToUserDetailAndroidViewViewOnClickListener1 = ((mViewCtrlToUserDetailAndroidViewViewOnClickListener == null) ? (mViewCtrlToUserDetailAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewCtrlToUserDetailAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlToLevelAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlToLevelAndroidViewViewOnClickListener1 = ((mViewCtrlToLevelAndroidViewViewOnClickListener == null) ? (mViewCtrlToLevelAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewCtrlToLevelAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlToAccountAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlToAccountAndroidViewViewOnClickListener1 = ((mViewCtrlToAccountAndroidViewViewOnClickListener == null) ? (mViewCtrlToAccountAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewCtrlToAccountAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlFansAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlFansAndroidViewViewOnClickListener1 = ((mViewCtrlFansAndroidViewViewOnClickListener == null) ? (mViewCtrlFansAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewCtrlFansAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlQuestionAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlQuestionAndroidViewViewOnClickListener1 = ((mViewCtrlQuestionAndroidViewViewOnClickListener == null) ? (mViewCtrlQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewCtrlQuestionAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlToRecentReadAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlToRecentReadAndroidViewViewOnClickListener1 = ((mViewCtrlToRecentReadAndroidViewViewOnClickListener == null) ? (mViewCtrlToRecentReadAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewCtrlToRecentReadAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlSettingAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlSettingAndroidViewViewOnClickListener1 = ((mViewCtrlSettingAndroidViewViewOnClickListener == null) ? (mViewCtrlSettingAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewCtrlSettingAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlModifyUserInfoAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlModifyUserInfoAndroidViewViewOnClickListener1 = ((mViewCtrlModifyUserInfoAndroidViewViewOnClickListener == null) ? (mViewCtrlModifyUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewCtrlModifyUserInfoAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }

                if (viewCtrl1 == null) {
                    mViewCtrlFeedBackAndroidViewViewOnClickListener1 = null;
                } else {
                    mViewCtrlFeedBackAndroidViewViewOnClickListener1 = ((mViewCtrlFeedBackAndroidViewViewOnClickListener == null) ? (mViewCtrlFeedBackAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mViewCtrlFeedBackAndroidViewViewOnClickListener).setValue(viewCtrl1);
                }
        }
        // 0xfffff covers all twenty low bits, so any pending change re-reads the UserInfoVM from
        // the controller before the field blocks below run.
        if ((dirtyFlags & 0xfffffL) != 0) {


                if (viewCtrl1 != null) {
                    // read viewCtrl.userInfoVM
                    viewCtrlUserInfoVM = viewCtrl1.userInfoVM;
                }
                // Re-registers local field 0 on the object just read, so onFieldChange follows
                // whichever UserInfoVM the controller now holds. With null, nothing stays
                // registered and no property callbacks arrive until a later pass finds an object.
                updateRegistration(0, viewCtrlUserInfoVM);


            // Mask 0x88003 is 0x80000 | 0x8000 | 0x2 | 0x1, meaning a full invalidate, the
            // isShowLevelDesc bit, a controller change or an any-property change.
            if ((dirtyFlags & 0x88003L) != 0) {

                        // The visibility ternary below runs even when the VM is null. In that case
                        // the flag stays false and the view is set to View.GONE rather than left
                        // as it was.
                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.isShowLevelDesc
                            viewCtrlUserInfoVMIsShowLevelDesc = viewCtrlUserInfoVM.isShowLevelDesc();
                        }
                    if((dirtyFlags & 0x88003L) != 0) {
                        if(viewCtrlUserInfoVMIsShowLevelDesc) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read viewCtrl.userInfoVM.isShowLevelDesc ? View.VISIBLE : View.GONE
                        viewCtrlUserInfoVMIsShowLevelDescViewVISIBLEViewGONE = ((viewCtrlUserInfoVMIsShowLevelDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc0003 pairs the isShowMsgCount bit 0x40000 with the full, controller and
            // any-property bits. The result later drives the visibility of mboundView20.
            if ((dirtyFlags & 0xc0003L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.isShowMsgCount
                            viewCtrlUserInfoVMIsShowMsgCount = viewCtrlUserInfoVM.isShowMsgCount();
                        }
                    if((dirtyFlags & 0xc0003L) != 0) {
                        if(viewCtrlUserInfoVMIsShowMsgCount) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // read viewCtrl.userInfoVM.isShowMsgCount ? View.VISIBLE : View.GONE
                        viewCtrlUserInfoVMIsShowMsgCountViewVISIBLEViewGONE = ((viewCtrlUserInfoVMIsShowMsgCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Every read block from here on follows one pattern: its own field bit plus 0x80003.
            // Here 0x1000 selects fansCount.
            if ((dirtyFlags & 0x81003L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.fansCount
                            viewCtrlUserInfoVMFansCount = viewCtrlUserInfoVM.getFansCount();
                        }
            }
            // 0x800 selects followCount, which is later written to mMyFocusTv.
            if ((dirtyFlags & 0x80803L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.followCount
                            viewCtrlUserInfoVMFollowCount = viewCtrlUserInfoVM.getFollowCount();
                        }
            }
            // 0x2000 selects novelCount, which is later written to mWidgetRowMoneyTv.
            if ((dirtyFlags & 0x82003L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.novelCount
                            viewCtrlUserInfoVMNovelCount = viewCtrlUserInfoVM.getNovelCount();
                        }
            }
            // 0x10000 selects levelDesc, the text of mboundView17.
            if ((dirtyFlags & 0x90003L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.levelDesc
                            viewCtrlUserInfoVMLevelDesc = viewCtrlUserInfoVM.getLevelDesc();
                        }
            }
            // 0x4000 selects isShowLevelRoot. A null VM yields View.GONE for mboundView16.
            if ((dirtyFlags & 0x84003L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.isShowLevelRoot
                            viewCtrlUserInfoVMIsShowLevelRoot = viewCtrlUserInfoVM.isShowLevelRoot();
                        }
                    if((dirtyFlags & 0x84003L) != 0) {
                        if(viewCtrlUserInfoVMIsShowLevelRoot) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read viewCtrl.userInfoVM.isShowLevelRoot ? View.VISIBLE : View.GONE
                        viewCtrlUserInfoVMIsShowLevelRootViewVISIBLEViewGONE = ((viewCtrlUserInfoVMIsShowLevelRoot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x80 selects level, the text of mMyUserLevelTv.
            if ((dirtyFlags & 0x80083L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.level
                            viewCtrlUserInfoVMLevel = viewCtrlUserInfoVM.getLevel();
                        }
            }
            // 0x100 selects isShowLevelTV, which controls the visibility of mMyUserLevelTv
            // separately from its text.
            if ((dirtyFlags & 0x80103L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.isShowLevelTV
                            viewCtrlUserInfoVMIsShowLevelTV = viewCtrlUserInfoVM.isShowLevelTV();
                        }
                    if((dirtyFlags & 0x80103L) != 0) {
                        if(viewCtrlUserInfoVMIsShowLevelTV) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read viewCtrl.userInfoVM.isShowLevelTV ? View.VISIBLE : View.GONE
                        viewCtrlUserInfoVMIsShowLevelTVViewVISIBLEViewGONE = ((viewCtrlUserInfoVMIsShowLevelTV) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x200 selects userName, which is shown in tvUserName.
            if ((dirtyFlags & 0x80203L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.userName
                            viewCtrlUserInfoVMUserName = viewCtrlUserInfoVM.getUserName();
                        }
            }
            // 0x20 selects isShowSexIcon. A null VM yields View.GONE for ivUserSex.
            if ((dirtyFlags & 0x80023L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.isShowSexIcon
                            viewCtrlUserInfoVMIsShowSexIcon = viewCtrlUserInfoVM.isShowSexIcon();
                        }
                    if((dirtyFlags & 0x80023L) != 0) {
                        if(viewCtrlUserInfoVMIsShowSexIcon) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read viewCtrl.userInfoVM.isShowSexIcon ? View.VISIBLE : View.GONE
                        viewCtrlUserInfoVMIsShowSexIconViewVISIBLEViewGONE = ((viewCtrlUserInfoVMIsShowSexIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x400 selects userSign, which is shown in tvUserSign.
            if ((dirtyFlags & 0x80403L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.userSign
                            viewCtrlUserInfoVMUserSign = viewCtrlUserInfoVM.getUserSign();
                        }
            }
            // 0x8000f contains both 0x4 and 0x8, so the URL and the default drawable are always
            // read together and handed to setImage as a matching pair.
            if ((dirtyFlags & 0x8000fL) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.headerImgDefault
                            viewCtrlUserInfoVMHeaderImgDefault = viewCtrlUserInfoVM.getHeaderImgDefault();
                            // read viewCtrl.userInfoVM.headerUrl
                            viewCtrlUserInfoVMHeaderUrl = viewCtrlUserInfoVM.getHeaderUrl();
                        }
            }
            // 0x20000 selects msgCount, the text of mboundView20.
            if ((dirtyFlags & 0xa0003L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.msgCount
                            viewCtrlUserInfoVMMsgCount = viewCtrlUserInfoVM.getMsgCount();
                        }
            }
            // 0x10 selects levelIcon, the drawable for ivUserLevel.
            if ((dirtyFlags & 0x80013L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.levelIcon
                            viewCtrlUserInfoVMLevelIcon = viewCtrlUserInfoVM.getLevelIcon();
                        }
            }
            // 0x40 selects sexIcon, the drawable for ivUserSex.
            if ((dirtyFlags & 0x80043L) != 0) {

                        if (viewCtrlUserInfoVM != null) {
                            // read viewCtrl.userInfoVM.sexIcon
                            viewCtrlUserInfoVMSexIcon = viewCtrlUserInfoVM.getSexIcon();
                        }
            }
        }
        // The write phase repeats the read masks exactly, so a view is touched only when its
        // inputs were recomputed above. Writing on any other bit would push the null, false or
        // zero defaults over real values.
        if ((dirtyFlags & 0x80002L) != 0) {

            this.fansLL.setOnClickListener(mViewCtrlFansAndroidViewViewOnClickListener1);
            this.focusLL.setOnClickListener(mViewCtrlFocusAndroidViewViewOnClickListener1);
            this.mRechargeTv.setOnClickListener(mViewCtrlToRechargeAndroidViewViewOnClickListener1);
            this.mboundView1.setOnClickListener(mViewCtrlToUserDetailAndroidViewViewOnClickListener1);
            this.mboundView13.setOnClickListener(mViewCtrlToAccountAndroidViewViewOnClickListener1);
            this.mboundView16.setOnClickListener(mViewCtrlToLevelAndroidViewViewOnClickListener1);
            this.mboundView18.setOnClickListener(mViewCtrlToRecentReadAndroidViewViewOnClickListener1);
            this.mboundView19.setOnClickListener(mViewCtrlToMsgCenterAndroidViewViewOnClickListener1);
            this.mboundView21.setOnClickListener(mViewCtrlFeedBackAndroidViewViewOnClickListener1);
            this.mboundView22.setOnClickListener(mViewCtrlToShareAndroidViewViewOnClickListener1);
            this.mboundView23.setOnClickListener(mViewCtrlQuestionAndroidViewViewOnClickListener1);
            this.mboundView24.setOnClickListener(mViewCtrlSettingAndroidViewViewOnClickListener1);
            this.readTimeLL.setOnClickListener(mViewCtrlReadTimeAndroidViewViewOnClickListener1);
            // tvUserName and userFaceImg share one modifyUserInfo listener instance, so a tap on
            // either calls the same controller method.
            this.tvUserName.setOnClickListener(mViewCtrlModifyUserInfoAndroidViewViewOnClickListener1);
            this.userFaceImg.setOnClickListener(mViewCtrlModifyUserInfoAndroidViewViewOnClickListener1);
        }
        // The level icon goes to the app's setImage adapter as a drawable, with null for both
        // string arguments.
        if ((dirtyFlags & 0x80013L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivUserLevel, (java.lang.String) null, viewCtrlUserInfoVMLevelIcon, (java.lang.String) null);
        }
        // ivUserSex is updated by two independent blocks: visibility from bit 0x20 and its image
        // from bit 0x40. A change to one input does not redo the other.
        if ((dirtyFlags & 0x80023L) != 0) {

            this.ivUserSex.setVisibility(viewCtrlUserInfoVMIsShowSexIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80043L) != 0) {

            // Same adapter call as for ivUserLevel, with the sex icon drawable and null strings.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivUserSex, (java.lang.String) null, viewCtrlUserInfoVMSexIcon, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x81003L) != 0) {

            TextViewBindingAdapter.setText(this.mMyFansTv, viewCtrlUserInfoVMFansCount);
        }
        if ((dirtyFlags & 0x80803L) != 0) {

            TextViewBindingAdapter.setText(this.mMyFocusTv, viewCtrlUserInfoVMFollowCount);
        }
        if ((dirtyFlags & 0x80083L) != 0) {

            TextViewBindingAdapter.setText(this.mMyUserLevelTv, viewCtrlUserInfoVMLevel);
        }
        // mMyUserLevelTv also has its text and its visibility driven by separate bits, 0x80 and
        // 0x100.
        if ((dirtyFlags & 0x80103L) != 0) {

            this.mMyUserLevelTv.setVisibility(viewCtrlUserInfoVMIsShowLevelTVViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82003L) != 0) {

            TextViewBindingAdapter.setText(this.mWidgetRowMoneyTv, viewCtrlUserInfoVMNovelCount);
        }
        // mboundView16 also carries the toLevel listener. Setting it to GONE through
        // isShowLevelRoot also removes that tap target.
        if ((dirtyFlags & 0x84003L) != 0) {

            this.mboundView16.setVisibility(viewCtrlUserInfoVMIsShowLevelRootViewVISIBLEViewGONE);
        }
        // mboundView17 visibility and text come from separate fields, 0x8000 and 0x10000, so
        // either one can change alone.
        if ((dirtyFlags & 0x88003L) != 0) {

            this.mboundView17.setVisibility(viewCtrlUserInfoVMIsShowLevelDescViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90003L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, viewCtrlUserInfoVMLevelDesc);
        }
        if ((dirtyFlags & 0xa0003L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, viewCtrlUserInfoVMMsgCount);
        }
        // The message count text and its visibility on mboundView20 are likewise independent,
        // using bits 0x20000 and 0x40000.
        if ((dirtyFlags & 0xc0003L) != 0) {

            this.mboundView20.setVisibility(viewCtrlUserInfoVMIsShowMsgCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80203L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserName, viewCtrlUserInfoVMUserName);
        }
        if ((dirtyFlags & 0x80403L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserSign, viewCtrlUserInfoVMUserSign);
        }
        // userFaceImg receives the header URL as the string argument and the default drawable next
        // to it, both taken from the same 0x8000f read.
        if ((dirtyFlags & 0x8000fL) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.userFaceImg, viewCtrlUserInfoVMHeaderUrl, viewCtrlUserInfoVMHeaderImgDefault, (java.lang.String) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the controller reached on click. onClick dereferences it without a null check, so
         * executeBindings attaches an instance only after setValue has received a non-null
         * controller.
         */
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        /**
         * Returns this instance when given a controller and null otherwise, so the result can be
         * used directly as a listener or as "no listener".
         */
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to mboundView19; the tapped view is forwarded to the controller's
            // toMsgCenter.
            this.value.toMsgCenter(view); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl; executeBindings attaches this instance to
     * mboundView22.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toShare(view); 
        }
    }
    /**
     * Same holder pattern; executeBindings attaches this instance to readTimeLL.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl2 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.readTime(view); 
        }
    }
    /**
     * Same holder pattern; executeBindings attaches this instance to mRechargeTv.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl3 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toRecharge(view); 
        }
    }
    /**
     * Same holder pattern; executeBindings attaches this instance to focusLL.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl4 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.focus(view); 
        }
    }
    /**
     * Same holder pattern; executeBindings attaches this instance to mboundView1.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl5 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toUserDetail(view); 
        }
    }
    /**
     * Same holder pattern; executeBindings attaches this instance to mboundView16, which can be
     * hidden through isShowLevelRoot.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl6 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toLevel(view); 
        }
    }
    /**
     * Same holder pattern; executeBindings attaches this instance to mboundView13.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl7 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toAccount(view); 
        }
    }
    /**
     * Same holder pattern; executeBindings attaches this instance to fansLL.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl8 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.fans(view); 
        }
    }
    /**
     * Same holder pattern; executeBindings attaches this instance to mboundView23.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl9 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.question(view); 
        }
    }
    /**
     * Same holder pattern; executeBindings attaches this instance to mboundView18.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl10 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toRecentRead(view); 
        }
    }
    /**
     * Same holder pattern; executeBindings attaches this instance to mboundView24.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl11 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.setting(view); 
        }
    }
    /**
     * Same holder pattern. This one instance is attached to two views, tvUserName and userFaceImg.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl12 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.modifyUserInfo(view); 
        }
    }
    /**
     * Same holder pattern; executeBindings attaches this instance to mboundView21.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value;
        public OnClickListenerImpl13 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.feedBack(view); 
        }
    }
}
