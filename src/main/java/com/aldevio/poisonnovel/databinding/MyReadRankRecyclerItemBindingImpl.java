/*
 * Fills one row from a ReadRankListVM: avatar image, user name and its color, crown visibility,
 * level text, rank text and background, and read count. The item is observed as a whole at local
 * slot 0, and each recognised property change report sets one dirty bit. setItem and invalidateAll
 * set bits that every mask includes. executeBindings then calls only the getters and updates only
 * the views whose masks intersect the pending bits. Two values are derived rather than copied: the
 * name turns high_level_red above level 14, and the crown shows only for rank 1.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class MyReadRankRecyclerItemBindingImpl extends MyReadRankRecyclerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 7 to 12 hold views found by id that receive no values. Indices 0 to 6 hold the
        // root and the six views that receive values, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rankRL, 7);
        sViewsWithIds.put(R.id.userRL, 8);
        sViewsWithIds.put(R.id.mReadTimeTv, 9);
        sViewsWithIds.put(R.id.levelRL, 10);
        sViewsWithIds.put(R.id.storyRL, 11);
        sViewsWithIds.put(R.id.mReadNameTv, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyReadRankRecyclerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one more than the highest index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyReadRankRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the item itself is observed, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Tags are cleared on the six views that receive values, after mapBindings has located
        // them.
        this.mCommentUserfaceImg.setTag(null);
        this.mCommentUsernameTv.setTag(null);
        this.mCrownImg.setTag(null);
        this.mMyUserLevelTv.setTag(null);
        this.mRankTv.setTag(null);
        this.mReadHistoryTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 (flag 10) belongs to every mask in executeBindings, so the next pass
                // recomputes and writes every bound view.
                mDirtyFlags = 0x400L;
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
        // Only variable id 91 is handled, and it goes through setItem. Other ids return false and
        // change nothing.
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.mime.viewModel.ReadRankListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.aldevio.poisonnovel.module.mime.viewModel.ReadRankListVM Item) {
        // Registering before storing the field moves slot 0 off the previous item, so that item's
        // change reports no longer reach this binding. A null item just drops the registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 (flag 0) belongs to every mask, so a new item re-reads all of its getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the item registered in setItem.
                return onChangeItem((com.aldevio.poisonnovel.module.mime.viewModel.ReadRankListVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.mime.viewModel.ReadRankListVM Item, int fieldId) {
        // Id 0 marks the whole item and sets the same bit as setItem. Each other recognised id
        // sets one property's bit, as in the flag mapping: for example, 146 sets 0x2 for
        // rankDrawable and 149 sets 0x200 for readCount. Unknown ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults are what a null item produces. Level 0 and rank 0 mean comment_name and a
        // hidden crown, and every string and drawable stays null.
        int isFirstViewVISIBLEViewGONE = 0;
        int levelGt14CommentNameMCommentUsernameTvAndroidColorRedCommentNameMCommentUsernameTvAndroidColorWhite = 0;
        int rank = 0;
        boolean levelGt14 = false;
        int level = 0;
        android.graphics.drawable.Drawable rankDrawable = null;
        com.aldevio.poisonnovel.module.mime.viewModel.ReadRankListVM Item = null;
        boolean isFirst = false;
        java.lang.String userNameJavaLangStringEmpty = null;
        java.lang.String levelDesc = null;
        java.lang.String rankTv = null;
        java.lang.String readCount = null;
        android.graphics.drawable.Drawable defaultImg = null;
        java.lang.String headerImg = null;
        synchronized(this) {
            // Bits are copied and cleared under the same lock as the setters, so a concurrent
            // change is either in this copy or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item = mItem;

        // 0x7ff covers flags 0 to 10, the inputs. Flags 11 to 14 are only set during this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x481 combines item (0x1), level (0x80) and invalidate-all (0x400); each later
                // mask is built the same way from its property's own bit. Example: level 15 gives
                // high_level_red, while level 14, or a null item leaving level at 0, gives
                // comment_name.
                if ((dirtyFlags & 0x481L) != 0) {

                    if (Item != null) {
                        // read Item.level
                        level = Item.getLevel();
                    }

                    // read Item.level > 14
                    levelGt14 = (level) > (14);
                    if((dirtyFlags & 0x481L) != 0) {
                        if(levelGt14) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read Item.level > 14 ? high_level_red : comment_name
                    levelGt14CommentNameMCommentUsernameTvAndroidColorRedCommentNameMCommentUsernameTvAndroidColorWhite = ((levelGt14) ? (getColorFromResource(mCommentUsernameTv, R.color.high_level_red)) : (getColorFromResource(mCommentUsernameTv, R.color.comment_name)));
                }

                // rank 1 makes isFirst true and the crown VISIBLE. Rank 2, or a null item leaving
                // rank at 0, gives GONE.
                if ((dirtyFlags & 0x421L) != 0) {

                    if (Item != null) {
                        // read Item.rank
                        rank = Item.getRank();
                    }


                    // read Item.rank == 1
                    isFirst = (rank) == (1);
                    if(isFirst) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            // Each getter runs only when its own bit, the item bit or the invalidate-all bit is
            // pending. Otherwise the local stays null, but the matching write below uses the same
            // mask and is skipped, so no view is blanked.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (Item != null) {
                        // read Item.levelDesc
                        levelDesc = Item.getLevelDesc();
                    }
            }
            // Example: a report with id 147 sets only 0x4. That matches 0x405 alone, so only the
            // rank text is read and written again.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (Item != null) {
                        // read Item.rankTv
                        rankTv = Item.getRankTv();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (Item != null) {
                        // read Item.readCount
                        readCount = Item.getReadCount();
                    }
            }
            // Uses the same mask as the isFirst computation above, so isFirst has always been
            // computed when it is read here.
            if ((dirtyFlags & 0x421L) != 0) {

                    // read Item.rank == 1 ? View.VISIBLE : View.GONE
                    isFirstViewVISIBLEViewGONE = ((isFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }




                // Only bit 1 (0x2) triggers this on its own. A rankDrawable change therefore
                // refreshes the background without touching the rank text.
                if ((dirtyFlags & 0x403L) != 0) {
                    if (Item != null) {
                        // read Item.rankDrawable
                        rankDrawable = Item.getRankDrawable();
                    }
                }
                // defaultImg and headerImg share mask 0x419 (bits 3 and 4). A change to either one
                // re-reads both and reloads the avatar with both values.
                if ((dirtyFlags & 0x419L) != 0) {
                    if (Item != null) {
                        // read Item.defaultImg
                        defaultImg = Item.getDefaultImg();
                        // read Item.headerImg
                        headerImg = Item.getHeaderImg();
                    }
                }

                // 0x441 covers bit 6, the userName property. The name's color comes from level
                // instead, so the text and the color refresh independently.
                if ((dirtyFlags & 0x441L) != 0) {

                        if (Item != null) {
                            // read Item.userName
                            userNameJavaLangStringEmpty = Item.getUserName();
                        }
                }
        }
        // Writes run only after all reads, each guarded by the same mask as its read.
        if ((dirtyFlags & 0x419L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mCommentUserfaceImg, headerImg, defaultImg, (String) null);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentUsernameTv, userNameJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The value set is the color integer that getColorFromResource resolved during the
            // read phase, not a resource id.
            this.mCommentUsernameTv.setTextColor(levelGt14CommentNameMCommentUsernameTvAndroidColorRedCommentNameMCommentUsernameTvAndroidColorWhite);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.mCrownImg.setVisibility(isFirstViewVISIBLEViewGONE);
        }
        // 0x501 covers bit 8, levelDesc. The level text does not depend on the level bit, 0x80,
        // which only affects the name color.
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMyUserLevelTv, levelDesc);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mRankTv, rankDrawable);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRankTv, rankTv);
        }
        // 0x601 covers bit 9, readCount, and is the last of the eight view writes.
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mReadHistoryTv, readCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.rankDrawable
        flag 2 (0x4L): item.rankTv
        flag 3 (0x8L): item.defaultImg
        flag 4 (0x10L): item.headerImg
        flag 5 (0x20L): item.rank
        flag 6 (0x40L): item.userName
        flag 7 (0x80L): item.level
        flag 8 (0x100L): item.levelDesc
        flag 9 (0x200L): item.readCount
        flag 10 (0x400L): null (invalidate all)
        flag 11 (0x800L): item.level > 14 false -> comment_name
        flag 12 (0x1000L): item.level > 14 true -> high_level_red
        flag 13 (0x2000L): item.rank == 1 false -> GONE
        flag 14 (0x4000L): item.rank == 1 true -> VISIBLE
    flag mapping end*/
}
