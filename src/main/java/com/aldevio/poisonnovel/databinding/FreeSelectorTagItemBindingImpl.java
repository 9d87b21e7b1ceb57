/*
 * Keeps the tag text of one selector row in step with a SelectorTagVM. setItem, or a change the
 * item reports, sets bits in mDirtyFlags and asks for a rebind; executeBindings later takes and
 * clears those bits under the lock, reads item.getName() and writes it to tvTag. All three bits
 * lead to the same single write, so any change rewrites the text, and a null item writes null
 * text.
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
 * Binds the tag name. Dirty bits: 0x1 item, 0x2 item.name, 0x4 full rebind.
 */
public class FreeSelectorTagItemBindingImpl extends FreeSelectorTagItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FreeSelectorTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 2 slots: slot 0 is the root
        // LinearLayout and slot 1 the tag TextView. No ids are mapped, so both views are found
        // only through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FreeSelectorTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the item that setItem
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the text even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes every 0x7 test in
                // executeBindings.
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
        // Only id 91 is accepted; any other id returns false so the caller learns the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 91: item
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.SelectorTagVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.SelectorTagVM Item) {
        // Registering in slot 0 before storing the item routes its property changes to
        // onFieldChange case 0, and the registration moves from the old item to the new one.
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
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.SelectorTagVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.SelectorTagVM Item, int fieldId) {
        // Field id 0 means the whole object reported a change, so it is treated like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 125) { // item.name
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other properties return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.bookcity.viewModel.SelectorTagVM item = mItem;
        java.lang.String itemName = null;

        // Example: a name change sets 0x2; 0x2 & 0x7 is 2, not 0, so the name is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x7L) != 0 && item != null) {
                        // read item.name
                        itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs even when item is null, which clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.name
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
