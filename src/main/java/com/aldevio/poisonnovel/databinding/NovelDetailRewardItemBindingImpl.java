/*
 * Shows the selection mark of a reward row only while its NovelDetailRewardVM reports selected.
 * setItem registers the item as local field 0 and sets bit 0x1, while a change the item reports
 * for the selected property sets 0x2. executeBindings takes and clears the bits, reads isSelected
 * and sets the mark VISIBLE or GONE. A null item counts as not selected, so the mark is hidden.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

/**
 * Shows the selection mark (view 1) while item.selected is true. Dirty bits: 0x1 item,
 * 0x2 item.selected, 0x4 full rebind.
 */
public class NovelDetailRewardItemBindingImpl extends NovelDetailRewardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image, title and price are found by id; slot 1, the selection mark, is filled
        // through its binding tag.
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NovelDetailRewardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NovelDetailRewardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the item. The slots are reordered to match the base constructor:
        // bindings[1] becomes mPropSelectImg and bindings[2] the image.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The selection mark is the only view this class writes to.
        this.mPropSelectImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x4 already passes the 0x7 test for the single
                // write.
                mDirtyFlags = 0x4L;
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
        // Only id 91 is accepted; any other id returns false.
        boolean variableSet = true;
        // 91: item
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.NovelDetailRewardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.NovelDetailRewardVM Item) {
        // Registering the item in slot 0 sends its property changes to onChangeItem, and the
        // registration moves from the old item to the new one.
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
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.NovelDetailRewardVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.NovelDetailRewardVM Item, int fieldId) {
        // Field id 0 means the whole item reported a change, so it is handled like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) { // item.selected
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties of the item return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps a change made during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.bookcity.viewModel.NovelDetailRewardVM item = mItem;
        // Stays false when the item is null, which hides the mark.
        boolean itemSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: toggling selection sets 0x2; 0x2 & 0x7 is not 0, so isSelected is read
                // again.
                if ((dirtyFlags & 0x7L) != 0 && item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE rather than INVISIBLE, so a hidden mark takes no space in the row.
            this.mPropSelectImg.setVisibility(itemSelected ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
