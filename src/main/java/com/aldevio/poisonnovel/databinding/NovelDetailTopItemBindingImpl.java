/*
 * Implements the novel detail header binding. It locates the layout's views, observes the
 * NovelTopVM item for property changes, and copies the item's values into the views in batches.
 * Changes are recorded as bits in mDirtyFlags: setItem and onChangeItem set individual bits, and
 * invalidateAll sets the catch-all bit 0x80000. Each of these paths requests a rebind that leads
 * to executeBindings. executeBindings takes the bits and clears them under the object lock, calls
 * only the getters whose bits are set, and then writes only to views whose masks overlap those
 * bits. Every view mask combines the view's own property bit with the whole-item bit 0x1 and the
 * catch-all bit 0x80000.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

/**
 * mDirtyFlags is the only mutable binding state here apart from mItem. Every read and write of it
 * after construction happens inside synchronized(this).
 */
public class NovelDetailTopItemBindingImpl extends NovelDetailTopItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 20 to 36 of the
        // bindings array. Slots 0 to 19 hold the root and the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mStoryRL, 20);
        sViewsWithIds.put(R.id.titleperch, 21);
        sViewsWithIds.put(R.id.mNovelRL, 22);
        sViewsWithIds.put(R.id.mCoverRlyt, 23);
        sViewsWithIds.put(R.id.mAccountLL, 24);
        sViewsWithIds.put(R.id.mTicketTitleTv, 25);
        sViewsWithIds.put(R.id.mRecommendRL, 26);
        sViewsWithIds.put(R.id.mRewardRL, 27);
        sViewsWithIds.put(R.id.mShareRL, 28);
        sViewsWithIds.put(R.id.mShareTitleTv, 29);
        sViewsWithIds.put(R.id.mRankSortListRL, 30);
        sViewsWithIds.put(R.id.huoxinHot, 31);
        sViewsWithIds.put(R.id.placard_img, 32);
        sViewsWithIds.put(R.id.placard_ts, 33);
        sViewsWithIds.put(R.id.rl_directory_root, 34);
        sViewsWithIds.put(R.id.mSpacingStripView, 35);
        sViewsWithIds.put(R.id.mNovelDirectoryTv, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Second view that shows the book name, updated together with mNovelNameTv. It has no public
     * field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Second view that shows the author name, updated together with mNovelActorTv.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the view tree under root and fills an array of 37 slots, indices 0 to 36.
     * The private constructor then unpacks that array into the fields.
     */
    public NovelDetailTopItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private NovelDetailTopItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observation slot, which setItem and
        // onFieldChange use as slot 0. The indices below must match the slots in sViewsWithIds and
        // the layout. For example, index 31 becomes huoxinHot, the same slot the static block
        // assigns to R.id.huoxinHot.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.aldevio.poisonnovel.view.expandtextview.ExpandTextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[35]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (com.aldevio.poisonnovel.view.MarqueeView) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.view.View) bindings[21]
            );
        // The views are now held in fields, so their tags are reset to null. The list covers the
        // bound views from slots 1 to 19; the root and the two unnamed views in slots 0, 3 and 4
        // are handled below.
        this.mDoubleImg.setTag(null);
        this.mFreeTv.setTag(null);
        this.mNovelActorTv.setTag(null);
        this.mNovelCoverImg.setTag(null);
        this.mNovelDescriptionTv.setTag(null);
        this.mNovelFireValueTv.setTag(null);
        this.mNovelNameTv.setTag(null);
        this.mNovelNumTv.setTag(null);
        this.mNovelStateTv.setTag(null);
        this.mNovelTypeTv.setTag(null);
        this.mNovelUpdataTv.setTag(null);
        this.mNovelWordNumTv.setTag(null);
        this.mRecommendNumTv.setTag(null);
        this.mRewardNumTv.setTag(null);
        this.mShareNumTv.setTag(null);
        this.mTicketNumTv.setTag(null);
        this.mTicketRL.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same view can
        // find it.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every bound view even if no item
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80000 is the catch-all bit included in every view
                // mask in executeBindings, so this single bit makes every view refresh on the next
                // pass.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is still recorded. executeBindings resets the flags to
            // zero at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 is the id this binding reports for its item variable, as the notifyPropertyChanged
        // call in setItem shows. Any other id returns false and leaves the binding unchanged.
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM Item) {
        // Moves observation slot 0 to the new item, dropping the listener on the previous item,
        // before the field is replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 appears in every view mask, so replacing the item refreshes all views,
            // including a switch to null.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its item variable changed.
        notifyPropertyChanged(91);
        // Rebinding is requested outside the lock. With no lifecycle owner it usually runs on the
        // next frame rather than immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so changes reported from any other slot are
        // ignored and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM) object, fieldId);
        }
        return false;
    }
    /**
     * Converts a property id reported by the item into one dirty bit, then returns true so the
     * base class schedules a rebind. For example, a hotValue change arrives as fieldId 75 and sets
     * 0x2. Only the fire value text, whose mask 0x80003 contains 0x2, is rewritten; every other
     * view is skipped.
     */
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.hotValue
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.defaultCover
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.bookCover
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.bookName
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.authorName
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // item.isLimitFreeStore
        else if (fieldId == 104) {
            // A flag rather than text: executeBindings turns this bit into a VISIBLE or GONE
            // choice for mFreeTv.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // item.bookType
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // item.state
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // item.wordCount
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // item.showMonth
        else if (fieldId == 184) {
            // Also a flag, which controls the visibility of mTicketRL instead of any text.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // item.monthTickets
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // item.isMonthDouble
        else if (fieldId == 121) {
            // Controls whether mDoubleImg is visible.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // item.recommend
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // item.reward
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // item.shareCount
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // item.bookDesc
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // item.chapter
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // item.updateTime
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Any id not listed leaves the flags untouched, and returning false means no rebind is
        // scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once into a local, so every getter in this pass uses the same item
        // reference.
        com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM item = mItem;
        // These locals start as null, false or 0. Each one is written to a view only under the
        // same mask that computed it, so the defaults reach a view only when item is null.
        java.lang.String stringBookType = null;
        java.lang.String stringUpdateTime = null;
        java.lang.String stringRecommend = null;
        java.lang.String stringWordCount = null;
        java.lang.String stringBookDesc = null;
        java.lang.String stringShareCount = null;
        int isLimitFreeStoreViewVISIBLEViewGONE = 0;
        java.lang.String stringBookName = null;
        java.lang.String stringState = null;
        java.lang.String stringAuthorName = null;
        int isMonthDoubleViewVISIBLEViewGONE = 0;
        java.lang.String stringMonthTickets = null;
        java.lang.String stringHotValue = null;
        java.lang.String stringChapter = null;
        android.graphics.drawable.Drawable itemDefaultCover = null;
        boolean isMonthDouble = false;
        java.lang.String stringReward = null;
        boolean isLimitFreeStore = false;
        java.lang.String itemBookCover = null;
        boolean showMonth = false;
        int showMonthViewVISIBLEViewGONE = 0;

        // 0xfffff covers bits 0 to 19, which are all the property bits plus the catch-all bit.
        // When none of them is set, no getter is called.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each read mask is the property's bit ORed with 0x1 and 0x80000. For example, 0x90001
            // equals 0x10000 (bookDesc) | 0x1 | 0x80000.
            if (((dirtyFlags & 0x90001L) != 0)) {

                    if (item != null) {
                        // read item.bookDesc
                        stringBookDesc = item.getBookDesc();
                    }
            }
            if (((dirtyFlags & 0xc0001L) != 0)) {

                    if (item != null) {
                        // read item.updateTime
                        stringUpdateTime = item.getUpdateTime();
                    }
            }
            // Both cover values are read in one block under 0x8000d, which is bits 0, 2, 3 and 19.
            // A change to either the default cover or the cover string therefore rebinds the image
            // with both current values.
            if (((dirtyFlags & 0x8000dL) != 0)) {

                    if (item != null) {
                        // read item.defaultCover
                        itemDefaultCover = item.getDefaultCover();
                        // read item.bookCover
                        itemBookCover = item.getBookCover();
                    }
            }
            if (((dirtyFlags & 0x80081L) != 0)) {

                    if (item != null) {
                        // read item.bookType
                        stringBookType = item.getBookType();
                    }
            }
            if (((dirtyFlags & 0x82001L) != 0)) {

                    if (item != null) {
                        // read item.recommend
                        stringRecommend = item.getRecommend();
                    }
            }
            if (((dirtyFlags & 0x80041L) != 0)) {

                    if (item != null) {
                        // read item.isLimitFreeStore
                        isLimitFreeStore = item.isLimitFreeStore();
                    }
                    if((dirtyFlags & 0x80041L) != 0) {
                        if(isLimitFreeStore) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                // A null item leaves isLimitFreeStore false, so mFreeTv is set to GONE and takes
                // no space in the layout.
                if((dirtyFlags & 0x80041L) != 0) {
                    if(isLimitFreeStore) {
                        isLimitFreeStoreViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        isLimitFreeStoreViewVISIBLEViewGONE = View.GONE;
                    }
                }
            }
            if (((dirtyFlags & 0x84001L) != 0)) {

                    if (item != null) {
                        // read item.reward
                        stringReward = item.getReward();
                    }
            }
            if (((dirtyFlags & 0x81001L) != 0)) {

                    if (item != null) {
                        // read item.isMonthDouble
                        isMonthDouble = item.isMonthDouble();
                    }
                    if((dirtyFlags & 0x81001L) != 0) {
                        if(isMonthDouble) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                // mDoubleImg is visible only when isMonthDouble returns true. Otherwise it is
                // GONE, which also removes its space from the layout.
                if((dirtyFlags & 0x81001L) != 0) {
                    if(isMonthDouble) {
                        isMonthDoubleViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        isMonthDoubleViewVISIBLEViewGONE = View.GONE;
                    }
                }
            }
            if (((dirtyFlags & 0xa0001L) != 0)) {

                    if (item != null) {
                        // read item.chapter
                        stringChapter = item.getChapter();
                    }
            }
            if (((dirtyFlags & 0x80201L) != 0)) {

                    if (item != null) {
                        // read item.wordCount
                        stringWordCount = item.getWordCount();
                    }
            }
            if (((dirtyFlags & 0x80021L) != 0)) {

                    if (item != null) {
                        // read item.authorName
                        stringAuthorName = item.getAuthorName();
                    }
            }
            if (((dirtyFlags & 0x80401L) != 0)) {

                    if (item != null) {
                        // read item.showMonth
                        showMonth = item.isShowMonth();
                    }
                    if((dirtyFlags & 0x80401L) != 0) {
                        if(showMonth) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                // The same rule applies to showMonth: a false value, including the default for a
                // null item, collapses mTicketRL.
                if((dirtyFlags & 0x80401L) != 0) {
                    if(showMonth) {
                        showMonthViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        showMonthViewVISIBLEViewGONE = View.GONE;
                    }
                }
            }
            if (((dirtyFlags & 0x80801L) != 0)) {

                if (item != null) {
                    // read item.monthTickets
                    stringMonthTickets = item.getMonthTickets();
                }
            }
            if (((dirtyFlags & 0x80011L) != 0)) {

                if (item != null) {
                    // read item.bookName
                    stringBookName = item.getBookName();
                }
            }
            if (((dirtyFlags & 0x88001L) != 0)) {

                if (item != null) {
                    // read item.shareCount
                    stringShareCount = item.getShareCount();
                }
            }
            // The mask 0x80003 is bit 0x2 for hotValue plus the whole-item and catch-all bits.
            if (((dirtyFlags & 0x80003L) != 0)) {

                if (item != null) {
                    // read item.hotValue
                    stringHotValue = item.getHotValue();
                }
            }
            if (((dirtyFlags & 0x80101L) != 0)) {

                if (item != null) {
                    // read item.state
                    stringState = item.getState();
                }
            }
        }
        // The write phase repeats each read mask, so a view is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x81001L) != 0) {

            this.mDoubleImg.setVisibility(isMonthDoubleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            this.mFreeTv.setVisibility(isLimitFreeStoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            // The author name goes to two views that share the mask 0x80021, so both always show
            // the same value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelActorTv, stringAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringAuthorName);
        }
        if ((dirtyFlags & 0x8000dL) != 0) {

            // The first string argument is passed as null; the drawable and the cover string both
            // come from the item.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mNovelCoverImg, (java.lang.String) null, itemDefaultCover, itemBookCover);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelDescriptionTv, stringBookDesc);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelFireValueTv, stringHotValue);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelNameTv, stringBookName);
            // The book name is written to two views under one mask, so the two stay consistent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringBookName);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelNumTv, stringChapter);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelStateTv, stringState);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelTypeTv, stringBookType);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // Update time, read only when bit 0x40000, 0x1 or 0x80000 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelUpdataTv, stringUpdateTime);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelWordNumTv, stringWordCount);
        }
        if ((dirtyFlags & 0x82001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRecommendNumTv, stringRecommend);
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRewardNumTv, stringReward);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, stringShareCount);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTicketNumTv, stringMonthTickets);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            // mTicketRL, the whole month ticket row, appears or disappears according to showMonth.
            this.mTicketRL.setVisibility(showMonthViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.hotValue
        flag 2 (0x4L): item.defaultCover
        flag 3 (0x8L): item.bookCover
        flag 4 (0x10L): item.bookName
        flag 5 (0x20L): item.authorName
        flag 6 (0x40L): item.isLimitFreeStore
        flag 7 (0x80L): item.bookType
        flag 8 (0x100L): item.state
        flag 9 (0x200L): item.wordCount
        flag 10 (0x400L): item.showMonth
        flag 11 (0x800L): item.monthTickets
        flag 12 (0x1000L): item.isMonthDouble
        flag 13 (0x2000L): item.recommend
        flag 14 (0x4000L): item.reward
        flag 15 (0x8000L): item.shareCount
        flag 16 (0x10000L): item.bookDesc
        flag 17 (0x20000L): item.chapter
        flag 18 (0x40000L): item.updateTime
        flag 19 (0x80000L): null
        flag 20 (0x100000L): item.isMonthDouble is false
        flag 21 (0x200000L): item.isMonthDouble is true
        flag 22 (0x400000L): item.isLimitFreeStore is false
        flag 23 (0x800000L): item.isLimitFreeStore is true
        flag 24 (0x1000000L): item.showMonth is false
        flag 25 (0x2000000L): item.showMonth is true
    flag mapping end*/
}
