/*
 * Fills one comment row from a NovelCommentVM: avatar image, author marker, comment text, time,
 * like count, level text and user name. The item is itself observed under local id 0. Both setItem
 * and the item's own property notifications set bits in mDirtyFlags, then request a rebind.
 * executeBindings takes those bits, calls only the getters whose masks overlap them, and updates
 * only the matching views. Views that have ids but no expressions, such as the level icon, the
 * badge group and the delete and report controls, are only held in fields and never touched here.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class CommentDetailBottomBindingImpl extends CommentDetailBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take array slots 8 to 13, after the root at 0 and the seven bound views at
        // 1 to 7, which gives mapBindings fourteen slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 8);
        sViewsWithIds.put(R.id.mBadgeRL, 9);
        sViewsWithIds.put(R.id.mBadgeImg, 10);
        sViewsWithIds.put(R.id.mBadgeTv, 11);
        sViewsWithIds.put(R.id.iv_delete_comment, 12);
        sViewsWithIds.put(R.id.mCommentReportTv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommentDetailBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommentDetailBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed field: the item itself, registered at local id 0 in setItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHeaderImg.setTag(null);
        this.mAuthorImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment1.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvLike1.setTag(null);
        this.tvUserLevel.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and sits in every mask executeBindings tests, so
                // the first pass fills every bound view.
                mDirtyFlags = 0x80L;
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
        // Only the variable id that setItem announces is accepted; anything else returns false.
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM Item) {
        // Registering before storing moves change listening from any previous item to this one; a
        // null item is registered as null in slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every per-view mask, so a new item refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM Item, int fieldId) {
        // Field id 0 sets 0x1 and so refreshes every view. Each other recognised id sets one
        // property bit, following the flag mapping at the end of the class. Unknown ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 101) {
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
        synchronized(this) {
            // Copying and clearing under the lock lets a notification that arrives mid-pass set
            // bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommentContent = null;
        java.lang.String itemLevelDesc = null;
        boolean itemIsBookAuthor = false;
        java.lang.String itemImgUrl = null;
        com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM item = mItem;
        java.lang.String itemTimeStr = null;
        java.lang.String itemLikeCount = null;
        java.lang.String itemName = null;
        int itemIsBookAuthorViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xffL) != 0) {


                // For example, a notification for id 125 alone sets 0x4. Since 0x91 & 0x4 is 0,
                // commentContent is not read, while 0x85 & 0x4 is 0x4, so only getName runs and
                // only tvUserName is set.
                if ((dirtyFlags & 0x91L) != 0) {
                        if (item != null) {
                            // read item.commentContent
                            itemCommentContent = item.getCommentContent();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        if (item != null) {
                            // read item.levelDesc
                            itemLevelDesc = item.getLevelDesc();
                        }
                }
                // Mask 0x81 has no property bit of its own, so bookAuthor is re-read only when the
                // whole item changes or a full refresh runs.
                if ((dirtyFlags & 0x81L) != 0) {
                        if (item != null) {
                            // read item.bookAuthor
                            itemIsBookAuthor = item.isBookAuthor();
                        }
                    if((dirtyFlags & 0x81L) != 0) {
                        if(itemIsBookAuthor) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read item.bookAuthor ? View.VISIBLE : View.GONE
                        itemIsBookAuthorViewVISIBLEViewGONE = ((itemIsBookAuthor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x83L) != 0) {
                        if (item != null) {
                            // read item.imgUrl
                            itemImgUrl = item.getImgUrl();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (item != null) {
                            // read item.timeStr
                            itemTimeStr = item.getTimeStr();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                        if (item != null) {
                            // read item.Name
                            itemName = item.getName();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (item != null) {
                            // read item.likeCount
                            itemLikeCount = item.getLikeCount();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            // Runs on an image URL change, an item change or a full refresh. The userface_notmine
            // drawable is passed along with the URL, and a null item gives a null URL.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivHeaderImg, itemImgUrl, android.support.v7.content.res.AppCompatResources.getDrawable(this.ivHeaderImg.getContext(), R.drawable.userface_notmine), (java.lang.String) null);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // VISIBLE for a book author and GONE otherwise, including when the item is null.
            this.mAuthorImg.setVisibility(itemIsBookAuthorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // A null item leaves each text local null, so TextViewBindingAdapter.setText receives
            // null here and for the text views that follow.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment1, itemCommentContent);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, itemTimeStr);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike1, itemLikeCount);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLevel, itemLevelDesc);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.imgUrl
        flag 2 (0x4L): item.Name
        flag 3 (0x8L): item.levelDesc
        flag 4 (0x10L): item.commentContent
        flag 5 (0x20L): item.timeStr
        flag 6 (0x40L): item.likeCount
        flag 7 (0x80L): null
        flag 8 (0x100L): item.bookAuthor ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.bookAuthor ? View.VISIBLE : View.GONE
    flag mapping end*/
}
