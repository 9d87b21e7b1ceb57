/*
 * Binds one comment list row to a MyCommentVM item. It keeps a set of pending-change bits that
 * setItem, invalidateAll and the item's property callbacks fill. executeBindings then rereads only
 * the matching getters and rewrites only the matching views. The item is observed through local
 * field slot 0, so onFieldChange and onChangeItem turn each change notification on it into one
 * dirty bit. Bit 0x1 (the whole item) and bit 0x10000 (full invalidation) are part of every view's
 * mask, so either one refreshes every bound view. Every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class MyCommentRecyclerItemBindingImpl extends MyCommentRecyclerItemBinding  {

    /**
     * No included layouts, so mapBindings resolves only views that belong directly to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mCommentUserfaceRL, 14);
        sViewsWithIds.put(R.id.containerLL, 15);
        sViewsWithIds.put(R.id.userRL, 16);
        sViewsWithIds.put(R.id.mBadgeRL, 17);
        sViewsWithIds.put(R.id.mBadgeImg, 18);
        sViewsWithIds.put(R.id.mBadgeTv, 19);
        sViewsWithIds.put(R.id.storyRL, 20);
        sViewsWithIds.put(R.id.mCoverRlyt, 21);
    }

    public MyCommentRecyclerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots, one for each index the private constructor reads, and fills them by
        // walking the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MyCommentRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the item is observed; the casts must
        // follow the parameter order of the base class constructor, so each slot index has to
        // match its position.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Clears the tags of the bound views once mapBindings has found them.
        this.containerRL.setTag(null);
        this.mActorTv.setTag(null);
        this.mCommentContentTv.setTag(null);
        this.mCommentLikeNumTv.setTag(null);
        this.mCommentNumTv.setTag(null);
        this.mCommentTimeTv.setTag(null);
        this.mCommentUserfaceImg.setTag(null);
        this.mCommentUsernameTv.setTag(null);
        this.mCoverImg.setTag(null);
        this.mHuolizhiTv.setTag(null);
        this.mLevelImg.setTag(null);
        this.mMyUserLevelTv.setTag(null);
        this.mNameTv.setTag(null);
        this.mNovelIsDownRlyt.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10000 rather than ORing them; that bit is in every mask in
     * executeBindings, so the next pass rereads every getter and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears all of them when it takes its
     * snapshot.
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
     * Accepts only variable id 91 and routes it to setItem; any other id changes nothing and
     * returns false, so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.mime.viewModel.MyCommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: updateRegistration moves observation from the old item to the new one, or
     * drops it on null, before mItem is replaced. Bit 0x1 then forces a full rebind because it is
     * in every mask.
     */
    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.mime.viewModel.MyCommentVM Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Runs when an observed value changes; slot 0 is the item registered in setItem, and changes
     * from any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.mime.viewModel.MyCommentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the item into one dirty bit. Id 0 marks the whole item
     * (0x1), each other listed id marks a single bit, and an unknown id returns false, so no
     * rebind is requested. For example, id 70 sets 0x4, which only the 0x10007 mask contains, so
     * only the user face image is reloaded.
     */
    private boolean onChangeItem(com.aldevio.poisonnovel.module.mime.viewModel.MyCommentVM Item, int fieldId) {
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
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the snapshot and clears the flags in one locked step, so a change that arrives
        // while views are being written sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBookDesc = null;
        java.lang.String itemHeaderImage = null;
        android.graphics.drawable.Drawable itemDefaultImg = null;
        java.lang.String itemUserName = null;
        java.lang.String itemLevelDesc = null;
        // Read once into a local so the whole pass uses the same item even if setItem runs
        // meanwhile.
        com.aldevio.poisonnovel.module.mime.viewModel.MyCommentVM item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemPopularity = null;
        android.graphics.drawable.Drawable itemDefaultBookCover = null;
        java.lang.String itemCommentCount = null;
        android.graphics.drawable.Drawable itemLevelIcon = null;
        java.lang.String itemCotent = null;
        java.lang.String itemBookCover = null;
        java.lang.String itemLikeCount = null;
        java.lang.String itemBookName = null;
        boolean itemDown = false;
        int itemDownViewVISIBLEViewGONE = 0;

        // 0x1ffff covers bits 0 to 16. Each inner block rereads only the getters whose bits are in
        // its mask, and a null item leaves the locals at null, false or 0.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            if (((dirtyFlags & 0x10007L) != 0)) {
                    if (item != null) {
                        // read item.headerImage
                        itemHeaderImage = item.getHeaderImage();
                        // read item.defaultImg
                        itemDefaultImg = item.getDefaultImg();
                    }
            }
            if (((dirtyFlags & 0x10009L) != 0)) {
                    if (item != null) {
                        // read item.userName
                        itemUserName = item.getUserName();
                    }
            }
            if (((dirtyFlags & 0x10011L) != 0)) {
                    if (item != null) {
                        // read item.levelDesc
                        itemLevelDesc = item.getLevelDesc();
                    }
            }
            if (((dirtyFlags & 0x12001L) != 0)) {
                    if (item != null) {
                        // read item.time
                        itemTime = item.getTime();
                    }
            }
            if (((dirtyFlags & 0x11001L) != 0)) {
                    if (item != null) {
                        // read item.bookDesc
                        itemBookDesc = item.getBookDesc();
                    }
            }
            if (((dirtyFlags & 0x10041L) != 0)) {
                    if (item != null) {
                        // read item.cotent
                        itemCotent = item.getCotent();
                    }
            }
            // With a null item, itemDown stays false, so the visibility below works out to GONE
            // rather than keeping the old value.
            if (((dirtyFlags & 0x10201L) != 0)) {
                    if (item != null) {
                        // read item.down
                        itemDown = item.isDown();
                    }
                if((dirtyFlags & 0x10201L) != 0) {
                    if(itemDown) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read item.down ? View.VISIBLE : View.GONE
                    itemDownViewVISIBLEViewGONE = ((itemDown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x10801L) != 0)) {
                    if (item != null) {
                        // read item.popularity
                        itemPopularity = item.getPopularity();
                    }
            }
            if (((dirtyFlags & 0x10401L) != 0)) {
                    if (item != null) {
                        // read item.bookName
                        itemBookName = item.getBookName();
                    }
            }
            if (((dirtyFlags & 0x18001L) != 0)) {
                    if (item != null) {
                        // read item.commentCount
                        itemCommentCount = item.getCommentCount();
                    }
            }
            // The cover URL and the default cover share one mask (bits 0, 7, 8 and 16), so a
            // change to either reloads the cover image with both values.
            if (((dirtyFlags & 0x10181L) != 0)) {
                    if (item != null) {
                        // read item.defaultBookCover
                        itemDefaultBookCover = item.getDefaultBookCover();
                        // read item.bookCover
                        itemBookCover = item.getBookCover();
                    }
            }
            if (((dirtyFlags & 0x10021L) != 0)) {
                    if (item != null) {
                        // read item.levelIcon
                        itemLevelIcon = item.getLevelIcon();
                    }
            }
            if (((dirtyFlags & 0x14001L) != 0)) {
                    if (item != null) {
                        // read item.likeCount
                        itemLikeCount = item.getLikeCount();
                    }
            }
        }
        // Each view write uses the same mask as the read that feeds it, so a view is written only
        // with a value read in this pass.
        if ((dirtyFlags & 0x11001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mActorTv, itemBookDesc);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentContentTv, itemCotent);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentLikeNumTv, itemLikeCount);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentNumTv, itemCommentCount);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentTimeTv, itemTime);
        }
        // Passes the header image URL and the default drawable together, with null as the last
        // argument.
        if ((dirtyFlags & 0x10007L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mCommentUserfaceImg, itemHeaderImage, itemDefaultImg, ((java.lang.String) null));
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentUsernameTv, itemUserName);
        }
        if ((dirtyFlags & 0x10181L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mCoverImg, itemBookCover, itemDefaultBookCover, ((java.lang.String) null));
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHuolizhiTv, itemPopularity);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            // The level image gets a null URL and only the level icon drawable.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mLevelImg, ((java.lang.String) null), itemLevelIcon, ((java.lang.String) null));
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMyUserLevelTv, itemLevelDesc);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameTv, itemBookName);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            // VISIBLE when item.isDown() is true, and GONE otherwise, including when there is no
            // item.
            this.mNovelIsDownRlyt.setVisibility(itemDownViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.defaultImg
        flag 2 (0x4L): item.headerImage
        flag 3 (0x8L): item.userName
        flag 4 (0x10L): item.levelDesc
        flag 5 (0x20L): item.levelIcon
        flag 6 (0x40L): item.cotent
        flag 7 (0x80L): item.defaultBookCover
        flag 8 (0x100L): item.bookCover
        flag 9 (0x200L): item.down
        flag 10 (0x400L): item.bookName
        flag 11 (0x800L): item.popularity
        flag 12 (0x1000L): item.bookDesc
        flag 13 (0x2000L): item.time
        flag 14 (0x4000L): item.likeCount
        flag 15 (0x8000L): item.commentCount
        flag 16 (0x10000L): null
        flag 17 (0x20000L): item.down ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): item.down ? View.VISIBLE : View.GONE
    flag mapping end*/
}
