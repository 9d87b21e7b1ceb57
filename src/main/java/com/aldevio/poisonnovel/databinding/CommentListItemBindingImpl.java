/*
 * Binds one comment row's views to a NovelCommentVM item. setItem registers the item as the only
 * observed object, and its property-change callbacks arrive through onFieldChange and set bits in
 * mDirtyFlags. requestRebind later leads to executeBindings, which takes and clears those bits
 * under the lock and writes only the affected values into the views. Each text view has a mask
 * made of its own property bit, the whole-item bit 0x1 and the full-refresh bit 0x80. A new item
 * or a full invalidation therefore rewrites every view, while a single property change rewrites
 * one. Every read and write of mDirtyFlags is synchronized on the binding.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class CommentListItemBindingImpl extends CommentListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that take no value from the item to binding slots 11 to 17; the
     * remaining slots are found through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 11);
        sViewsWithIds.put(R.id.mBadgeRL, 12);
        sViewsWithIds.put(R.id.mBadgeImg, 13);
        sViewsWithIds.put(R.id.mBadgeTv, 14);
        sViewsWithIds.put(R.id.tv_zhi_ding_1, 15);
        sViewsWithIds.put(R.id.tv_jia_jing_1, 16);
        sViewsWithIds.put(R.id.iv_delete_comment, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public CommentListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 18 slots, indices 0 through 17, which matches the highest index used below;
        // mapBindings walks the root view and fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CommentListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because only the item, registered at observable slot 0,
        // is watched; the casts fix which slot feeds which view field of the base class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags on the views this class writes to, so those tags are free again
        // after the views are found.
        this.ivHeaderImg.setTag(null);
        this.llStateRoot.setTag(null);
        this.mAuthorImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvComment1.setTag(null);
        this.tvCommentCount1.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvLike1.setTag(null);
        this.tvUserLevel.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings writes every view, including the
        // placeholder header image, even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone is enough: every mask checked in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings, which zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 91 is the only variable id this layout accepts; any other id leaves the binding
        // untouched and returns false, so the caller can tell that the variable does not belong
        // here.
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM Item) {
        // Moves the change listener at slot 0 from the previous item to this one, so that later
        // property changes of this item reach onFieldChange; a null item only drops the old
        // registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask except the header image's, so a new item rewrites
            // all texts and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM Item, int fieldId) {
        // fieldId 0 is the data binding id for a change to all properties and is treated like a
        // new item. Each other listed id sets one bit, and returning true lets the base class
        // request a rebind. Example: id 228 sets 0x10, which only tvCommentTime's 0x91 mask
        // contains, so only the time text is rewritten. An unlisted id returns false and nothing
        // is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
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
        int itemBookAuthorInt0Int8 = 0;
        int itemBookAuthorInt8Int0 = 0;
        java.lang.String itemName = null;
        java.lang.String itemChapterName = null;
        java.lang.String itemTimeStr = null;
        java.lang.String itemLevelDesc = null;
        java.lang.String itemCommentContent = null;
        java.lang.String itemCommentCount = null;
        java.lang.String itemLikeCount = null;
        boolean itemBookAuthor = false;

        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Computed from Item
        com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM Item = mItem;

        // 0xff covers every bit that setItem, onChangeItem or invalidateAll can set; when none is
        // set, no getter is called.
        if ((dirtyFlags & 0xffL) != 0) {


            // bookAuthor and chapterName have no property bit of their own, so a change to only
            // those is not shown until the item is set again or everything is invalidated.
            if ((dirtyFlags & 0x81L) != 0) {
                        // With a null item every string stays null and itemBookAuthor stays false,
                        // so the texts are cleared, llStateRoot is shown and mAuthorImg is hidden.
                        if (Item != null) {
                            // read Item.bookAuthor
                            itemBookAuthor = Item.isBookAuthor();
                            // read Item.getChapterName()
                            itemChapterName = Item.getChapterName();
                        }
                    if((dirtyFlags & 0x81L) != 0) {
                        if(itemBookAuthor) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                // read itemBookAuthor ? View.VISIBLE : View.GONE
                itemBookAuthorInt0Int8 = ((itemBookAuthor) ? (0) : (8));
                // read itemBookAuthor ? View.GONE : View.VISIBLE
                itemBookAuthorInt8Int0 = ((itemBookAuthor) ? (8) : (0));
            }
            // Example: a commentCount change leaves dirtyFlags at 0x40, so 0xc1 matches and only
            // getCommentCount is read, while 0x81 fails and the author branch is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Item != null) {
                        // read Item.getCommentCount()
                        itemCommentCount = Item.getCommentCount();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (Item != null) {
                        // read Item.getTimeStr()
                        itemTimeStr = Item.getTimeStr();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (Item != null) {
                        // read Item.getName()
                        itemName = Item.getName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (Item != null) {
                        // read Item.getLikeCount()
                        itemLikeCount = Item.getLikeCount();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (Item != null) {
                        // read Item.getLevelDesc()
                        itemLevelDesc = Item.getLevelDesc();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (Item != null) {
                        // read Item.getCommentContent()
                        itemCommentContent = Item.getCommentContent();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The header image is written only on a full refresh, with no URL and a fixed
            // placeholder drawable, so it never reflects the item.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivHeaderImg, (java.lang.String) null, android.support.v7.content.res.AppCompatResources.getDrawable(ivHeaderImg.getContext(), R.drawable.userface_notmine), (java.lang.String) null);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Both visibilities come from the same boolean as complementary values, so exactly one
            // of llStateRoot and mAuthorImg is visible.
            this.llStateRoot.setVisibility(itemBookAuthorInt8Int0);
            this.mAuthorImg.setVisibility(itemBookAuthorInt0Int8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterName, itemChapterName);
        }
        // Each write uses the same mask as the matching read above, so a view is written only in a
        // pass where its value was read, or was left null because the item is null.
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment1, itemCommentContent);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount1, itemCommentCount);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, itemTimeStr);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike1, itemLikeCount);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLevel, itemLevelDesc);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.name
        flag 2 (0x4L): item.levelDesc
        flag 3 (0x8L): item.commentContent
        flag 4 (0x10L): item.timeStr
        flag 5 (0x20L): item.likeCount
        flag 6 (0x40L): item.commentCount
        flag 7 (0x80L): null
        flags 8-11 (0x100L-0x800L): branches of item.bookAuthor
    flag mapping end*/
}
