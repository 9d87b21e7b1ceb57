/*
 * Binds a welfare screen layout to a WelfareCtrl controller and the WelfareVM it exposes, wiring
 * clicks to controller methods and pushing sign text, sign background, activity images, task
 * visibility and dot visibility into views. All coordination runs through one bitmask,
 * mDirtyFlags: setViewCtrl, invalidateAll and the property-change callback in
 * onChangeViewCtrlWelfareVM set bits under a lock and request a rebind. executeBindings then takes
 * and clears the mask, reads only the values whose bits are set, and writes them to the matching
 * views. Bits are 0x1 whole VM, 0x2 controller, 0x4 signBG, 0x8 signStr, 0x10 activeOne, 0x20
 * activeTwo, 0x40 dailyTask, 0x80 showDalilyDot, 0x100 showReadDot, 0x200 newbie, 0x400
 * showNewbieDot and 0x800 full refresh.
 */
package com.aldevio.poisonnovel.databinding;

import android.view.View;

import com.aldevio.poisonnovel.R;

/**
 * Every check mask in executeBindings contains 0x800, and every mask that reads the view model
 * also contains 0x1 and 0x2. A full refresh therefore touches every view, and swapping the
 * controller or the whole VM re-reads every VM value.
 */
public class WelfareFragBindingImpl extends WelfareFragBinding  {

    /**
     * No included sub-layouts, so null is passed to mapBindings for that argument.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each given a fixed slot in the bindings
     * array. Slots 24 to 30 are filled from here and slots 0 to 23 from the bound views, for 31
     * slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_statusbar_view, 24);
        sViewsWithIds.put(R.id.mCoverRL, 25);
        sViewsWithIds.put(R.id.tv_sign_days, 26);
        sViewsWithIds.put(R.id.sign_recycler, 27);
        sViewsWithIds.put(R.id.reward_recycler, 28);
        sViewsWithIds.put(R.id.mActivityLL, 29);
        sViewsWithIds.put(R.id.view_divider, 30);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that carry bindings but are not exposed as fields on the base class; the number in
     * each name is its slot in the bindings array.
     */
    private final android.widget.RelativeLayout mboundView10;
    private final android.view.View mboundView13;
    private final android.widget.RelativeLayout mboundView14;
    private final android.view.View mboundView17;
    private final android.widget.RelativeLayout mboundView18;
    private final android.view.View mboundView21;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mViewCtrlActiveOneAndroidViewViewOnClickListener;
    /**
     * Click listeners are cached across rebinds and created lazily in executeBindings. When the
     * controller changes, setValue re-points the existing instance instead of allocating a new
     * one.
     */
    private OnClickListenerImpl10 mViewCtrlSignClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlReadTaskAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlNewbieTaskAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlMTextWelfareClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlBackImageViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlMTextTalkClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlDaylilyTaskAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewCtrlActiveTwoAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewCtrlMTextBigClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewCtrlMTextActiveClickAndroidViewViewOnClickListener;

