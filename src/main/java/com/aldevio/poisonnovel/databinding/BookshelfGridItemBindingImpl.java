/*
 * Binds one bookshelf grid cell to a BookShelfVM. setItem (or setVariable with id 91) stores the
 * model and listens to it, onFieldChange turns its property notifications into bits in
 * mDirtyFlags, and executeBindings later reads the model and writes text, the cover image and
 * visibilities to the views. Every change path sets a bit under the object lock and then asks for
 * a rebind. executeBindings takes and clears all bits in one locked step, so each pass does only
 * the work flagged since the previous one. The constructor has to end with invalidateAll so that
 * the first pass fills every view.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookshelf.viewModel.BookShelfVM;

public class BookshelfGridItemBindingImpl extends BookshelfGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts; the three views that have ids but no bound expressions get slots 8,
        // 9 and 10 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_covert_root, 8);
        sViewsWithIds.put(R.id.mDefaultCoverImg, 9);
        sViewsWithIds.put(R.id.mNovelChcBx, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public BookshelfGridItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 11-slot array: slots 0–7 come from the layout's
        // binding tags, and slots 8–10 from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BookshelfGridItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, which setItem fills with the item,
        // is used. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the lookup tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.mBadgeTv.setTag(null);
        this.mCoverRlyt.setTag(null);
        this.mDefaultNameTv.setTag(null);
        this.mNovelCoverImg.setTag(null);
        this.mNovelIsDownRlyt.setTag(null);
        this.mNovelNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlLocalRoot.setTag(null);
        // Records this binding on the root view, so a later bind of the same root can return this
        // object.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    /**
     * 0x10 is the full-refresh bit. Every mask tested in executeBindings (0x1f, 0x11, 0x19, 0x13,
     * 0x15) contains it, so the next pass rewrites every bound view. Before the first call the
     * field holds -1L with all bits set, so hasPendingBindings already reports true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 91 is taken. Any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 91: id of the "item" variable
        if (91 == variableId) {
            // A null variable passes the cast; an object of another type throws
            // ClassCastException.
            setItem((BookShelfVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BookShelfVM Item) {
        // Stops observing the previous model and starts observing this one as slot 0, so its
        // notifications reach onFieldChange. A null Item only drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 matches every mask, so replacing the item refreshes all views on the next pass.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BookShelfVM) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each property id its own bit so that a change refreshes only its views: 0 sets 0x1
     * (everything), 14 sets 0x2 (cover image), 236 sets 0x4 (badge text), 177 sets 0x8 (badge
     * visibility). Any other id sets no bit and returns false. The name, local and downloaded
     * views therefore refresh only when the whole model changes, the item is replaced, or
     * invalidateAll runs.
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
        // The lock covers only the copy-and-clear. Model reads and view writes happen outside it,
        // so a change that arrives mid-pass sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBookName = null;
        java.lang.String itemBookCover = null;
        int itemIsLocal = 0;
        java.lang.String itemUpdateCount = null;
        int itemIsDownInt1IMnovelIsDownRlytAndroidVISIBLEIMnovelIsDownRlytAndroidGONE = 0;
        int itemIsLocalInt1MCoverRlytAndroidVISIBLEMCoverRlytAndroidGONE = 0;
        int itemIsLocalInt1RlLocalRootAndroidGONERlLocalRootAndroidVISIBLE = 0;
        int itemIsShowDotMbadgeTvAndroidVISIBLEMbadgeTvAndroidGONE = 0;
        com.aldevio.poisonnovel.module.bookshelf.viewModel.BookShelfVM item = mItem;
        boolean itemIsShowDot = false;
        int itemIsDown = 0;
        boolean itemIsLocalInt1 = false;
        boolean itemIsDownInt1 = false;

        // Example: a change to the update count alone sets 0x4. The test 0x4 & 0x1f is nonzero, so
        // this block runs. Masks 0x11, 0x19 and 0x13 miss and 0x15 hits, so only getUpdateCount is
        // read and only mBadgeTv's text is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null item every local keeps its default: strings stay null, isLocal and
                // isDown stay 0, and isShowDot stays false.
                if (item != null) {
                    // read item.isLocal
                    itemIsLocal = item.getIsLocal();
                    // read item.bookName
                    itemBookName = item.getBookName();
                    // read item.isDown
                    itemIsDown = item.getIsDown();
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
                itemIsLocalInt1MCoverRlytAndroidVISIBLEMCoverRlytAndroidGONE = ((itemIsLocalInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isLocal ? View.GONE : View.VISIBLE
                itemIsLocalInt1RlLocalRootAndroidGONERlLocalRootAndroidVISIBLE = ((itemIsLocalInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isDown ? View.VISIBLE : View.GONE
                itemIsDownInt1IMnovelIsDownRlytAndroidVISIBLEIMnovelIsDownRlytAndroidGONE = ((itemIsDownInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 is 0x1 | 0x8 | 0x10: badge visibility is re-read when the item is replaced,
            // when isShowDot changes, or on a full refresh.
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
            // 0x13 is 0x1 | 0x2 | 0x10, so the cover is re-read only on an item change, a cover
            // change or a full refresh.
            if ((dirtyFlags & 0x13L) != 0 && item != null) {
                // read item.bookCover
                itemBookCover = item.getBookCover();
            }
            if ((dirtyFlags & 0x15L) != 0 && item != null) {
                // read item.updateCount
                itemUpdateCount = item.getUpdateCount();
            }
        }
        // The badge text and its visibility are written separately, so an update-count change
        // never touches visibility.
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBadgeTv, itemUpdateCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mBadgeTv.setVisibility(itemIsShowDotMbadgeTvAndroidVISIBLEMbadgeTvAndroidGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Each cover refresh passes null as the first value, the novel_default drawable
            // resolved from the image's context as the third, and the cover string last.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mNovelCoverImg, (java.lang.String) null, android.support.v7.content.res.AppCompatResources.getDrawable(mNovelCoverImg.getContext(), R.drawable.novel_default), itemBookCover);
        }
        // Only the value 1 counts. isLocal 1 makes mCoverRlyt VISIBLE and rlLocalRoot GONE; any
        // other value, or a null item, reverses them. isDown 1 shows mNovelIsDownRlyt; anything
        // else hides it. Both name views get the same bookName.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mCoverRlyt.setVisibility(itemIsLocalInt1MCoverRlytAndroidVISIBLEMCoverRlytAndroidGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDefaultNameTv, itemBookName);
            this.mNovelIsDownRlyt.setVisibility(itemIsDownInt1IMnovelIsDownRlytAndroidVISIBLEIMnovelIsDownRlytAndroidGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelNameTv, itemBookName);
            this.rlLocalRoot.setVisibility(itemIsLocalInt1RlLocalRootAndroidGONERlLocalRootAndroidVISIBLE);
        }
    }

}
