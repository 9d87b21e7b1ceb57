/*
 * Binds a user detail screen's views to a UserDetailCtrl and to the isMine field and UserInfoVM it
 * exposes, using the Android data binding library. Changes arrive through setViewCtrl, or through
 * onFieldChange from the two observed objects, and each sets bits in mDirtyFlags under a lock.
 * requestRebind then leads to executeBindings, which takes and clears those bits and refreshes
 * only the views whose masks they touch. The isMine value picks between two sets of strings and
 * decides whether the follow text or the settings button is shown. Click listeners are small
 * holders reused across rebinds, and each forwards a view click to one UserDetailCtrl method.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.mime.viewCtrl.UserDetailCtrl;
import com.aldevio.poisonnovel.module.mime.viewModel.UserInfoVM;

/**
 * Holds the 48 views found in the layout and keeps them in step with the controller. Every method
 * that changes state marks dirty bits first, so executeBindings can skip views whose inputs did
 * not change.
 */
public class UserDetailActBindingImpl extends UserDetailActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 20 to 47 are
        // located by id here, and the constructor then reads every slot from 0 to 47 by index. For
        // example, R.id.mBadgeTv lands in bindings[23].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_face_root, 20);
        sViewsWithIds.put(R.id.mBadgeRL, 21);
        sViewsWithIds.put(R.id.mBadgeImg, 22);
        sViewsWithIds.put(R.id.mBadgeTv, 23);
        sViewsWithIds.put(R.id.rl_user_info, 24);
        sViewsWithIds.put(R.id.mSexAndLevelRL, 25);
        sViewsWithIds.put(R.id.mAuthorTitleImg, 26);
        sViewsWithIds.put(R.id.bottomLL, 27);
        sViewsWithIds.put(R.id.mMyReadTimeTv, 28);
        sViewsWithIds.put(R.id.authorFansRL, 29);
        sViewsWithIds.put(R.id.mAuthorFansTv, 30);
        sViewsWithIds.put(R.id.mMoreImg, 31);
        sViewsWithIds.put(R.id.mFansGridView, 32);
        sViewsWithIds.put(R.id.mStoryNocelTitleTv, 33);
        sViewsWithIds.put(R.id.mMoreStoryImg, 34);
        sViewsWithIds.put(R.id.mStoryList, 35);
        sViewsWithIds.put(R.id.emptymStoryRL, 36);
        sViewsWithIds.put(R.id.emptyStoryImg, 37);
        sViewsWithIds.put(R.id.emptyStoryTv, 38);
        sViewsWithIds.put(R.id.recentReadRL, 39);
        sViewsWithIds.put(R.id.mRecentReadGridView, 40);
        sViewsWithIds.put(R.id.rl_read_empty, 41);
        sViewsWithIds.put(R.id.emptyReadImg, 42);
        sViewsWithIds.put(R.id.emptyReadTv, 43);
        sViewsWithIds.put(R.id.commentRL, 44);
        sViewsWithIds.put(R.id.rl_comment_empty, 45);
        sViewsWithIds.put(R.id.emptyCommentImg, 46);
        sViewsWithIds.put(R.id.comment_recycler_view, 47);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    private OnClickListenerImpl mViewCtrlReadTimeAndroidViewViewOnClickListener;
    /**
     * One cached listener per controller action, including the one declared above. Each is created
     * on the first rebind that has a non-null controller; after that only its target is swapped,
     * so later rebinds do not allocate new listeners.
     */
    private OnClickListenerImpl1 mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlFocusOrNoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlChangeUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlFansAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlMoreStoryListAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlFocusAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewCtrlUpdateShowCommentStateAndroidViewViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public UserDetailActBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for 48 views using the id map above and hands the resulting array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private UserDetailActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable objects this binding can register. It matches
        // registration slots 0 (isMine) and 1 (userInfoVM) in executeBindings. The casts fix which
        // slot holds which widget, so a slot holding a different widget type makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.support.v7.widget.RecyclerView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.GridView) bindings[32]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ListView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            );
        // Clears each bound view's tag once mapBindings has located it.
        this.Back.setTag(null);
        this.emptyCommentTv.setTag(null);
        this.fansLL.setTag(null);
        this.focusLL.setTag(null);
        this.ivUserLevel.setTag(null);
        this.ivUserSex.setTag(null);
        this.mCommentTitleTv.setTag(null);
        this.mFocusTv.setTag(null);
        this.mIsShowCommentImg.setTag(null);
        this.mMyFansTv.setTag(null);
        this.mMyFocusTv.setTag(null);
        this.mMyUserLevelTv.setTag(null);
        this.mRecentReadTitleTv.setTag(null);
        this.mSettingBtn.setTag(null);
        // The root ScrollView is kept only in this class and comes from slot 0.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.readTimeLL.setTag(null);
        this.storyNovelRL.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserSign.setTag(null);
        this.userFaceImg.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. This overwrites the all-ones start value of mDirtyFlags
        // with 0x10000.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x10000 rather than OR-ing it in. That bit is part of every mask
     * in executeBindings, so the next pass recomputes and reapplies every view value and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. That is the window between a change (or
     * invalidateAll) and the executeBindings pass that clears the flags.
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
     * Accepts only variable id 248 and routes it to setViewCtrl. Any other id returns false and
     * leaves state unchanged. A non-null value that is not a UserDetailCtrl makes the cast throw
     * ClassCastException, while null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (248 == variableId) {
            setViewCtrl((UserDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable UserDetailCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 248 changed, then asks for a rebind.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration: 0 for isMine, 1 for userInfoVM. Returning true means a dirty bit was set
     * and a rebind is wanted; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlIsMine((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewCtrlUserInfoVM((com.aldevio.poisonnovel.module.mime.viewModel.UserInfoVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. In executeBindings that reruns just the isMine block and its
     * five view updates, leaving model-driven views alone.
     */
    private boolean onChangeViewCtrlIsMine(android.databinding.ObservableField<java.lang.Boolean> ViewCtrlIsMine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id reported by the view model to one dirty bit, and unlisted ids return
     * false and trigger nothing. fieldId 0 marks 0x2, which sits in every UserInfoVM mask, so it
     * refreshes every view fed by the model. By contrast, fieldId 183 marks 0x400, and only mask
     * 0x10406 contains it, so only the level text visibility is recomputed and applied.
     */
    private boolean onChangeViewCtrlUserInfoVM(com.aldevio.poisonnovel.module.mime.viewModel.UserInfoVM ViewCtrlUserInfoVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // Ids 72 and 73 mark 0x8 and 0x10, which appear only in mask 0x1001E. Either one
            // therefore reloads the avatar URL and default image together.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // Bits 0x20 and 0x40 split the level icon into its visibility (mask 0x10026) and its
            // image (mask 0x10046), so each can refresh without the other.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 188) {
            // The sex icon is split the same way: 0x80 drives its visibility (mask 0x10086) and
            // 0x100 its image (mask 0x10106).
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // 0x2000, 0x4000 and 0x8000 each drive one text: the focus label, the follow count and
            // the fans count respectively.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind requested by the methods above. It first computes new values only for the
     * bits that are set, then applies them to views, so a single changed bit touches only the
     * views it feeds.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Changes reported while this pass runs
        // then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the controller field once, so the whole pass works from one reference even if
        // setViewCtrl runs meanwhile.
        UserDetailCtrl viewCtrl = mViewCtrl;
        // These locals keep their null defaults when their source is missing. Text and drawables
        // then go to the views as null, and listeners as null.
        OnClickListenerImpl viewCtrlReadTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewCtrlFocusOrNoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewCtrlChangeUserInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewCtrlFansAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewCtrlMoreStoryListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewCtrlFocusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewCtrlUpdateShowCommentStateAndroidViewViewOnClickListener = null;
        String emptyCommentTvAndroidStringEmptyMyCommentEmptyHeComment = null;
        String mCommentTitleTvAndroidStringMyCommentHeComment = null;
        String mRecentReadTitleTvAndroidStringMyRecentReadHeRecentRead = null;
        int mFocusTvAndroidViewGONEViewVISIBLE = 0;
        int mSettingBtnAndroidViewVISIBLEViewGONE = 0;
        String viewCtrlUserInfoVMFansCount = null;
        Drawable viewCtrlUserInfoVMLevelIcon = null;
        String viewCtrlUserInfoVMLevel = null;
        Drawable viewCtrlUserInfoVMSexIcon = null;
        String viewCtrlUserInfoVMFollowCount = null;
        String viewCtrlUserInfoVMHeaderUrl = null;
        Drawable viewCtrlUserInfoVMHeaderImgDefault = null;
        String viewCtrlUserInfoVMUserSign = null;
        String viewCtrlUserInfoVMUserName = null;
        int ivUserLevelAndroidViewVISIBLEViewGONE = 0;
        int ivUserSexAndroidViewVISIBLEViewGONE = 0;
        int mMyUserLevelTvAndroidViewVISIBLEViewGONE = 0;
        String mFocusTvAndroidStringHasFocusNoFocus = null;

        // 0x1FFFF covers bits 0x1 through 0x10000, which are all the bits set by the change
        // methods and invalidateAll. If none is set, nothing is recomputed.
        if ((dirtyFlags & 0x1FFFFL) != 0) {

            // Listeners are rebuilt only when the controller changed or a full invalidate is
            // pending, and only if a controller exists. With a null controller the locals stay
            // null, so the views below lose their click handlers.
            if ((dirtyFlags & 0x10004L) != 0 && viewCtrl != null) {
                if (mViewCtrlReadTimeAndroidViewViewOnClickListener == null) {
                    mViewCtrlReadTimeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue retargets the cached listener and returns it, or returns null when
                // given null.
                viewCtrlReadTimeAndroidViewViewOnClickListener = mViewCtrlReadTimeAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                    mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlFocusOrNoAndroidViewViewOnClickListener == null) {
                    mViewCtrlFocusOrNoAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewCtrlFocusOrNoAndroidViewViewOnClickListener = mViewCtrlFocusOrNoAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlChangeUserInfoAndroidViewViewOnClickListener == null) {
                    mViewCtrlChangeUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewCtrlChangeUserInfoAndroidViewViewOnClickListener = mViewCtrlChangeUserInfoAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlFansAndroidViewViewOnClickListener == null) {
                    mViewCtrlFansAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                viewCtrlFansAndroidViewViewOnClickListener = mViewCtrlFansAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlMoreStoryListAndroidViewViewOnClickListener == null) {
                    mViewCtrlMoreStoryListAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                viewCtrlMoreStoryListAndroidViewViewOnClickListener = mViewCtrlMoreStoryListAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlFocusAndroidViewViewOnClickListener == null) {
                    mViewCtrlFocusAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                viewCtrlFocusAndroidViewViewOnClickListener = mViewCtrlFocusAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlUpdateShowCommentStateAndroidViewViewOnClickListener == null) {
                    mViewCtrlUpdateShowCommentStateAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                }
                viewCtrlUpdateShowCommentStateAndroidViewViewOnClickListener = mViewCtrlUpdateShowCommentStateAndroidViewViewOnClickListener.setValue(viewCtrl);
            }

            // Mask 0x10005 is set when isMine changed, a new controller was set, or a full
            // invalidate is pending.
            if ((dirtyFlags & 0x10005L) != 0) {
                ObservableField<Boolean> viewCtrlIsMine = null;
                if (viewCtrl != null) {
                    // read viewCtrl.isMine
                    viewCtrlIsMine = viewCtrl.isMine;
                }
                // Points registration slot 0 at the current isMine field, so its later changes
                // arrive as onFieldChange with localFieldId 0.
                updateRegistration(0, viewCtrlIsMine);
                // A null field or a null value unboxes to false, so a missing isMine falls into
                // the he_ strings and the false visibility choices.
                boolean safeUnboxViewCtrlIsMine = ViewDataBinding.safeUnbox(viewCtrlIsMine != null ? viewCtrlIsMine.get() : null);
                if (safeUnboxViewCtrlIsMine) {
                        // Records the branch taken in the local flag copy only; mDirtyFlags itself
                        // is not changed here.
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                }
                // Each string is read from its target view's own resources. True picks the my_
                // strings and false picks the he_ strings.
                emptyCommentTvAndroidStringEmptyMyCommentEmptyHeComment = safeUnboxViewCtrlIsMine
                        ? emptyCommentTv.getResources().getString(R.string.empty_my_comment)
                        : emptyCommentTv.getResources().getString(R.string.empty_he_comment);
                mCommentTitleTvAndroidStringMyCommentHeComment = mCommentTitleTv.getResources()
                        .getString(safeUnboxViewCtrlIsMine ? R.string.my_comment : R.string.he_comment);
                mRecentReadTitleTvAndroidStringMyRecentReadHeRecentRead = safeUnboxViewCtrlIsMine
                        ? mRecentReadTitleTv.getResources().getString(R.string.my_recent_read)
                        : mRecentReadTitleTv.getResources().getString(R.string.he_recent_read);
                // The follow text and the settings button are mutually exclusive. isMine true
                // shows the settings button and hides the follow text; false does the reverse.
                mFocusTvAndroidViewGONEViewVISIBLE = safeUnboxViewCtrlIsMine ? View.GONE : View.VISIBLE;
                mSettingBtnAndroidViewVISIBLEViewGONE = safeUnboxViewCtrlIsMine ? View.VISIBLE : View.GONE;
            }

            // Mask 0x1FFFE is every bit except 0x1, since an isMine-only change leaves the model
            // values alone.
            if ((dirtyFlags & 0x1FFFEL) != 0) {
                UserInfoVM viewCtrlUserInfoVM = null;
                if (viewCtrl != null) {
                    // read viewCtrl.userInfoVM
                    viewCtrlUserInfoVM = viewCtrl.userInfoVM;
                }
                // Points registration slot 1 at the current model, so its property changes reach
                // onChangeViewCtrlUserInfoVM.
                updateRegistration(1, viewCtrlUserInfoVM);

                // Each getter runs only when its own bit, 0x2 (whole model), 0x4 (new controller)
                // or 0x10000 is set and the model exists; otherwise the value stays null. For
                // instance, 0x18006 is 0x8000 | 0x10000 | 0x4 | 0x2.
                if ((dirtyFlags & 0x18006L) != 0 && viewCtrlUserInfoVM != null) {
                    viewCtrlUserInfoVMFansCount = viewCtrlUserInfoVM.getFansCount();
                }
                if ((dirtyFlags & 0x10046L) != 0 && viewCtrlUserInfoVM != null) {
                    viewCtrlUserInfoVMLevelIcon = viewCtrlUserInfoVM.getLevelIcon();
                }
                if ((dirtyFlags & 0x10206L) != 0 && viewCtrlUserInfoVM != null) {
                    viewCtrlUserInfoVMLevel = viewCtrlUserInfoVM.getLevel();
                }
                if ((dirtyFlags & 0x10106L) != 0 && viewCtrlUserInfoVM != null) {
                    viewCtrlUserInfoVMSexIcon = viewCtrlUserInfoVM.getSexIcon();
                }
                if ((dirtyFlags & 0x14006L) != 0 && viewCtrlUserInfoVM != null) {
                    viewCtrlUserInfoVMFollowCount = viewCtrlUserInfoVM.getFollowCount();
                }
                // The URL and the default image are fetched together because both go into the same
                // setImage call at the end.
                if ((dirtyFlags & 0x1001EL) != 0 && viewCtrlUserInfoVM != null) {
                    viewCtrlUserInfoVMHeaderUrl = viewCtrlUserInfoVM.getHeaderUrl();
                    viewCtrlUserInfoVMHeaderImgDefault = viewCtrlUserInfoVM.getHeaderImgDefault();
                }
                if ((dirtyFlags & 0x10026L) != 0) {
                    // A null model counts as false here, which hides the level icon. The same
                    // false default applies below to the sex icon, the level text and the focus
                    // state.
                    boolean viewCtrlUserInfoVMIsShowLevelIcon = false;
                    if (viewCtrlUserInfoVM != null) {
                        viewCtrlUserInfoVMIsShowLevelIcon = viewCtrlUserInfoVM.isShowLevelIcon();
                    }
                    if(viewCtrlUserInfoVMIsShowLevelIcon) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                    ivUserLevelAndroidViewVISIBLEViewGONE = viewCtrlUserInfoVMIsShowLevelIcon ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x11006L) != 0 && viewCtrlUserInfoVM != null) {
                    viewCtrlUserInfoVMUserSign = viewCtrlUserInfoVM.getUserSign();
                }
                if ((dirtyFlags & 0x10806L) != 0 && viewCtrlUserInfoVM != null) {
                    viewCtrlUserInfoVMUserName = viewCtrlUserInfoVM.getUserName();
                }
                if ((dirtyFlags & 0x10086L) != 0) {
                    boolean viewCtrlUserInfoVMIsShowSexIcon = false;
                    if (viewCtrlUserInfoVM != null) {
                        viewCtrlUserInfoVMIsShowSexIcon = viewCtrlUserInfoVM.isShowSexIcon();
                    }
                    if(viewCtrlUserInfoVMIsShowSexIcon) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    ivUserSexAndroidViewVISIBLEViewGONE = viewCtrlUserInfoVMIsShowSexIcon ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x12006L) != 0) {
                    // The focus state picks has_focus or no_focus for the follow text, so a null
                    // model shows no_focus.
                    boolean viewCtrlUserInfoVMFocusState = false;
                    if (viewCtrlUserInfoVM != null) {
                        viewCtrlUserInfoVMFocusState = viewCtrlUserInfoVM.isFocusState();
                    }
                    if(viewCtrlUserInfoVMFocusState) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    mFocusTvAndroidStringHasFocusNoFocus = viewCtrlUserInfoVMFocusState
                            ? mFocusTv.getResources().getString(R.string.has_focus)
                            : mFocusTv.getResources().getString(R.string.no_focus);
                }
                if ((dirtyFlags & 0x10406L) != 0) {
                    boolean viewCtrlUserInfoVMIsShowLevelTV = false;
                    if (viewCtrlUserInfoVM != null) {
                        viewCtrlUserInfoVMIsShowLevelTV = viewCtrlUserInfoVM.isShowLevelTV();
                    }
                    if(viewCtrlUserInfoVMIsShowLevelTV) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    mMyUserLevelTvAndroidViewVISIBLEViewGONE = viewCtrlUserInfoVMIsShowLevelTV ? View.VISIBLE : View.GONE;
                }
            }
        }

        // Applying uses the same masks as computing, so a view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x10004L) != 0) {
            // With a null controller these calls set null listeners, clearing any earlier
            // handlers.
            this.Back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.fansLL.setOnClickListener(viewCtrlFansAndroidViewViewOnClickListener);
            this.focusLL.setOnClickListener(viewCtrlFocusAndroidViewViewOnClickListener);
            this.mFocusTv.setOnClickListener(viewCtrlFocusOrNoAndroidViewViewOnClickListener);
            this.mIsShowCommentImg.setOnClickListener(viewCtrlUpdateShowCommentStateAndroidViewViewOnClickListener);
            this.mSettingBtn.setOnClickListener(viewCtrlChangeUserInfoAndroidViewViewOnClickListener);
            this.readTimeLL.setOnClickListener(viewCtrlReadTimeAndroidViewViewOnClickListener);
            this.storyNovelRL.setOnClickListener(viewCtrlMoreStoryListAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            // The five updates driven by isMine: two comment texts, the recent-read title and the
            // two visibilities.
            TextViewBindingAdapter.setText(this.emptyCommentTv, emptyCommentTvAndroidStringEmptyMyCommentEmptyHeComment);
            TextViewBindingAdapter.setText(this.mCommentTitleTv, mCommentTitleTvAndroidStringMyCommentHeComment);
            this.mFocusTv.setVisibility(mFocusTvAndroidViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mRecentReadTitleTv, mRecentReadTitleTvAndroidStringMyRecentReadHeRecentRead);
            this.mSettingBtn.setVisibility(mSettingBtnAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10026L) != 0) {
            this.ivUserLevel.setVisibility(ivUserLevelAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10046L) != 0) {
            // The level and sex icons pass only a drawable; the URL argument and the last argument
            // are null.
            BindingAdapters.setImage(this.ivUserLevel, (String) null, viewCtrlUserInfoVMLevelIcon, (String) null);
        }
        if ((dirtyFlags & 0x10086L) != 0) {
            this.ivUserSex.setVisibility(ivUserSexAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10106L) != 0) {
            BindingAdapters.setImage(this.ivUserSex, (String) null, viewCtrlUserInfoVMSexIcon, (String) null);
        }
        if ((dirtyFlags & 0x12006L) != 0) {
            TextViewBindingAdapter.setText(this.mFocusTv, mFocusTvAndroidStringHasFocusNoFocus);
        }
        if ((dirtyFlags & 0x18006L) != 0) {
            TextViewBindingAdapter.setText(this.mMyFansTv, viewCtrlUserInfoVMFansCount);
        }
        if ((dirtyFlags & 0x14006L) != 0) {
            TextViewBindingAdapter.setText(this.mMyFocusTv, viewCtrlUserInfoVMFollowCount);
        }
        if ((dirtyFlags & 0x10206L) != 0) {
            TextViewBindingAdapter.setText(this.mMyUserLevelTv, viewCtrlUserInfoVMLevel);
        }
        if ((dirtyFlags & 0x10406L) != 0) {
            this.mMyUserLevelTv.setVisibility(mMyUserLevelTvAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10806L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, viewCtrlUserInfoVMUserName);
        }
        if ((dirtyFlags & 0x11006L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserSign, viewCtrlUserInfoVMUserSign);
        }
        if ((dirtyFlags & 0x1001EL) != 0) {
            // The avatar gets both the model's URL and its default drawable in one call.
            BindingAdapters.setImage(this.userFaceImg, viewCtrlUserInfoVMHeaderUrl, viewCtrlUserInfoVMHeaderImgDefault, (String) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        /**
         * Controller that receives the click; it is replaced on each rebind through setValue.
         */
        private UserDetailCtrl value;
        /**
         * Returning null for a null controller means the view gets no listener, rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl7 setValue(UserDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
        // Forwards a click on mIsShowCommentImg to updateShowCommentState, passing the clicked
        // view.
        this.value.updateShowCommentState(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private UserDetailCtrl value;
        public OnClickListenerImpl6 setValue(UserDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
        // Forwards a click on focusLL to focus.
        this.value.focus(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private UserDetailCtrl value;
        public OnClickListenerImpl5 setValue(UserDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
        // Forwards a click on storyNovelRL to moreStoryList.
        this.value.moreStoryList(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private UserDetailCtrl value;
        public OnClickListenerImpl4 setValue(UserDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
        // Forwards a click on fansLL to fans.
        this.value.fans(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserDetailCtrl value;
        public OnClickListenerImpl3 setValue(UserDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
        // Forwards a click on mSettingBtn to changeUserInfo; that button is only visible when
        // isMine is true.
        this.value.changeUserInfo(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserDetailCtrl value;
        public OnClickListenerImpl2 setValue(UserDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
        // Forwards a click on mFocusTv to focusOrNo; that text is only visible when isMine is
        // false.
        this.value.focusOrNo(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserDetailCtrl value;
        public OnClickListenerImpl1 setValue(UserDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
        // Forwards a click on Back to back.
        this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserDetailCtrl value;
        public OnClickListenerImpl setValue(UserDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
        // Forwards a click on readTimeLL to readTime.
        this.value.readTime(arg0);
        }
    }
}