    /**
     * Collects the views under root into a 31-slot array (indices 0 to 30) and hands it to the
     * private constructor.
     */
    public WelfareFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up reserves a single observed-object slot. Slot 0 is used by
     * updateRegistration(0, ...) and handled in onFieldChange as localFieldId 0, and the casts
     * below must match the slot order used when the array was filled.
     */
    private WelfareFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[12]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[20]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[30]
            );
        // Clearing the tags removes the markers that were used to find these views while the array
        // was filled, leaving the views with no tag set by this class.
        this.backImageView.setTag(null);
        this.dayMaskRecycler.setTag(null);
        this.daylilyDot.setTag(null);
        this.mActivityOne.setTag(null);
        this.mActivityTwo.setTag(null);
        this.mTextActive.setTag(null);
        this.mTextBig.setTag(null);
        this.mTextTalk.setTag(null);
        this.mTextWelfare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.newDot.setTag(null);
        this.readDot.setTag(null);
        this.readTaskRecycler.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvTitle3.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings pass to populate every view, even before a controller
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. Only executeBindings clears the mask, and
     * the field starts with all bits set, so this is true until the first binding pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 248, the controller, and returns false for any other id so the
     * caller can tell the variable is not used by this layout. A value of the wrong type makes the
     * cast throw.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewCtrl
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is part of the listener mask 0x802 and of every VM-reading mask. A new controller,
     * or null, therefore rebuilds all click listeners and re-reads every VM property from the
     * controller's welfareVM field.
     */
    public void setViewCtrl(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Written under the same lock executeBindings uses to take and clear the mask, so a
            // change that arrives mid-bind is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the WelfareVM registered in executeBindings. Any other slot returns false,
     * which tells the caller nothing changed and no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlWelfareVM((com.aldevio.poisonnovel.module.welfare.viewModel.WelfareVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the observed WelfareVM to its dirty bit. Id 0 means the whole object
     * changed and sets 0x1, which is in every VM mask, so every VM-driven view refreshes. Each
     * other recognised id sets a single bit, and an unrecognised id returns false so no rebind
     * follows.
     */
    private boolean onChangeViewCtrlWelfareVM(com.aldevio.poisonnovel.module.welfare.viewModel.WelfareVM WelfareVM, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // signBG
        if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // signStr
        if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // activeOne
        if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // activeTwo
        if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dailyTask
        if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showDalilyDot
        if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // showReadDot
        if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // newbie
        if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // showNewbieDot
        if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it inside one lock means bits set by another thread after
        // this point start a fresh pass instead of being lost or processed twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the controller or VM is null: null listeners, null strings and
        // drawable, false flags and a dailyTask of 0. A false flag turns into View.GONE below,
        // while View.VISIBLE is 0, the same as the int defaults.
        android.graphics.drawable.Drawable viewCtrlWelfareVMSignBG = null;
        android.view.View.OnClickListener viewCtrlActiveOneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlReadTaskAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlNewbieTaskAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlMTextWelfareClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlBackImageViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlMTextTalkClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlDaylilyTaskAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlActiveTwoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlMTextBigClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlMTextActiveClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlSignClickAndroidViewViewOnClickListener = null;
        com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl viewCtrl = mViewCtrl;
        com.aldevio.poisonnovel.module.welfare.viewModel.WelfareVM viewCtrlWelfareVM = null;
        java.lang.String viewCtrlWelfareVMSignStr = null;
        java.lang.String viewCtrlWelfareVMActiveOne = null;
        java.lang.String viewCtrlWelfareVMActiveTwo = null;
        boolean viewCtrlWelfareVMShowDalilyDot = false;
        boolean viewCtrlWelfareVMShowReadDot = false;
        boolean viewCtrlWelfareVMShowNewbieDot = false;
        boolean viewCtrlWelfareVMNewbie = false;
        int viewCtrlWelfareVMDailyTask = 0;
        boolean dailyTaskIsOne = false;
        boolean dailyTaskIsTwo = false;
        boolean dailyTaskIsThree = false;
        boolean dailyTaskIsNotThree = false;
        int showDalilyDotVisibility = 0;
        int showReadDotVisibility = 0;
        int showNewbieDotVisibility = 0;
        int newbieVisibility = 0;
        int dailyTaskOneVisibility = 0;
        int dailyTaskTwoVisibility = 0;
        int dailyTaskThreeVisibility = 0;
        int dailyTaskNotThreeVisibility = 0;

        // 0xfff covers all twelve tracked bits; with none set there is nothing to read and, since
        // the write masks are subsets of these bits, nothing to write.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Listeners are rebuilt only on a controller change or a full refresh. With a null
            // controller all eleven locals stay null, so the write block below detaches every
            // click handler.
            if ((dirtyFlags & 0x802L) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl::activeOne
                        viewCtrlActiveOneAndroidViewViewOnClickListener = (((mViewCtrlActiveOneAndroidViewViewOnClickListener == null) ? (mViewCtrlActiveOneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlActiveOneAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::readTask
                        viewCtrlReadTaskAndroidViewViewOnClickListener = (((mViewCtrlReadTaskAndroidViewViewOnClickListener == null) ? (mViewCtrlReadTaskAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlReadTaskAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::newbieTask
                        viewCtrlNewbieTaskAndroidViewViewOnClickListener = (((mViewCtrlNewbieTaskAndroidViewViewOnClickListener == null) ? (mViewCtrlNewbieTaskAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlNewbieTaskAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::mTextWelfareClick
                        viewCtrlMTextWelfareClickAndroidViewViewOnClickListener = (((mViewCtrlMTextWelfareClickAndroidViewViewOnClickListener == null) ? (mViewCtrlMTextWelfareClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlMTextWelfareClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::backImageView
                        viewCtrlBackImageViewAndroidViewViewOnClickListener = (((mViewCtrlBackImageViewAndroidViewViewOnClickListener == null) ? (mViewCtrlBackImageViewAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewCtrlBackImageViewAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::mTextTalkClick
                        viewCtrlMTextTalkClickAndroidViewViewOnClickListener = (((mViewCtrlMTextTalkClickAndroidViewViewOnClickListener == null) ? (mViewCtrlMTextTalkClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewCtrlMTextTalkClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::daylilyTask
                        viewCtrlDaylilyTaskAndroidViewViewOnClickListener = (((mViewCtrlDaylilyTaskAndroidViewViewOnClickListener == null) ? (mViewCtrlDaylilyTaskAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewCtrlDaylilyTaskAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::activeTwo
                        viewCtrlActiveTwoAndroidViewViewOnClickListener = (((mViewCtrlActiveTwoAndroidViewViewOnClickListener == null) ? (mViewCtrlActiveTwoAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewCtrlActiveTwoAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::mTextBigClick
                        viewCtrlMTextBigClickAndroidViewViewOnClickListener = (((mViewCtrlMTextBigClickAndroidViewViewOnClickListener == null) ? (mViewCtrlMTextBigClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewCtrlMTextBigClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::mTextActiveClick
                        viewCtrlMTextActiveClickAndroidViewViewOnClickListener = (((mViewCtrlMTextActiveClickAndroidViewViewOnClickListener == null) ? (mViewCtrlMTextActiveClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewCtrlMTextActiveClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::signClick
                        viewCtrlSignClickAndroidViewViewOnClickListener = (((mViewCtrlSignClickAndroidViewViewOnClickListener == null) ? (mViewCtrlSignClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewCtrlSignClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                    }
            }


            // read viewCtrl.welfareVM
            viewCtrlWelfareVM = viewCtrl != null ? viewCtrl.welfareVM : null;
            // Switches the observed object in slot 0 to the current VM, so its property changes
            // reach onFieldChange. This runs on every pass with any bit set, so a new controller
            // or a replaced welfareVM is picked up even when only the listener bit was dirty.
            updateRegistration(0, viewCtrlWelfareVM);

            // Runs for a showDalilyDot change (0x80), a whole-VM or controller change (0x1, 0x2)
            // or a full refresh.
            if ((dirtyFlags & 0x883L) != 0) {

                // read viewCtrl.welfareVM.showDalilyDot
                viewCtrlWelfareVMShowDalilyDot = viewCtrlWelfareVM != null ? viewCtrlWelfareVM.isShowDalilyDot() : false;
                if((dirtyFlags & 0x883L) != 0) {
                    if(viewCtrlWelfareVMShowDalilyDot) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewCtrl.welfareVM.showDalilyDot ? View.VISIBLE : View.GONE
                    showDalilyDotVisibility = ((viewCtrlWelfareVMShowDalilyDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // signBG is read when bit 0x4, 0x1, 0x2 or 0x800 is set; a null VM leaves the drawable
            // null.
            if ((dirtyFlags & 0x807L) != 0) {

                    // read viewCtrl.welfareVM.signBG
                    viewCtrlWelfareVMSignBG = viewCtrlWelfareVM != null ? viewCtrlWelfareVM.getSignBG() : null;
            }
            // Read-dot flag; bit 0x100 plus the shared VM, controller and full-refresh bits.
            if ((dirtyFlags & 0x903L) != 0) {

                // read viewCtrl.welfareVM.showReadDot
                viewCtrlWelfareVMShowReadDot = viewCtrlWelfareVM != null ? viewCtrlWelfareVM.isShowReadDot() : false;
                if((dirtyFlags & 0x903L) != 0) {
                    if(viewCtrlWelfareVMShowReadDot) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewCtrl.welfareVM.showReadDot ? View.VISIBLE : View.GONE
                    showReadDotVisibility = ((viewCtrlWelfareVMShowReadDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // activeOne string for the first activity image, driven by bit 0x10.
            if ((dirtyFlags & 0x813L) != 0) {

                    // read viewCtrl.welfareVM.activeOne
                    viewCtrlWelfareVMActiveOne = viewCtrlWelfareVM != null ? viewCtrlWelfareVM.getActiveOne() : null;
            }
            // Newbie-dot flag, bit 0x400; false when the VM is null, which hides newDot.
            if ((dirtyFlags & 0xc03L) != 0) {

                // read viewCtrl.welfareVM.showNewbieDot
                viewCtrlWelfareVMShowNewbieDot = viewCtrlWelfareVM != null ? viewCtrlWelfareVM.isShowNewbieDot() : false;
                if((dirtyFlags & 0xc03L) != 0) {
                    if(viewCtrlWelfareVMShowNewbieDot) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewCtrl.welfareVM.showNewbieDot ? View.VISIBLE : View.GONE
                    showNewbieDotVisibility = ((viewCtrlWelfareVMShowNewbieDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // newbie flag, bit 0x200. It sets the visibility of mboundView18, which is also the
            // newbie-task click target.
            if ((dirtyFlags & 0xa03L) != 0) {

                // read viewCtrl.welfareVM.newbie
                viewCtrlWelfareVMNewbie = viewCtrlWelfareVM != null ? viewCtrlWelfareVM.isNewbie() : false;
                if((dirtyFlags & 0xa03L) != 0) {
                    if(viewCtrlWelfareVMNewbie) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewCtrl.welfareVM.newbie ? View.VISIBLE : View.GONE
                    newbieVisibility = ((viewCtrlWelfareVMNewbie) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // activeTwo string for the second activity image, driven by bit 0x20.
            if ((dirtyFlags & 0x823L) != 0) {

                    // read viewCtrl.welfareVM.activeTwo
                    viewCtrlWelfareVMActiveTwo = viewCtrlWelfareVM != null ? viewCtrlWelfareVM.getActiveTwo() : null;
            }
            // All four dailyTask tests come from one int read. With dailyTask 2: IsTwo and
            // IsNotThree are true, so dayMaskRecycler and mboundView13 are shown and tvTitle1 is
            // enabled. With 3: readTaskRecycler and mboundView17 are shown, dayMaskRecycler is
            // hidden and tvTitle2 is enabled. With 1: mboundView21 is shown and tvTitle3 is
            // enabled. Any other value, including 0 for a null VM, shows only dayMaskRecycler and
            // disables all three titles.
            if ((dirtyFlags & 0x843L) != 0) {

                    // read viewCtrl.welfareVM.dailyTask
                    viewCtrlWelfareVMDailyTask = viewCtrlWelfareVM != null ? viewCtrlWelfareVM.getDailyTask() : 0;

                    // read viewCtrl.welfareVM.dailyTask == 3
                    dailyTaskIsThree = viewCtrlWelfareVMDailyTask == 3;
                    // read viewCtrl.welfareVM.dailyTask == 1
                    dailyTaskIsOne = viewCtrlWelfareVMDailyTask == 1;
                    // read viewCtrl.welfareVM.dailyTask == 2
                    dailyTaskIsTwo = viewCtrlWelfareVMDailyTask == 2;
                    // read viewCtrl.welfareVM.dailyTask != 3
                    dailyTaskIsNotThree = viewCtrlWelfareVMDailyTask != 3;
                    if((dirtyFlags & 0x843L) != 0) {
                        if(dailyTaskIsThree) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x843L) != 0) {
                        if(dailyTaskIsOne) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x843L) != 0) {
                        if(dailyTaskIsTwo) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x843L) != 0) {
                        if(dailyTaskIsNotThree) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    // read viewCtrl.welfareVM.dailyTask == 3 ? View.VISIBLE : View.GONE
                    dailyTaskThreeVisibility = ((dailyTaskIsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewCtrl.welfareVM.dailyTask == 1 ? View.VISIBLE : View.GONE
                    dailyTaskOneVisibility = ((dailyTaskIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewCtrl.welfareVM.dailyTask == 2 ? View.VISIBLE : View.GONE
                    dailyTaskTwoVisibility = ((dailyTaskIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewCtrl.welfareVM.dailyTask != 3 ? View.VISIBLE : View.GONE
                    dailyTaskNotThreeVisibility = ((dailyTaskIsNotThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // signStr for mboundView7, driven by bit 0x8.
            if ((dirtyFlags & 0x80bL) != 0) {

                    // read viewCtrl.welfareVM.signStr
                    viewCtrlWelfareVMSignStr = viewCtrlWelfareVM != null ? viewCtrlWelfareVM.getSignStr() : null;
            }
        }
        // Attaches the listeners built above. Each view gets the instance for its controller
        // method, and the three RelativeLayouts plus mboundView6 act as the task and sign tap
        // targets.
        if ((dirtyFlags & 0x802L) != 0) {

            this.backImageView.setOnClickListener(viewCtrlBackImageViewAndroidViewViewOnClickListener);
            this.mActivityOne.setOnClickListener(viewCtrlActiveOneAndroidViewViewOnClickListener);
            this.mActivityTwo.setOnClickListener(viewCtrlActiveTwoAndroidViewViewOnClickListener);
            this.mTextActive.setOnClickListener(viewCtrlMTextActiveClickAndroidViewViewOnClickListener);
            this.mTextBig.setOnClickListener(viewCtrlMTextBigClickAndroidViewViewOnClickListener);
            this.mTextTalk.setOnClickListener(viewCtrlMTextTalkClickAndroidViewViewOnClickListener);
            this.mTextWelfare.setOnClickListener(viewCtrlMTextWelfareClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewCtrlDaylilyTaskAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewCtrlReadTaskAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(viewCtrlNewbieTaskAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewCtrlSignClickAndroidViewViewOnClickListener);
        }
        // Applies the dailyTask results together so the panels and title states always reflect the
        // same value. Only one of tvTitle1 to tvTitle3 can be enabled at a time, because 1, 2 and
        // 3 are mutually exclusive.
        if ((dirtyFlags & 0x843L) != 0) {

            this.dayMaskRecycler.setVisibility(dailyTaskNotThreeVisibility);
            this.mboundView13.setVisibility(dailyTaskTwoVisibility);
            this.mboundView17.setVisibility(dailyTaskThreeVisibility);
            this.mboundView21.setVisibility(dailyTaskOneVisibility);
            this.readTaskRecycler.setVisibility(dailyTaskThreeVisibility);
            this.tvTitle1.setEnabled(dailyTaskIsTwo);
            this.tvTitle2.setEnabled(dailyTaskIsThree);
            this.tvTitle3.setEnabled(dailyTaskIsOne);
        }
        if ((dirtyFlags & 0x883L) != 0) {

            // daylilyDot sits on the daily-task panel; it is GONE whenever showDalilyDot is false
            // or the VM is null.
            this.daylilyDot.setVisibility(showDalilyDotVisibility);
        }
        if ((dirtyFlags & 0x813L) != 0) {

            // Passes the activeOne string as the last argument of setImage, with null for the
            // string and drawable arguments before it.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mActivityOne, (java.lang.String) null, (android.graphics.drawable.Drawable) null, viewCtrlWelfareVMActiveOne);
        }
        if ((dirtyFlags & 0x823L) != 0) {

            // Same call as for the first activity image, using activeTwo for mActivityTwo.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mActivityTwo, (java.lang.String) null, (android.graphics.drawable.Drawable) null, viewCtrlWelfareVMActiveTwo);
        }
        if ((dirtyFlags & 0xa03L) != 0) {

            this.mboundView18.setVisibility(newbieVisibility);
        }
        if ((dirtyFlags & 0x807L) != 0) {

            // The sign button's background follows signBG and is written only when bit 0x4 or a
            // shared bit is set.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewCtrlWelfareVMSignBG);
        }
        if ((dirtyFlags & 0x80bL) != 0) {

            // Sign label text; mboundView7 sits inside the sign button mboundView6.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewCtrlWelfareVMSignStr);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            // newDot visibility follows showNewbieDot.
            this.newDot.setVisibility(showNewbieDotVisibility);
        }
        if ((dirtyFlags & 0x903L) != 0) {

            // readDot visibility follows showReadDot.
            this.readDot.setVisibility(showReadDotVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller that clicks forward to. setValue returns null for a null controller, so
         * executeBindings attaches a null listener instead of one whose onClick would call through
         * a null reference.
         */
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.activeOne(view); 
        }
    }
    /**
     * Forwards clicks on mboundView14 to the controller's readTask.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.readTask(view); 
        }
    }
    /**
     * Forwards clicks on the sign button mboundView6 to signClick.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value;
        public OnClickListenerImpl10 setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.signClick(view); 
        }
    }
    /**
     * Forwards clicks on mboundView18, shown only for newbies, to newbieTask.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value;
        public OnClickListenerImpl2 setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.newbieTask(view); 
        }
    }
    /**
     * Forwards clicks on mTextWelfare to mTextWelfareClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value;
        public OnClickListenerImpl3 setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.mTextWelfareClick(view); 
        }
    }
    /**
     * Forwards clicks on backImageView to the controller method of the same name.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value;
        public OnClickListenerImpl4 setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.backImageView(view); 
        }
    }
    /**
     * Forwards clicks on mTextTalk to mTextTalkClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value;
        public OnClickListenerImpl5 setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.mTextTalkClick(view); 
        }
    }
    /**
     * Forwards clicks on mboundView10 to daylilyTask.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value;
        public OnClickListenerImpl6 setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.daylilyTask(view); 
        }
    }
    /**
     * Forwards clicks on mActivityTwo to activeTwo.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value;
        public OnClickListenerImpl7 setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.activeTwo(view); 
        }
    }
    /**
     * Forwards clicks on mTextBig to mTextBigClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value;
        public OnClickListenerImpl8 setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.mTextBigClick(view); 
        }
    }
    /**
     * Forwards clicks on mTextActive to mTextActiveClick; like every listener here, its controller
     * is replaced only through setValue during a rebind.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value;
        public OnClickListenerImpl9 setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.mTextActiveClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
