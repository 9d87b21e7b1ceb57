/*
 * Pushes a ReaderRankVM into a reader-rank row: the user face image, the reader name and the rank
 * text. setItem and changes reported by the item set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates only the views whose inputs changed. The item
 * is observed through local field slot 0, so its notifications arrive in onFieldChange.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM;

public class NovelDetailReaderRankRecyclerItemBindingImpl extends NovelDetailReaderRankRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the two icons are found by id. The face image and both texts carry bound
        // expressions and are found by their binding tags at indices 1 to 3, with the root at 0.
        sViewsWithIds.put(R.id.iv_king, 4);
        sViewsWithIds.put(R.id.iv_rank, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public NovelDetailReaderRankRecyclerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NovelDetailReaderRankRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views are mapped their binding tags are no longer needed, so each tagged view
        // has its tag cleared.
        this.ivUserFace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReaderName.setTag(null);
        this.tvReaderRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the item flag, and it falls inside every mask used in executeBindings,
                // so a full rebind reads and sets all three views.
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
            setItem((ReaderRankVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ReaderRankVM Item) {
        // Stops observing the previous item and starts observing this one in slot 0, so later
        // field changes of the new item reach onFieldChange.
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
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ReaderRankVM Item, int fieldId) {
        // Field id 0 means the whole item changed; it sets the same bit as setItem, and that bit
        // lies in every mask.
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
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 68) {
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
            // Flags are copied and cleared under the lock, so a change made while binding sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGuangnian = null;
        java.lang.String itemReaderName = null;
        java.lang.String itemImgUrl = null;
        android.graphics.drawable.Drawable itemImgDefaultResId = null;
        com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM Item = mItem;

        if ((dirtyFlags & 0x3fL) != 0) {



                // Each mask combines item._all, item and one field: 0x31 adds guangnian (0x10),
                // 0x29 adds readerName (0x8) and 0x27 adds both image fields (0x2, 0x4). For
                // example, a readerName change sets only 0x8, which meets 0x29 but not 0x31 or
                // 0x27, so only the name view is set. With a null item the values stay null and
                // are passed as null.
                if ((dirtyFlags & 0x31L) != 0 && Item != null) {
                    // read item.guangnian
                    itemGuangnian = Item.getGuangnian();
                }
                if ((dirtyFlags & 0x29L) != 0 && Item != null) {
                    // read item.readerName
                    itemReaderName = Item.getReaderName();
                }
                if ((dirtyFlags & 0x27L) != 0 && Item != null) {
                    // read item.imgUrl
                    itemImgUrl = Item.getImgUrl();
                    // read item.defaultImg
                    itemImgDefaultResId = Item.getDefaultImg();
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            BindingAdapters.setImage(this.ivUserFace, itemImgUrl, itemImgDefaultResId, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderName, itemReaderName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderRank, itemGuangnian);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item image field (id 44)
        flag 2 (0x4L): item image field (id 84)
        flag 3 (0x8L): item.readerName
        flag 4 (0x10L): item.guangnian
        flag 5 (0x20L): item
    flag mapping end*/
}
