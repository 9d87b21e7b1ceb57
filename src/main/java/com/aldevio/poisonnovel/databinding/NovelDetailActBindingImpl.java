/*
 * Drives the novel detail screen from a NovelDetailCtrl. setViewCtrl stores the controller and
 * marks it dirty; executeBindings then reads the controller's novelTopVM, observes it, and writes
 * the bookshelf button's text and colour, the download row's visibility and the click handlers.
 * Changes inside novelTopVM arrive through onFieldChange and set their own bits, so only the views
 * that depend on that property are rewritten. mDirtyFlags is shared across these paths and is
 * changed at runtime only inside synchronized(this) blocks. Each small listener class forwards a
 * click to one controller method and is cached for reuse across passes.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM;

public class NovelDetailActBindingImpl extends NovelDetailActBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ten ids belong to views with no bound expression and fill slots 9 to 18 of the 19-slot
     * array. Slots 0 to 8 are the root and the views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mShareRL, 9);
        sViewsWithIds.put(R.id.mNameTv, 10);
        sViewsWithIds.put(R.id.mAuthorTv, 11);
        sViewsWithIds.put(R.id.mBrifeTv, 12);
        sViewsWithIds.put(R.id.mCoverImg, 13);
        sViewsWithIds.put(R.id.mCodeImg, 14);
        sViewsWithIds.put(R.id.iv_blur_bg, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.rl_title_root, 17);
        sViewsWithIds.put(R.id.rl_title_root2, 18);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView5;
    private final android.widget.ImageView mboundView6;
    // listeners
    private OnClickListenerImpl mViewCtrlAddBookShelfAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlBeginReadAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlDownloadAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlShareAndroidViewViewOnClickListener;

    public NovelDetailActBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NovelDetailActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over by position and must follow the parameter order of
        // NovelDetailActBinding's constructor; for example, slot 7 becomes ivBack and slot 15
        // becomes ivBlurBg. mboundView1, 5 and 6 have no public field and are kept only in this
        // class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            );
        this.ivBack.setTag(null);
        this.mNovelDownloadRl.setTag(null);
        this.mNovelDownloadTv.setTag(null);
        this.mNovelReadingTv.setTag(null);
        this.mShareWindowImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so the first pass gives all views
                // their values.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 248: viewCtrl
        if (248 == variableId) {
            // Any id other than 248 returns false, and an object of another type under 248 fails
            // the cast.
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The controller itself is not observed; only its novelTopVM is, and that registration happens
     * in executeBindings. Bit 0x2 is in every mask, so a new controller rewrites the text, colour,
     * visibility and all listeners.
     */
    public void setViewCtrl(com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl ViewCtrl) {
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
                return onChangeViewCtrlNovelTopVM((com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlNovelTopVM(com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM ViewCtrlNovelTopVM, int fieldId) {
        // fieldId 0 reports that the whole NovelTopVM changed and sets 0x1. Ids 133 and 104 touch
        // only the on-shelf or limit-free bit, and any other id returns false so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            // novelTopVM.onShelf
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 104) {
            // novelTopVM.limitFreeStore
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so changes arriving during this pass
        // set bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewCtrlNovelTopVMIsOnShelf = false;
        int viewCtrlNovelTopVMIsOnShelfMSubtitleTextColorRechargeBtn = 0;
        NovelTopVM viewCtrlNovelTopVM = null;
        NovelDetailCtrl viewCtrl = mViewCtrl;
        java.lang.String viewCtrlNovelTopVMIsOnShelfAlreadyAddBookshelfAddBookshelf = null;
        boolean viewCtrlNovelTopVMIsLimitFreeStore = false;
        OnClickListenerImpl4 viewCtrlBeginReadAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewCtrlAddBookShelfAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewCtrlDownloadAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewCtrlShareAndroidViewViewOnClickListener = null;
        int viewCtrlNovelTopVMIsLimitFreeStoreViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                // novelTopVM is re-read on every pass that has any bit set and then registered as
                // observed slot 0, so a pass caused by setViewCtrl or invalidateAll moves
                // observation to whatever the field now holds. Reassigning the field alone sets no
                // bit and goes unnoticed until such a pass, and a null controller or field leaves
                // slot 0 unobserved.
                if (viewCtrl != null) {
                    // read ViewCtrl.novelTopVM
                    viewCtrlNovelTopVM = viewCtrl.novelTopVM;
                }
                updateRegistration(0, viewCtrlNovelTopVM);


                // 0x17 combines the on-shelf bit 0x4 with 0x1, 0x2 and 0x10. If isOnShelf is true
                // the label is already_add_bookshelf in mSubtitleTextColor; if false it is
                // add_bookshelf in recharge_btn. A missing controller or view model leaves the
                // value false, so the add text is shown.
                if ((dirtyFlags & 0x17L) != 0) {

                        if (viewCtrlNovelTopVM != null) {
                            // read ViewCtrl.novelTopVM.isOnShelf
                            viewCtrlNovelTopVMIsOnShelf = viewCtrlNovelTopVM.isOnShelf();
                        }
                    if((dirtyFlags & 0x17L) != 0) {
                        if(viewCtrlNovelTopVMIsOnShelf) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read ViewCtrl.novelTopVM.isOnShelf ? @color/mSubtitleTextColor : @color/recharge_btn
                        viewCtrlNovelTopVMIsOnShelfMSubtitleTextColorRechargeBtn = ((viewCtrlNovelTopVMIsOnShelf) ? (getColorFromResource(mboundView1, R.color.mSubtitleTextColor)) : (getColorFromResource(mboundView1, R.color.recharge_btn)));

                        // read ViewCtrl.novelTopVM.isOnShelf ? @string/already_add_bookshelf : @string/add_bookshelf
                        viewCtrlNovelTopVMIsOnShelfAlreadyAddBookshelfAddBookshelf = ((viewCtrlNovelTopVMIsOnShelf) ? (mboundView1.getResources().getString(R.string.already_add_bookshelf)) : (mboundView1.getResources().getString(R.string.add_bookshelf)));
                }

                // 0x1b pairs the limit-free bit 0x8 with 0x1, 0x2 and 0x10. A true
                // isLimitFreeStore sets mNovelDownloadRl to GONE, while false, including a missing
                // view model, makes it VISIBLE.
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (viewCtrlNovelTopVM != null) {
                            // read ViewCtrl.novelTopVM.isLimitFreeStore
                            viewCtrlNovelTopVMIsLimitFreeStore = viewCtrlNovelTopVM.isLimitFreeStore();
                        }
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(viewCtrlNovelTopVMIsLimitFreeStore) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ViewCtrl.novelTopVM.isLimitFreeStore ? View.GONE : View.VISIBLE
                        viewCtrlNovelTopVMIsLimitFreeStoreViewGONEViewVISIBLE = ((viewCtrlNovelTopVMIsLimitFreeStore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // Listeners depend only on the controller, so 0x12 (controller or invalidate all)
                // leaves out the view-model bits and toggling isOnShelf never touches them. A null
                // controller yields null listeners, which clears every click handler below.
                if ((dirtyFlags & 0x12L) != 0) {

                        // read ViewCtrl != null ? ViewCtrl::beginRead : null
                        viewCtrlBeginReadAndroidViewViewOnClickListener = ((viewCtrl) == (null)) ? (null) : (((mViewCtrlBeginReadAndroidViewViewOnClickListener == null) ? (mViewCtrlBeginReadAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewCtrlBeginReadAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl != null ? ViewCtrl::addBookShelf : null
                        viewCtrlAddBookShelfAndroidViewViewOnClickListener = ((viewCtrl) == (null)) ? (null) : (((mViewCtrlAddBookShelfAndroidViewViewOnClickListener == null) ? (mViewCtrlAddBookShelfAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlAddBookShelfAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl != null ? ViewCtrl::download : null
                        viewCtrlDownloadAndroidViewViewOnClickListener = ((viewCtrl) == (null)) ? (null) : (((mViewCtrlDownloadAndroidViewViewOnClickListener == null) ? (mViewCtrlDownloadAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlDownloadAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl != null ? ViewCtrl::back : null
                        viewCtrlBackAndroidViewViewOnClickListener = ((viewCtrl) == (null)) ? (null) : (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl != null ? ViewCtrl::share : null
                        viewCtrlShareAndroidViewViewOnClickListener = ((viewCtrl) == (null)) ? (null) : (((mViewCtrlShareAndroidViewViewOnClickListener == null) ? (mViewCtrlShareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlShareAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mNovelDownloadRl.setVisibility(viewCtrlNovelTopVMIsLimitFreeStoreViewGONEViewVISIBLE);
        }
        // Two handlers serve two views each: ivBack and mboundView5 both call back, and
        // mShareWindowImg and mboundView6 both call share. mboundView1 is the bookshelf label that
        // calls addBookShelf.
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivBack.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mNovelDownloadTv.setOnClickListener(viewCtrlDownloadAndroidViewViewOnClickListener);
            this.mNovelReadingTv.setOnClickListener(viewCtrlBeginReadAndroidViewViewOnClickListener);
            this.mShareWindowImg.setOnClickListener(viewCtrlShareAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewCtrlAddBookShelfAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewCtrlShareAndroidViewViewOnClickListener);
        }
        // Text and colour share one mask, so after any pass the label and its colour come from the
        // same isOnShelf value.
        if ((dirtyFlags & 0x17L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewCtrlNovelTopVMIsOnShelfAlreadyAddBookshelfAddBookshelf);
            this.mboundView1.setTextColor(viewCtrlNovelTopVMIsOnShelfMSubtitleTextColorRechargeBtn);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl value;
        /**
         * Returns this so the call can be used directly as the listener, or null when given null;
         * the other four listener classes follow the same rule.
         */
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls addBookShelf on the controller last stored by setValue; executeBindings
            // attaches this listener only when that controller is non-null.
            this.value.addBookShelf(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The same instance handles clicks from both ivBack and mboundView5.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl value;
        public OnClickListenerImpl2 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The same instance handles clicks from both mShareWindowImg and mboundView6.
            this.value.share(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl value;
        public OnClickListenerImpl3 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only to mNovelDownloadTv.
            this.value.download(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl value;
        public OnClickListenerImpl4 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only to mNovelReadingTv.
            this.value.beginRead(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewCtrl.novelTopVM
        flag 1 (0x2L): ViewCtrl
        flag 2 (0x4L): ViewCtrl.novelTopVM.isOnShelf
        flag 3 (0x8L): ViewCtrl.novelTopVM.isLimitFreeStore
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): ViewCtrl.novelTopVM.isOnShelf ? @color/mSubtitleTextColor : @color/recharge_btn
        flag 6 (0x40L): ViewCtrl.novelTopVM.isOnShelf ? @color/mSubtitleTextColor : @color/recharge_btn
        flag 7 (0x80L): ViewCtrl.novelTopVM.isLimitFreeStore ? View.GONE : View.VISIBLE
        flag 8 (0x100L): ViewCtrl.novelTopVM.isLimitFreeStore ? View.GONE : View.VISIBLE
        flag 9 (0x200L): ViewCtrl.novelTopVM.isOnShelf ? @string/already_add_bookshelf : @string/add_bookshelf
        flag 10 (0x400L): ViewCtrl.novelTopVM.isOnShelf ? @string/already_add_bookshelf : @string/add_bookshelf
      flag mapping end*/
}
