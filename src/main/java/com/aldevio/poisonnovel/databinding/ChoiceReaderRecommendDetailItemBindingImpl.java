/*
 * Keeps one row of a reader-recommendation list in step with a ChoiceReaderRecommendVM: a book
 * cover, a round reader picture and four text views. setItem registers the model as observed local
 * field 0 and marks it dirty. Later property events reach onFieldChange, which routes them to
 * onChangeItem to set one bit per property. executeBindings snapshots and clears the shared
 * mDirtyFlags, calls only the getters whose bits are set, and pushes the values through
 * BindingAdapters.setImage and TextViewBindingAdapter.setText. Every access to mDirtyFlags happens
 * inside synchronized(this), so bits set from another thread between two passes are not lost.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ChoiceReaderRecommendDetailItemBindingImpl extends ChoiceReaderRecommendDetailItemBinding {

    /**
     * Both tables are null here, meaning this layout has no included layouts and no views that
     * mapBindings must find by resource id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.aldevio.poisonnovel.view.RecyclerImageView bookCoverView;
    @NonNull
    private final android.widget.TextView readerRecentView;
    /**
     * Order matters. updateRegistration(0, Item) first moves the property listener onto the new
     * model, so its later events arrive as local field 0. Bit 0x1 is part of every mask in
     * executeBindings, so a new item, or null, refreshes all six views on the next pass.
     */
    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceReaderRecommendVM Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the only id setVariable accepts, so setVariable(91, vm) and setItem(vm) end up
        // doing the same thing.
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * mapBindings walks the inflated hierarchy and fills a 7-slot array of views, which the
     * private constructor then picks apart by index.
     */
    public ChoiceReaderRecommendDetailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChoiceReaderRecommendDetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the item. Slots 2, 4, 3 and
        // 5 go to the superclass's view fields in the order its constructor takes them, so
        // changing either order swaps views.
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view has its tag reset to null once it has been taken from the bindings
        // array.
        this.ivUserFace.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bookCoverView = (com.aldevio.poisonnovel.view.RecyclerImageView) bindings[1];
        this.bookCoverView.setTag(null);
        this.readerRecentView = (android.widget.TextView) bindings[6];
        this.readerRecentView.setTag(null);
        this.tvAuthorType.setTag(null);
        this.tvBookName.setTag(null);
        this.tvReaderName.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }
    /**
     * Assigns rather than ORs, so the all-ones start value becomes 0x100. No property event sets
     * that bit, but it appears in every mask, so a full pass still writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    /**
     * True from construction until the first executeBindings, and again after any setItem,
     * invalidateAll or handled property change.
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
     * Any id other than 91 returns false and leaves the item untouched, so the caller can tell the
     * variable did not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceReaderRecommendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only local field 0 exists, registered by setItem. Any other id returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceReaderRecommendVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each field id the model reports to one dirty bit, and id 0 sets 0x1 just as a new item
     * does. Returning true tells the base class the change matters; an unhandled id returns false
     * and is ignored.
     */
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceReaderRecommendVM Item, int fieldId) {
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
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags in one locked step matters: a change that lands after
        // the copy sets a fresh bit and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBookCover = null;
        java.lang.String itemReaderName = null;
        java.lang.String itemReaderRecent = null;
        java.lang.String itemBookName = null;
        // The field is read once into a local, so every getter in this pass reads the same model
        // even if setItem runs meanwhile.
        com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceReaderRecommendVM item = mItem;
        java.lang.String itemReaderPic = null;
        android.graphics.drawable.Drawable itemDefaultImg = null;
        java.lang.String itemAuthorAndType = null;

        // 0x1ff covers all nine bits, so any pending change enters the read block. Each inner mask
        // is 0x100 | 0x1 plus that property's bit; for the cover that is 0x103.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // Worked case: a bookCover event leaves flags at 0x2. 0x2 & 0x103 is nonzero while
                // 0x2 & 0x121 is zero, so only the cover getter runs and only bookCoverView is
                // written. With a null item the getters are skipped and the locals stay null.
                if (((dirtyFlags & 0x103L) != 0) && (item != null)) {
                    // read item.bookCover
                    itemBookCover = item.getBookCover();
                }
                if (((dirtyFlags & 0x121L) != 0) && (item != null)) {
                    // read item.authorAndType
                    itemAuthorAndType = item.getAuthorAndType();
                }
                if (((dirtyFlags & 0x141L) != 0) && (item != null)) {
                    // read item.readerName
                    itemReaderName = item.getReaderName();
                }
                if (((dirtyFlags & 0x181L) != 0) && (item != null)) {
                    // read item.readerRecent
                    itemReaderRecent = item.getReaderRecent();
                }
                if (((dirtyFlags & 0x111L) != 0) && (item != null)) {
                    // read item.bookName
                    itemBookName = item.getBookName();
                }
                // 0x10d includes both 0x4 and 0x8, so a change to either defaultImg or readerPic
                // reloads both, because they are passed together in the single setImage call for
                // the reader picture.
                if (((dirtyFlags & 0x10dL) != 0) && (item != null)) {
                    // read item.defaultImg
                    itemDefaultImg = item.getDefaultImg();
                    // read item.readerPic
                    itemReaderPic = item.getReaderPic();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10dL) != 0) {

            // Writes use the same masks as the reads, so a view is touched only when its value was
            // just read; with a null item the views are still written, with null values. This call
            // passes readerPic and defaultImg as the second and third arguments and null as the
            // fourth, while the cover call below passes nulls first and bookCover last.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivUserFace, itemReaderPic, itemDefaultImg, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.bookCoverView, (java.lang.String) null, (android.graphics.drawable.Drawable) null, itemBookCover);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.readerRecentView, itemReaderRecent);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorType, itemAuthorAndType);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemBookName);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderName, itemReaderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item.bookCover
        flag 2 (0x4L): item.defaultImg / item.readerPic
        flag 3 (0x8L): item.defaultImg / item.readerPic
        flag 4 (0x10L): item.bookName
        flag 5 (0x20L): item.authorAndType
        flag 6 (0x40L): item.readerName
        flag 7 (0x80L): item.readerRecent
        flag 8 (0x100L): null
    flag mapping end*/
}
