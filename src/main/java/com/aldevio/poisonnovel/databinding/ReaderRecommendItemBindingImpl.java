/*
 * Binds one reader review row to a ReaderRecommendVM. The item arrives through setItem or
 * setVariable and is observed as local field 0. Its property notifications become bits in
 * mDirtyFlags, and a rebind then runs executeBindings. That method takes and clears the bits under
 * the lock, calls only the getters whose bits are set, and pushes the values into the text views,
 * the three images and one label's visibility. Bit 0x1 stands for the whole item and 0x2000 for
 * invalidateAll. Each bit from 0x2 to 0x1000 stands for one getter, so a single property change
 * rewrites a single view.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRecommendVM;
import com.aldevio.poisonnovel.view.CircleImageView;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;

/**
 * 书评列表项的数据绑定
 */
public class ReaderRecommendItemBindingImpl extends ReaderRecommendItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id only, with no bound expression. Each value is the view's index in
        // the bindings array, after the thirteen tagged views at indexes 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLL, 13);
        sViewsWithIds.put(R.id.userRL, 14);
        sViewsWithIds.put(R.id.rl_story, 15);
        sViewsWithIds.put(R.id.mCoverRlyt, 16);
        sViewsWithIds.put(R.id.tv_fire_value, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Label shown only while getIsDown is true. mboundView10 above carries getLastVersionDate.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2000 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;
    public ReaderRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 18-slot array. Tagged views go in by their tag
        // index, and id-only views by their index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ReaderRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the ReaderRecommendVM that setItem registers as id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[0]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[9]
            , (NoDoubleClickTextView) bindings[11]
            , (NoDoubleClickTextView) bindings[12]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[16]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[14]
            );
        // Once each bound view is held in a field, the tag used to locate it is cleared.
        this.mActorTv.setTag(null);
        this.containerRL.setTag(null);
        this.ivFaceImg.setTag(null);
        this.mCommentLikeNumTv.setTag(null);
        this.mCommentNumTv.setTag(null);
        this.mCoverImg.setTag(null);
        this.mLevelImg.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBookName.setTag(null);
        this.tvContent.setTag(null);
        this.tvUserLevel.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get written even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is in every mask of executeBindings, so the next pass recomputes and
                // rewrites all twelve views.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left over, whether from a setter, a property notification or invalidateAll, has
        // not yet been consumed by executeBindings.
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
        // 91 is the binding variable id of item. Any other id is ignored and reported with false.
        if (91 == variableId) {
            setItem((ReaderRecommendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ReaderRecommendVM Item) {
        // Moves the observation of local field 0 to the new item, so the old item's notifications
        // stop marking this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every per-view mask, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that item changed, then requests a rebind instead of
        // binding inline.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the item, is observed. Its notifications are routed by property
            // id.
            case 0 :
                return onChangeItem((ReaderRecommendVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the item reports to one dirty bit and returns true so a rebind
     * follows. fieldId 0 means every property changed and sets 0x1, which every view mask
     * contains. For example, fieldId 197 sets 0x800. Only mask 0x2801 matches it, so getStar alone
     * is read and only mCommentLikeNumTv is rewritten. Unknown ids return false and cause no
     * rebind.
     */
    private boolean onChangeItem(ReaderRecommendVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock matters. A change that arrives while
            // views are being set marks fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Item_authorAndType = null;
        java.lang.String Item_replayNum = null;
        java.lang.String ItemLastVersionDate = null;
        java.lang.String Item_star = null;
        java.lang.String Item_storyCover = null;
        java.lang.String Item_nickname = null;
        java.lang.String Item_faceAddress = null;
        java.lang.String Item_commentBody = null;
        java.lang.String Item_storyName = null;
        java.lang.String Item_levelName = null;
        Drawable Item_levelIcon = null;
        boolean itemIsDown = false;
        int ItemIsDownViewVISIBLEViewGONE = 0;
        ReaderRecommendVM Item = mItem;

        // 0x3fff covers every bit from 0x1 to 0x2000. With a null item each getter is skipped, so
        // the views receive null text and images.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x2201L) != 0 && Item != null) {
                Item_authorAndType = Item.getAuthorAndType();
            }
            if ((dirtyFlags & 0x3001L) != 0 && Item != null) {
                Item_replayNum = Item.getReplayNum();
            }
            if ((dirtyFlags & 0x2801L) != 0 && Item != null) {
                Item_star = Item.getStar();
            }
            if ((dirtyFlags & 0x2041L) != 0 && Item != null) {
                Item_storyCover = Item.getStoryCover();
            }
            if ((dirtyFlags & 0x2005L) != 0 && Item != null) {
                Item_nickname = Item.getNickname();
            }
            if ((dirtyFlags & 0x2003L) != 0 && Item != null) {
                Item_faceAddress = Item.getFaceAddress();
            }
            if ((dirtyFlags & 0x2021L) != 0 && Item != null) {
                Item_commentBody = Item.getCommentBody();
            }
            if ((dirtyFlags & 0x2101L) != 0 && Item != null) {
                Item_storyName = Item.getStoryName();
            }
            if ((dirtyFlags & 0x2009L) != 0 && Item != null) {
                Item_levelName = Item.getLevelName();
            }
            // With a null item, itemIsDown stays false, so the label is hidden.
            if ((dirtyFlags & 0x2081L) != 0) {
                if (Item != null) {
                    itemIsDown = Item.getIsDown();
                }
                if ((dirtyFlags & 0x2081L) != 0) {
                    if (itemIsDown) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // shown only for taken-down items
                ItemIsDownViewVISIBLEViewGONE = itemIsDown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2011L) != 0 && Item != null) {
                Item_levelIcon = Item.getLevelIcon();
            }
            if ((dirtyFlags & 0x2401L) != 0 && Item != null) {
                ItemLastVersionDate = Item.getLastVersionDate();
            }
        }
        // The face image passes R.drawable.userface_notmine as its drawable argument alongside the
        // face address. The cover passes only a URL, and the level image only a drawable.
        if ((dirtyFlags & 0x2003L) != 0) {
            BindingAdapters.setImage(this.ivFaceImg, Item_faceAddress, AppCompatResources.getDrawable(this.ivFaceImg.getContext(), R.drawable.userface_notmine), (java.lang.String) null);
        }
        // Each write below uses the same mask as its getter above. A view is therefore written
        // exactly when its value was just read, or nulled for a missing item.
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.mActorTv, Item_authorAndType);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.mCommentLikeNumTv, Item_star);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.mCommentNumTv, Item_replayNum);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            BindingAdapters.setImage(this.mCoverImg, Item_storyCover, (Drawable) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            BindingAdapters.setImage(this.mLevelImg, (java.lang.String) null, Item_levelIcon, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, ItemLastVersionDate);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // VISIBLE when the item is taken down, otherwise GONE, so the label takes no space in
            // the row.
            this.mboundView7.setVisibility(ItemIsDownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(this.tvBookName, Item_storyName);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, Item_commentBody);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserLevel, Item_levelName);
        }
        // Example: invalidateAll gives dirtyFlags 0x2000. That matches every mask, so all twelve
        // views are written in one pass.
        if ((dirtyFlags & 0x2005L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, Item_nickname);
        }
    }
}
