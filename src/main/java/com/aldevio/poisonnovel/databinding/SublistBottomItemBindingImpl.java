/*
 * Keeps the four views of a topic book row in step with an observable SublistBottomDetailVM.
 * setItem registers the item under local field 0, so its property changes arrive in onFieldChange,
 * which hands them to onChangeItem. onChangeItem maps each property id to one dirty bit.
 * executeBindings then takes and clears the bits and refreshes only the views whose mask overlaps
 * them, so a change to one property re-reads one getter and touches one view.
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
 * Binds the cover, name, description and author of a topic book. Each property mask is item
 * (0x1), its own bit and the full-rebind bit (0x20).
 */
public class SublistBottomItemBindingImpl extends SublistBottomItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_fire_value has an id but no expression and lives in slot 5. The four bound views have
        // no ids and are found by their binding tags in slots 1 to 4.
        sViewsWithIds.put(R.id.tv_fire_value, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SublistBottomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four bound views and tv_fire_value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SublistBottomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observable item, which setItem registers as field 0 and
        // onFieldChange expects under that id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the lookup tags from the root and the four bound views once they are held in
        // fields.
        this.ivBookCover.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvAuthorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone, which still re-reads
                // every getter and rewrites all four views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91: item
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.SublistBottomDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.SublistBottomDetailVM Item) {
        // This must run while the field still holds the old item. It moves the property-change
        // listener from the previous item to the new one, and with null it only removes the old
        // listener, so a recycled row stops reacting to the item it showed before.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The item bit is part of every view mask, so a new item refreshes all four views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered in setItem. A true result tells the base
                // class to schedule a rebind.
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.SublistBottomDetailVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.SublistBottomDetailVM Item, int fieldId) {
        // Field id 0 means the whole item reported a change, so setting the item bit refreshes all
        // four views at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) { // item.bookCover
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) { // item.bookName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) { // item.bookDesc
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) { // item.author
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties not shown in this row return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.bookcity.viewModel.SublistBottomDetailVM item = mItem;
        java.lang.String itemBookCover = null;
        java.lang.String itemBookName = null;
        java.lang.String itemBookDesc = null;
        java.lang.String itemAuthor = null;

        // 0x3f covers every bit, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: after only bookName changes, dirtyFlags is 0x4. Then 0x4 & 0x23 is 0,
                // so the cover is neither re-read nor re-set, while 0x4 & 0x25 is 0x4, so the name
                // is.
                if ((dirtyFlags & 0x23L) != 0 && item != null) {
                        // read item.bookCover
                        itemBookCover = item.getBookCover();
                }
                if ((dirtyFlags & 0x25L) != 0 && item != null) {
                        // read item.bookName
                        itemBookName = item.getBookName();
                }
                if ((dirtyFlags & 0x29L) != 0 && item != null) {
                        // read item.bookDesc
                        itemBookDesc = item.getBookDesc();
                }
                // With a null item every getter is skipped and the strings stay null, so the text
                // views are set to null text instead of keeping the previous book's values.
                if ((dirtyFlags & 0x31L) != 0 && item != null) {
                        // read item.author
                        itemAuthor = item.getAuthor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // The drawable and the last string argument are always null here, so only the cover
            // string changes between calls.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivBookCover, itemBookCover, (android.graphics.drawable.Drawable) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemBookName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDesc, itemBookDesc);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemAuthor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.bookCover
        flag 2 (0x4L): item.bookName
        flag 3 (0x8L): item.bookDesc
        flag 4 (0x10L): item.author
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
