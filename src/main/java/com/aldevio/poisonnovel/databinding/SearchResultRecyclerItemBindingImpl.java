/*
 * Binds one search-result list item to a SearchResultVM. The constructor finds the item's views,
 * setItem stores the model and observes it, and property changes set bits in mDirtyFlags. A later
 * rebind pass runs executeBindings, which reads and clears those bits, fetches only the model
 * values whose bits are set, and pushes them into text, image and visibility. Every access to
 * mDirtyFlags is synchronized on the binding itself, so change notices and the binding pass can
 * come from different threads.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class SearchResultRecyclerItemBindingImpl extends SearchResultRecyclerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 8 and 9 have ids but no expressions; registering them here lets mapBindings fill
        // those slots, which the constructor passes on as the cover layout and the fire-value
        // text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCoverRlyt, 8);
        sViewsWithIds.put(R.id.mFireValueTv, 9);
    }

    public SearchResultRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 10 is the highest slot used below, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchResultRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the item, is registered in
        // this class.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // These tags served only to locate the views during mapBindings and are cleared now that
        // references are held.
        this.mHotListItemActorTv.setTag(null);
        this.mHotListItemBriefTv.setTag(null);
        this.mHotListItemCoverImg.setTag(null);
        this.mHotListItemNameTv.setTag(null);
        this.mIsWanben.setTag(null);
        this.mNovelItemRylt.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvBookName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the item's state, or defaults, without
        // waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x80 forces a full rebind because every mask tested in executeBindings
        // includes it; it replaces the pending bits rather than ORing into them.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.SearchResultVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.aldevio.poisonnovel.module.bookcity.viewModel.SearchResultVM Item) {
        // Moves the slot-0 observer to the new model so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.SearchResultVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its bit in the flag map below: 0 (whole object) to 0x1, 14 to 0x2
     * (bookCover), 44 to 0x4 (defaultImg), 17 to 0x8 (bookName), 13 to 0x10 (bookAuthor), 31 to
     * 0x20 (isComplete), 15 to 0x40 (bookDesc). True means a rebind is needed; unknown ids return
     * false.
     */
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.SearchResultVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change that arrives while views
        // are updating sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every value keeps its default: texts become null, isComplete stays
        // false so mIsWanben is GONE, and the empty cover makes both labels VISIBLE.
        com.aldevio.poisonnovel.module.bookcity.viewModel.SearchResultVM item = mItem;
        java.lang.String itemBookAuthor = null;
        java.lang.String appCompatTextViewAndroidTextBookDesc = null;
        android.graphics.drawable.Drawable itemDefaultImg = null;
        java.lang.String itemBookCover = null;
        int itemIsCompleteViewGONEViewVISIBLE = 0;
        int itemBookDescExtraIntValueOfItemBookCoverItemBookDescExtra = 0;
        java.lang.String appCompatTextViewAndroidTextBookName = null;
        boolean itemIsComplete = false;

        // Each mask is 0x80 (full rebind), 0x1 (new item) and the bits of the properties it reads;
        // for example a bookCover change leaves 0x2, which hits 0x87 and 0x83, so the cover image
        // and label visibility are recomputed, while 0x91 & 0x2 is zero and the author text is
        // left alone.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0x91L) != 0)) {
                    if (item != null) {
                        // read item.bookAuthor
                        itemBookAuthor = item.getBookAuthor();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (item != null) {
                        // read item.bookDesc
                        appCompatTextViewAndroidTextBookDesc = item.getBookDesc();
                    }
            }
            if (((dirtyFlags & 0x87L) != 0)) {
                    if (item != null) {
                        // read item.defaultImg
                        itemDefaultImg = item.getDefaultImg();
                        // read item.bookCover
                        itemBookCover = item.getBookCover();
                    }


                    // The two labels are shown only when the cover string is null or empty;
                    // defaultImg plays no part here, so this mask lacks 0x4.
                    if (((dirtyFlags & 0x83L) != 0)) {
                        // read android.text.TextUtils.isEmpty(item.bookCover)
                        boolean textUtilsIsEmptyItemBookCover = android.text.TextUtils.isEmpty(itemBookCover);
                        if(textUtilsIsEmptyItemBookCover) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                        itemBookDescExtraIntValueOfItemBookCoverItemBookDescExtra = textUtilsIsEmptyItemBookCover?View.VISIBLE:View.GONE;
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (item != null) {
                        // read item.isComplete
                        itemIsComplete = item.isComplete();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(itemIsComplete) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read item.isComplete ? View.VISIBLE : View.GONE
                    itemIsCompleteViewGONEViewVISIBLE = itemIsComplete ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                    if (item != null) {
                        // read item.bookName
                        appCompatTextViewAndroidTextBookName = item.getBookName();
                    }
            }
        }
        // The author text goes to two views, and the name block below does the same for the two
        // name views.
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHotListItemActorTv, itemBookAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemBookAuthor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHotListItemBriefTv, appCompatTextViewAndroidTextBookDesc);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            // Reruns when the item, cover or defaultImg bit is set, since the adapter receives
            // both the drawable and the cover string.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mHotListItemCoverImg, (java.lang.String) null, itemDefaultImg, itemBookCover);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHotListItemNameTv, appCompatTextViewAndroidTextBookName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, appCompatTextViewAndroidTextBookName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mIsWanben.setVisibility(itemIsCompleteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.tvAuthorName.setVisibility(itemBookDescExtraIntValueOfItemBookCoverItemBookDescExtra);
            this.tvBookName.setVisibility(itemBookDescExtraIntValueOfItemBookCoverItemBookDescExtra);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.bookCover
        flag 2 (0x4L): item.defaultImg
        flag 3 (0x8L): item.bookName
        flag 4 (0x10L): item.bookAuthor
        flag 5 (0x20L): item.isComplete
        flag 6 (0x40L): item.bookDesc
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(item.bookCover) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): TextUtils.isEmpty(item.bookCover) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.isComplete ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.isComplete ? View.VISIBLE : View.GONE
    flag mapping end*/
}
