/*
 * Pushes a NovelRecommendSimilarVM into a related-novel row: a cover image, a title text, and a
 * name and author text that act as a fallback while the cover is empty. setItem and field changes
 * from the observed item set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, rereads only the item fields tied to them and updates only the matching
 * views.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelRecommendSimilarVM;

public class NovelDetailRelationRecyclerItemBindingImpl extends NovelDetailRelationRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The cover layout, image frame and shadow carry no bound expressions and are found by id
        // at indices 5 to 7. The four bound views use their binding tags at 1 to 4, and the root
        // sits at 0.
        sViewsWithIds.put(R.id.mCoverRlyt, 5);
        sViewsWithIds.put(R.id.imgRL, 6);
        sViewsWithIds.put(R.id.mShadowImg, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public NovelDetailRelationRecyclerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NovelDetailRelationRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.aldevio.poisonnovel.view.RecyclerImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Now that mapping is complete, each tagged view has its binding tag cleared.
        this.mDefaultAuthorTv.setTag(null);
        this.mDefaultNameTv.setTag(null);
        this.mHotGridItemCoverImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTextBlack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all four masks used in executeBindings, so the first pass reads
                // every field and sets every view and visibility.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91: BR id of the "item" variable
        if (91 == variableId) {
            setItem((NovelRecommendSimilarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable NovelRecommendSimilarVM Item) {
        // Moves observation from the previous item to this one in slot 0 before storing it, so
        // only the current item's notifications reach onFieldChange.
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
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.NovelRecommendSimilarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(NovelRecommendSimilarVM Item, int fieldId) {
        // Id 0 means the whole item changed and marks the same bit as setItem. The other ids each
        // mark one field, as in the flag mapping. An unknown id sets nothing and returns false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped to zero under the lock, so changes raised during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int defaultTextVisibility = 0;
        java.lang.String itemAuthorName = null;
        com.aldevio.poisonnovel.module.bookcity.viewModel.NovelRecommendSimilarVM Item = mItem;
        java.lang.String stringValueOfItemBookCover = null;
        boolean bookCoverIsEmpty = false;

        java.lang.String itemBookName = null;
        android.graphics.drawable.Drawable itemImgDefaultResId = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x27 is item._all, item, defaultImg and bookCover. The cover string and the
                // default drawable are read together because setImage receives both.
                if ((dirtyFlags & 0x27L) != 0) {

                    if (Item != null) {
                        // read item.bookCover
                        stringValueOfItemBookCover = Item.getBookCover();
                        // read item.defaultImg
                        itemImgDefaultResId = Item.getDefaultImg();
                    }
                    // Visibility depends only on the cover, so mask 0x25 leaves out the defaultImg
                    // bit. For example, a defaultImg change alone sets 0x2: the image is set
                    // again, but the text visibility stays as it was.
                    if((dirtyFlags & 0x25L) != 0) {
                        // TextUtils.isEmpty is true for null as well as for an empty string, so a
                        // null item or a null cover makes the default texts visible.
                        bookCoverIsEmpty = TextUtils.isEmpty(stringValueOfItemBookCover);
                        if(bookCoverIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }

                        // the default name and author texts show only while there is no cover
                        defaultTextVisibility = ((bookCoverIsEmpty) ? (View.VISIBLE) : (View.GONE));
                    }
                }


                // 0x29 is item._all, item and bookName (0x8); the 0x31 mask below is the same with
                // authorName (0x10).
                if ((dirtyFlags & 0x29L) != 0 && Item != null) {
                    // read item.bookName
                    itemBookName = Item.getBookName();
                }


                if ((dirtyFlags & 0x31L) != 0 && Item != null) {
                    // read item.authorName
                    itemAuthorName = Item.getAuthorName();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDefaultAuthorTv, itemAuthorName);
        }
        // defaultTextVisibility is applied only under the same mask that computed it, so its
        // starting value is never applied by itself.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mDefaultAuthorTv.setVisibility(defaultTextVisibility);
            this.mDefaultNameTv.setVisibility(defaultTextVisibility);
        }
        // One bookName change updates both the fallback name text and tvTextBlack.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDefaultNameTv, itemBookName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextBlack, itemBookName);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            BindingAdapters.setImage(this.mHotGridItemCoverImg, (java.lang.String)null, itemImgDefaultResId, stringValueOfItemBookCover);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item.defaultImg
        flag 2 (0x4L): item.bookCover
        flag 3 (0x8L): item.bookName
        flag 4 (0x10L): item.authorName
        flag 5 (0x20L): item
        flag 6 (0x40L): TextUtils.isEmpty(item.bookCover) == false
        flag 7 (0x80L): TextUtils.isEmpty(item.bookCover) == true
    flag mapping end*/
}
