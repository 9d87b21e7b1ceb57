/*
 * Binds a MyLikeVM item to one liked-item row: user avatar and name, comment, cover, story name,
 * author, time, and the visibility of the story block. Setting the item or a property notification
 * from it sets bits in mDirtyFlags. executeBindings then reads only the affected getters and
 * updates only the matching views. The item is observed in local slot 0, and the registration
 * moves to each new item when setItem is called.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;

public class MyLikeRecyclerItemBindingImpl extends MyLikeRecyclerItemBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all 9 views through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bound text views without an id: slot 2 shows the user name, slot 7 the author, and slot 8
     * the time.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public MyLikeRecyclerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyLikeRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 means that only the item is observed.
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.ivHeaderImg.setTag(null);
        this.mCommentLlyt.setTag(null);
        this.mCoverImg.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.storyRL.setTag(null);
        this.tvComment.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the row is filled even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the invalidate-all bit, and it is part of every update mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91: item
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.mime.viewModel.MyLikeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.mime.viewModel.MyLikeVM Item) {
        // The item is registered before it is stored, so its change notifications reach
        // onFieldChange; passing null drops the old item's listener. Bit 0x1 is the same bit a
        // whole-item change sets.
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
                return onChangeItem((com.aldevio.poisonnovel.module.mime.viewModel.MyLikeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.mime.viewModel.MyLikeVM Item, int fieldId) {
        // Field id 0 means that every property changed (0x1). The listed ids each set one bit,
        // from 0x2 for defaultHeader to 0x200 for time, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // defaultHeader
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // headerImg
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // userName
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // comment
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showlikeBook
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // storeImg
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // storeName
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // author
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // time
        else if (fieldId == 227) {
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so notifications that arrive
            // while the views are being updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetTime = null;
        java.lang.String itemGetStoreImg = null;
        java.lang.String itemGetAuthor = null;
        com.aldevio.poisonnovel.module.mime.viewModel.MyLikeVM item = mItem;
        java.lang.String itemGetUserName = null;
        java.lang.String itemGetStoreName = null;
        android.graphics.drawable.Drawable defaultHeader = null;
        java.lang.String headerImg = null;
        int itemShowlikeBookViewVISIBLEViewGONE = 0;
        java.lang.String itemGetComment = null;
        boolean itemShowlikeBook = false;

        // 0x7ff covers bits 0x1 to 0x400, and every mask below lies inside it.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // A null item leaves showlikeBook false, which hides the story block (GONE) until an
            // item with the flag set is bound.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (item != null) {
                        // read item.showlikeBook
                        itemShowlikeBook = item.isShowlikeBook();
                    }
                if((dirtyFlags & 0x421L) != 0) {
                    if(itemShowlikeBook) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read item.showlikeBook ? View.VISIBLE : View.GONE
                    itemShowlikeBookViewVISIBLEViewGONE = ((itemShowlikeBook) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Each mask is the property's bit plus 0x1 and 0x400; for example, 0x409 is
                // userName's 0x8 plus those two.
                if ((dirtyFlags & 0x409L) != 0) {

                        if (item != null) {
                            // read item.userName
                            itemGetUserName = item.getUserName();
                        }
                }

                    if ((dirtyFlags & 0x481L) != 0) {

                            if (item != null) {
                                // read item.storeName
                                itemGetStoreName = item.getStoreName();
                            }
                    }

                        if ((dirtyFlags & 0x601L) != 0) {

                                if (item != null) {
                                    // read item.time
                                    itemGetTime = item.getTime();
                                }
                        }

                            // The avatar needs both headerImg and defaultHeader, so their bits
                            // (0x4 and 0x2) share the mask 0x407.
                            if ((dirtyFlags & 0x407L) != 0) {

                                    if (item != null) {
                                        // read item.defaultHeader
                                        defaultHeader = item.getDefaultHeader();
                                        // read item.headerImg
                                        headerImg = item.getHeaderImg();
                                    }
                            }

                                // Example: a comment notification (field 24) sets 0x10. Among the
                                // masks, only 0x411 matches, so only the comment is read and only
                                // tvComment is updated.
                                if ((dirtyFlags & 0x411L) != 0) {

                                        if (item != null) {
                                            // read item.comment
                                            itemGetComment = item.getComment();
                                        }
                                }

                                    if ((dirtyFlags & 0x501L) != 0) {

                                            if (item != null) {
                                                // read item.author
                                                itemGetAuthor = item.getAuthor();
                                            }
                                    }

                                        if ((dirtyFlags & 0x441L) != 0) {

                                                if (item != null) {
                                                    // read item.storeImg
                                                    itemGetStoreImg = item.getStoreImg();
                                                }
                                        }
        }
        if ((dirtyFlags & 0x407L) != 0) {

            // The avatar receives the item's URL and its own default drawable; both are null when
            // there is no item.
            BindingAdapters.setImage(this.ivHeaderImg, headerImg, defaultHeader, ((java.lang.String) null));
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // The cover receives the item's store image URL along with the bookcover drawable,
            // which is loaded again on each pass that updates the cover.
            BindingAdapters.setImage(this.mCoverImg, itemGetStoreImg, AppCompatResources.getDrawable(this.mCoverImg.getContext(), R.drawable.bookcover), ((java.lang.String) null));
        }
        if ((dirtyFlags & 0x409L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetUserName);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemGetAuthor);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemGetTime);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // storyRL shows or hides under the same 0x421 mask with which its visibility was
            // computed.
            this.storyRL.setVisibility(itemShowlikeBookViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, itemGetComment);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // With no item, every text view is given null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, itemGetStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
