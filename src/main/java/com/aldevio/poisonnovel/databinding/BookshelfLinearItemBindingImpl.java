/*
 * Binds one list-style bookshelf row to a BookShelfVM in the same way as the grid cell, but it
 * drives more views. setItem registers and stores the model, onFieldChange turns property ids into
 * bits in mDirtyFlags, and executeBindings reads the model and sets the name, chapter texts,
 * unread count, badge, cover and three visibility toggles. Each state change sets a bit under the
 * lock and requests a rebind, and executeBindings copies and clears the bits atomically. Unlike
 * the grid cell, no placeholder drawable is passed when loading the cover.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookshelf.viewModel.BookShelfVM;

public class BookshelfLinearItemBindingImpl extends BookshelfLinearItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three id-only views get slots 11, 12 and 13. Slots 0–10 come from the layout's binding
        // tags, which is why mapBindings below allocates 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_cover_root, 11);
        sViewsWithIds.put(R.id.iv_local_cover, 12);
        sViewsWithIds.put(R.id.mNovelChcBx, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 3 is an unnamed layout shown only when the item's isDown equals 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Slot 5 is an unnamed text view that shows bookName, the same text as mNovelNameTv.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private long mDirtyFlags = -1L;

    public BookshelfLinearItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array by walking the tree; the private constructor then
        // casts each slot to the view type at that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BookshelfLinearItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots (only the item). The cast order must follow the
        // superclass parameter order: for example, slot 10 is the badge, slot 1 the cover layout,
        // slot 4 the local-root layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Removes the lookup tags from every tag-found view now that each one is stored in a
        // field.
        this.mBadgeTv.setTag(null);
        this.mCoverRlyt.setTag(null);
        this.mNovelCoverImg.setTag(null);
        this.mNovelNameTv.setTag(null);
        this.mNovelNotReadingTv.setTag(null);
        this.mNovelStateTv.setTag(null);
        this.mNovelTodatUpdateTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlLocalRoot.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask in executeBindings, so the next pass rewrites all
                // bound views. The field starts at -1L, so hasPendingBindings is true even before
                // this call.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 91 is handled. Any other id returns false and stores nothing.
        boolean variableSet = true;
        // 91: id of the "item" variable
        if (91 == variableId) {
            setItem((BookShelfVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BookShelfVM Item) {
        // Replaces the observed object in slot 0, so only the current item's notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 0x1 matches every mask, so after replacing the item every view is rewritten on the next
        // pass.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BookShelfVM) object, fieldId);
        }
        return false;
    }
    /**
     * Bit mapping: 0→0x1, 14→0x2, 236→0x4, 177→0x8. Other ids return false with no bit set. Name,
     * chapter, unread-count and the local and downloaded toggles are read only under mask 0x11, so
     * they refresh only on a whole-model change, an item replacement or a full refresh.
     */
    private boolean onChangeItem(BookShelfVM Item, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 14: cover property
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 236: update count property
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 177: badge dot property
        else if (fieldId == 177) {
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
        // Copying and clearing under the lock means a notification that arrives while views are
        // being set raises a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBookName = null;
        java.lang.String itemUpdateCount = null;
        int itemIsLocalInt1IMcoverRlytAndroidVISIBLEIMcoverRlytAndroidGONE = 0;
        java.lang.String itemReadingChapterName = null;
        int itemIsLocalInt1IMrlLocalRootAndroidVISIBLEIMrlLocalRootAndroidGONE = 0;
        java.lang.String itemLatestChapter = null;
        int itemIsDownInt1IMmboundView3AndroidVISIBLEMmboundView3AndroidGONE = 0;
        int itemIsLocal = 0;
        boolean itemIsLocalInt1 = false;
        com.aldevio.poisonnovel.module.bookshelf.viewModel.BookShelfVM item = mItem;
        java.lang.String itemBookCover = null;
        int itemIsShowDotMbadgeTvAndroidVISIBLEMbadgeTvAndroidGONE = 0;
        java.lang.String itemUnReadingCountStr = null;
        boolean itemIsShowDot = false;
        int itemIsDown = 0;
        boolean itemIsDownInt1 = false;

        // Example: a cover change sets 0x2. 0x2 & 0x1f is nonzero, 0x11 misses, 0x19 misses, 0x13
        // hits and 0x15 misses, so only getBookCover is read and only mNovelCoverImg is reloaded.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // A null item leaves every string null and every flag at 0 or false, so the views
                // end up showing the not-local, not-downloaded, no-badge state.
                if (item != null) {
                    // read item.isLocal
                    itemIsLocal = item.getIsLocal();
                    // read item.bookName
                    itemBookName = item.getBookName();
                    // read item.latestChapter
                    itemLatestChapter = item.getLatestChapter();
                    // read item.unReadingCountStr
                    itemUnReadingCountStr = item.getUnReadingCountStr();
                    // read item.isDown
                    itemIsDown = item.getIsDown();
                    // read item.readingChapterName
                    itemReadingChapterName = item.getReadingChapterName();
                }

                // read ((item.isLocal) == (1))
                itemIsLocalInt1 = (itemIsLocal) == (1);
                // read (item.isDown) == (1)
                itemIsDownInt1 = (itemIsDown) == (1);
                if(itemIsLocalInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                if(itemIsDownInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read isLocal ? View.VISIBLE : View.GONE
                itemIsLocalInt1IMcoverRlytAndroidVISIBLEIMcoverRlytAndroidGONE = ((itemIsLocalInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isLocal ? View.GONE : View.VISIBLE
                itemIsLocalInt1IMrlLocalRootAndroidVISIBLEIMrlLocalRootAndroidGONE = ((itemIsLocalInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isDown ? View.VISIBLE : View.GONE
                itemIsDownInt1IMmboundView3AndroidVISIBLEMmboundView3AndroidGONE = ((itemIsDownInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 covers an item replacement, an isShowDot change and a full refresh.
            if((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.isShowDot
                    itemIsShowDot = item.isShowDot();
                }
                if(itemIsShowDot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read isShowDot ? View.VISIBLE : View.GONE
                itemIsShowDotMbadgeTvAndroidVISIBLEMbadgeTvAndroidGONE = ((itemIsShowDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x13L) != 0 && item != null) {
                // read item.bookCover
                itemBookCover = item.getBookCover();
            }
            // 0x15 covers an item replacement, an update-count change and a full refresh.
            if ((dirtyFlags & 0x15L) != 0 && item != null) {
                // read item.updateCount
                itemUpdateCount = item.getUpdateCount();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBadgeTv, itemUpdateCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mBadgeTv.setVisibility(itemIsShowDotMbadgeTvAndroidVISIBLEMbadgeTvAndroidGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The cover is loaded with both the first value and the drawable argument null, so
            // this row supplies no placeholder, unlike the grid cell.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mNovelCoverImg, (java.lang.String) null, (android.graphics.drawable.Drawable) null, itemBookCover);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // isLocal equal to 1 shows mCoverRlyt and hides rlLocalRoot; any other value, or a
            // null item, does the reverse. isDown equal to 1 shows mboundView3.
            this.mCoverRlyt.setVisibility(itemIsLocalInt1IMcoverRlytAndroidVISIBLEIMcoverRlytAndroidGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelNameTv, itemBookName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelNotReadingTv, itemUnReadingCountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelStateTv, itemReadingChapterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelTodatUpdateTv, itemLatestChapter);
            this.mboundView3.setVisibility(itemIsDownInt1IMmboundView3AndroidVISIBLEMmboundView3AndroidGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBookName);
            this.rlLocalRoot.setVisibility(itemIsLocalInt1IMrlLocalRootAndroidVISIBLEIMrlLocalRootAndroidGONE);
        }
    }

}
