/*
 * Keeps a reader-rank row's avatar in step with its ReaderRankVM. setItem registers the item at
 * observable slot 0, onChangeItem turns its property callbacks into dirty bits, and
 * executeBindings passes the item's image URL and default drawable to BindingAdapters.setImage.
 * The bits are 0x1 for a new item, 0x2 and 0x4 for the two watched properties, and 0x8 for a full
 * refresh. Any of them redraws the only bound image, so the bits decide whether a pass does work,
 * not what it redraws.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CommentReaderRankRecyclerItemBindingImpl extends CommentReaderRankRecyclerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views this class uses are found through their binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public CommentReaderRankRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root layout and 1 for ivUserFace.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommentReaderRankRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
            );
        this.ivUserFace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the avatar is drawn once even before any item is
        // set, with a null URL and a null drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since the only mask in executeBindings, 0xf, includes it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 91 routes to setItem; any other id is rejected with false.
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM Item) {
        // Moves the change listener at slot 0 from the old item to the new one before storing it,
        // so later property changes arrive through onFieldChange.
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
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM Item, int fieldId) {
        // fieldId 0, a change to all properties, sets the item bit, and 44 and 84 set 0x2 and 0x4.
        // Example: id 84 sets 0x4, and 0x4 & 0xf is non-zero, so both getters run and setImage is
        // called again. Any other id returns false and no rebind follows.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemImgUrl = null;
        android.graphics.drawable.Drawable itemDefaultImg = null;

        synchronized(this) {
            // Read and cleared under the lock, so a change that arrives during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Computed from Item
        com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM Item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {

                    // Both values are read together even if only one changed; with a null item
                    // both stay null and setImage receives nulls.
                    if (Item != null) {
                        // read Item.imgUrl
                        itemImgUrl = Item.getImgUrl();
                        // read Item.defaultImg
                        itemDefaultImg = Item.getDefaultImg();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivUserFace, itemImgUrl, itemDefaultImg, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flags 1-2 (0x2L, 0x4L): item properties
        flag 3 (0x8L): null
    flag mapping end*/
}
