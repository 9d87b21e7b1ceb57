/*
 * Fills a tag list row from a TagListVM: description, title and author text, a cover image built
 * from bookCover and defaultImg, and a pair of title and author TextViews whose visibility depends
 * on whether bookCover is empty. The item is observed as local field 0, and each of its five
 * tracked properties has its own dirty bit. onFieldChange sets a narrow bit, and executeBindings
 * takes and clears the bits under the lock, then reads and sets only the views that depend on
 * them. setItem and invalidateAll set the broad bits that refresh everything.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.bookcity.viewModel.TagListVM;

public class TagListRecyclerItemBindingImpl extends TagListRecyclerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only mCoverRlyt and tvHuoliValue are found by id, at slots 7 and 8; slots 0 to 6 are
        // bound views.
        sViewsWithIds.put(R.id.mCoverRlyt, 7);
        sViewsWithIds.put(R.id.tv_huoli_value, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public TagListRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots hold the bound views and the id views, which the private constructor maps to
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TagListRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position: 7 is the cover layout, 6 the description, 1 the cover
        // image, 5 the author, 4 the title and 8 the tv_huoli_value view.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // setTag(null) is called only for views that take data, not for mCoverRlyt or
        // tvHuoliValue.
        this.mHotListItemBriefTv.setTag(null);
        this.mHotListItemCoverImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvBookTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is included in every mask in executeBindings.
                mDirtyFlags = 0x40L;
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
        // 91 is the item variable id; other ids return false.
        if (91 == variableId) {
            setItem((TagListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TagListVM Item) {
        // Switches observation to the new item before storing it, so its property changes reach
        // onChangeItem.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TagListVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TagListVM Item, int fieldId) {
        // fieldId 0 flags the whole item; 44, 14, 17, 9 and 15 flag defaultImg, bookCover,
        // bookName, authorName and bookDesc, as in the mapping below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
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
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBookCoverEmptyVisibility = 0;
        String bookCover = null;
        String authorName = null;
        TagListVM item = mItem;
        String bookDesc = null;
        String bookName = null;
        Drawable defaultImg = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x47 covers item, bookCover, defaultImg and full refresh; both values are read
            // together because setImage takes both.
            if ((dirtyFlags & 0x47L) != 0) {
                if (item != null) {
                    // read item.bookCover
                    bookCover = item.getBookCover();
                    // read item.defaultImg
                    defaultImg = item.getDefaultImg();
                }
                // 0x45 leaves out the defaultImg bit, so a new default image redraws the cover but
                // keeps the visibility. With a null item bookCover stays null, which
                // TextUtils.isEmpty counts as empty, so the views become visible.
                if ((dirtyFlags & 0x45L) != 0) {
                    boolean itemBookCoverEmpty = TextUtils.isEmpty(bookCover);
                    if(itemBookCoverEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // the title and author overlay is only shown while there is no cover
                    itemBookCoverEmptyVisibility = ((itemBookCoverEmpty) ? (View.VISIBLE) : (View.GONE));
                }
            }

                // Each text is read only when its own bit, the item bit or the full-refresh bit is
                // set; for example, a bookName change sets 0x8, which passes 0x49 but not 0x61 or
                // 0x51.
                if ((dirtyFlags & 0x61L) != 0 && item != null) {
                    // read item.bookDesc
                    bookDesc = item.getBookDesc();
                }


                if ((dirtyFlags & 0x49L) != 0 && item != null) {
                    // read item.bookName
                    bookName = item.getBookName();
                }


                if ((dirtyFlags & 0x51L) != 0 && item != null) {
                    // read item.authorName
                    authorName = item.getAuthorName();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mHotListItemBriefTv, bookDesc);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // The URL argument is null here; the default image and the cover go in the last two
            // arguments.
            BindingAdapters.setImage(this.mHotListItemCoverImg, (String) null, defaultImg, bookCover);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The title goes to both the overlay view and tvBookTitle, as the author does below.
            TextViewBindingAdapter.setText(this.mboundView2, bookName);
            TextViewBindingAdapter.setText(this.tvBookTitle, bookName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Both overlay views share the one visibility value computed above.
            this.mboundView2.setVisibility(itemBookCoverEmptyVisibility);
            this.mboundView3.setVisibility(itemBookCoverEmptyVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, authorName);
            TextViewBindingAdapter.setText(this.tvAuthorName, authorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.defaultImg
        flag 2 (0x4L): item.bookCover
        flag 3 (0x8L): item.bookName
        flag 4 (0x10L): item.authorName
        flag 5 (0x20L): item.bookDesc
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(item.bookCover) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): TextUtils.isEmpty(item.bookCover) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
