/*
 * Connects a LotteryCtrl to the lottery screen: a click on the back arrow calls ctrl.back, and the
 * banner shows the image named by ctrl.pic through BindingAdapters.setImage. Setting the ctrl
 * marks bit 0x2, and a change inside the pic ObservableField arrives as local field 0 and marks
 * 0x1. executeBindings reads the ctrl and registers its current pic field so that later set()
 * calls are observed. It then reinstalls the click listener only when the ctrl itself changed or a
 * full rebind is pending, and it reloads the banner on any bit.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

/**
 * Binds LotteryCtrl.back to the back arrow (view 1) and the banner image (view 2) to
 * viewCtrl.pic. Dirty bits: 0x1 viewCtrl.pic, 0x2 viewCtrl, 0x4 full rebind.
 */
public class LotteryActBindingImpl extends LotteryActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id; slots 1 and 2, the back arrow and the banner, are not
        // listed and are filled by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.mTodayLuckyTimes, 3);
        sViewsWithIds.put(R.id.lottery_recycler, 4);
        sViewsWithIds.put(R.id.mLuckyDrawAgain, 5);
        sViewsWithIds.put(R.id.tv_recommend, 6);
        sViewsWithIds.put(R.id.recommend_recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    public LotteryActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, so the highest index in the map must stay below 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LotteryActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must line up with the base constructor's order, for example bindings[4]
        // becomes lotteryRecycler and bindings[2] becomes mBannerImage.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mBannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 248: viewCtrl
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.welfare.viewCtrl.LotteryCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.welfare.viewCtrl.LotteryCtrl ViewCtrl) {
        // The ctrl itself is not registered for changes; only its pic field is, and that happens
        // in executeBindings. Replacing pic inside the ctrl is therefore not noticed until the
        // next rebind.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only in executeBindings and only ever with ctrl.pic, so the
                // cast matches.
                return onChangeViewCtrlPic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPic(android.databinding.ObservableField<java.lang.String> ViewCtrlPic, int fieldId) {
        // An ObservableField reports every set() with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.welfare.viewCtrl.LotteryCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableField<java.lang.String> viewCtrlPic = null;
        java.lang.String viewCtrlPicGet = null;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;

        // 0x7 lets any pending bit through, so the banner is always refreshed when anything
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x7L) != 0) {
                        // read viewCtrl.pic
                        if (viewCtrl != null) {
                            viewCtrlPic = viewCtrl.pic;
                        }
                        // This is called even when viewCtrlPic is null, so slot 0 always follows
                        // the pic of the current ctrl rather than an earlier one.
                        updateRegistration(0, viewCtrlPic);
                        if (viewCtrlPic != null) {
                            // read viewCtrl.pic.get()
                            viewCtrlPicGet = viewCtrlPic.get();
                        }
                }
                // 0x6 combines the ctrl bit 0x2 and the full-rebind bit 0x4. A pic change alone
                // gives 0x1 & 0x6 = 0, so the listener, which depends only on the ctrl, is left
                // alone.
                if ((dirtyFlags & 0x6L) != 0 && viewCtrl != null) {
                        if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                            mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // When the ctrl is null the listener stays null, which removes any earlier click
            // handler from the back arrow.
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // viewCtrlPicGet is null when either the ctrl or its pic is null; the two trailing
            // nulls are the extra drawable and string arguments.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mBannerImage, viewCtrlPicGet, (android.graphics.drawable.Drawable) null, (java.lang.String) null);
        }
    }
    // callback impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener holds the ctrl it was last given; the value is replaced on each setValue
         * call.
         */
        private com.aldevio.poisonnovel.module.welfare.viewCtrl.LotteryCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.welfare.viewCtrl.LotteryCtrl value) {
            this.value = value;
            // Returning null for a null ctrl lets the caller clear the click handler instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through an instance that setValue returned, which happens only when
            // value was not null.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.pic
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
