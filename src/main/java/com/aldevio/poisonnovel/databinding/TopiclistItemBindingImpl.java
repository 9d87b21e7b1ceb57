/*
 * Keeps the text views of a topiclist_item row in step with a TopiclistVM. setItem registers the
 * item as observable slot 0. Each property change routed through onFieldChange sets one bit in
 * mDirtyFlags. executeBindings later takes the bits and copies only the affected getters' strings
 * into their TextViews. Each text has its own mask that combines the item bit, its property bit
 * and the invalidate-all bit. So replacing the item or invalidating refreshes all five texts,
 * while a single property change touches one view.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.find.viewModel.TopiclistVM;

public class TopiclistItemBindingImpl extends TopiclistItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reHead, 6);
        sViewsWithIds.put(R.id.faceAddress, 7);
        sViewsWithIds.put(R.id.topicPic, 8);
    }

    // item status array
    private long mDirtyFlags = -1L;
    public TopiclistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0-5 for the root and the tagged text views, 6-8 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TopiclistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: slot 7 faceAddress, 0 itemclik
        // (the root), 4 like count, 5 comment count, 3 time, 1 nickName, 6 reHead, 2 shareDesc, 8
        // topicPic.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            );
        // Only views located through a binding tag have it cleared; the id-mapped views keep
        // theirs.
        this.itemclik.setTag(null);
        this.mCommentLikeNumTv.setTag(null);
        this.mCommentNumTv.setTag(null);
        this.mCommentTimeTv.setTag(null);
        this.nickName.setTag(null);
        this.shareDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every per-view mask (0x43, 0x45, 0x49, 0x51, 0x61), so this one
                // bit refreshes all five texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 is the only variable id this layout accepts; any other id returns false.
        if (91 == variableId) {
            setItem((TopiclistVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TopiclistVM Item) {
        // Registering first drops the listener on the previous item and routes the new item's
        // notifications to onFieldChange slot 0. Setting the same item again still sets 0x1 and
        // re-reads every text.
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
                return onChangeItem((TopiclistVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TopiclistVM Item, int fieldId) {
        // Field id 0 marks the whole item as changed and sets the same bit as setItem, so every
        // text is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids return false, so properties this row does not display request no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a change during this pass schedules another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLikesNum = null;
        java.lang.String itemShareDesc = null;
        java.lang.String itemCommentNum = null;
        TopiclistVM item = mItem;
        java.lang.String itemNickName = null;
        java.lang.String itemCreateTime = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: shareDesc changes, so fieldId 171 sets 0x4. 0x4 & 0x45 is non-zero, while
            // 0x43, 0x49, 0x51 and 0x61 each give 0, so only shareDesc is read and set.
            if ((dirtyFlags & 0x45L) != 0) {

                    // A null item leaves the string null, so the text is emptied instead of
                    // keeping the previous row's value.
                    if (item != null) {
                        // read item.shareDesc
                        itemShareDesc = item.getShareDesc();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.likesNum
                        itemLikesNum = item.getLikesNum();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.createTime
                        itemCreateTime = item.getCreateTime();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.commentNum
                        itemCommentNum = item.getCommentNum();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.nickName
                        itemNickName = item.getNickName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // These masks repeat the read masks above, so a view is set only when its string was
            // just read.
            TextViewBindingAdapter.setText(this.mCommentLikeNumTv, itemLikesNum);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mCommentNumTv, itemCommentNum);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mCommentTimeTv, itemCreateTime);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.nickName, itemNickName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.shareDesc, itemShareDesc);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.nickName
        flag 2 (0x4L): item.shareDesc
        flag 3 (0x8L): item.createTime
        flag 4 (0x10L): item.likesNum
        flag 5 (0x20L): item.commentNum
        flag 6 (0x40L): null
    flag mapping end*/
}
