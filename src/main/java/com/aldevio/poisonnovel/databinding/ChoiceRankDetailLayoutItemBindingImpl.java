/*
 * Binds one ranking book cell: setItem stores a ChoiceBookVM, registers it as observed local field
 * 0, sets a dirty bit and requests a rebind. Property changes on the item arrive through
 * onFieldChange and set finer bits. executeBindings reads and clears the bits under the lock. It
 * then pushes the cover URL to ivBookCover and the book name to the unnamed TextView. Bits 0x1
 * (whole item), 0x2 (field 14), 0x4 (field 17) and 0x8 (invalidateAll) decide which view is
 * updated.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;

public class ChoiceRankDetailLayoutItemBindingImpl extends ChoiceRankDetailLayoutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are looked up by id; ivBookCover (slot 1) and the name
        // TextView (slot 2) are found through tags instead.
        sViewsWithIds.put(R.id.rl_tag, 3);
        sViewsWithIds.put(R.id.tv_rank, 4);
        sViewsWithIds.put(R.id.mShadowImg, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ChoiceRankDetailLayoutItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two expression views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChoiceRankDetailLayoutItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the item; slots 1, 5, 3 and 4 fill the parent's four view
        // fields.
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.RecyclerImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used during mapping on the views that carry expressions and on the root.
        this.ivBookCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh; it is included in both the 0xb and 0xd masks, so both
                // views are rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 91; any other id returns false and leaves the binding
        // unchanged.
        if (91 == variableId) {
            setItem((ChoiceBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ChoiceBookVM Item) {
        // Switches the observer from any previous item to this one, so later property changes on
        // it reach onFieldChange; null just stops observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 means the whole item changed and is part of both masks, so cover and name are
            // both refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the item) is observed; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ChoiceBookVM) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed. Id 14 sets 0x2, which only the cover mask 0xb
     * includes. Id 17 sets 0x4, which only the name mask 0xd includes. Returning false for other
     * ids means no rebind is recorded.
     */
    private boolean onChangeItem(ChoiceBookVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so changes made during the pass set
        // new bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBookCover = null;
        com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM Item = mItem;
        java.lang.String itemBookName = null;

        // 0xf is the union of all four bits; if none is set, no getter is called.
        if ((dirtyFlags & 0xfL) != 0) {



                // Example: after only field 14 changes, the flags are 0x2; 0x2 & 0xb is nonzero,
                // so the cover is read, while 0x2 & 0xd is zero, so the name is skipped.
                if (((dirtyFlags & 0xbL) != 0)) {
                        if (Item != null) {
                            // read item.bookCover
                        itemBookCover = Item.getBookCover();
                    }
                }
                if (((dirtyFlags & 0xdL) != 0)) {
                        if (Item != null) {
                            // read item.bookName
                        itemBookName = Item.getBookName();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null item leaves itemBookCover null, and that null is still passed to the adapter,
            // so the cover is reset rather than left showing old data.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivBookCover, (java.lang.String)null, (android.graphics.drawable.Drawable)null, itemBookCover);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item gives a null name, which is passed to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBookName);
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
