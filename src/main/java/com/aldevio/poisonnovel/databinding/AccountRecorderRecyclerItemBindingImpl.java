/*
 * Binds one record row, a LinearLayout holding two TextViews, to a MyRecorderVM's title and time.
 * setItem (or setVariable with id 91) stores the item, registers it as observed slot 0, sets a
 * dirty bit and requests a rebind. Property changes on the item come back through onFieldChange
 * and set narrower bits. executeBindings takes and clears every bit under the lock on this, then
 * rewrites only the text views whose bits are set. mDirtyFlags is the one piece of state all these
 * paths share.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.module.mime.viewModel.MyRecorderVM;

public class AccountRecorderRecyclerItemBindingImpl extends AccountRecorderRecyclerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public AccountRecorderRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has three slots, indexes 0 to 2, cast below to the root and the two
        // text views. No ids or included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountRecorderRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the observed item for updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view has its tag set to null once it is captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xb and 0xd, so a full invalidate refreshes the title
                // and the time.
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
        // Returns false for any id other than 91, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 91: item
        if (91 == variableId) {
            setItem((MyRecorderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(MyRecorderVM Item) {
        // Registers before storing, which moves observation from the old item to the new one. A
        // null item leaves slot 0 unobserved.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in both read masks, so a new item refreshes both text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MyRecorderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyRecorderVM Item, int fieldId) {
        // Field id 0 sets the same bit as a new item, so both texts are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 229) {
            // item.title
            synchronized(this) {
                    // 0x2 appears only in mask 0xb, so a title change rewrites the title view and
                    // leaves the time view alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 227) {
            // item.time
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unlisted field ids return false, and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;
        MyRecorderVM Item = mItem;
        String androidxDatabindingViewDataBindingSafeUnboxItemTime = null;

        // 0xb is 0x1, 0x2 and 0x8 combined. For a title change, 0x2 & 0xb is non-zero, but 0x2 &
        // 0xd is 0, so the time is not read.
        if ((dirtyFlags & 0xbL) != 0) {

                // A null item leaves the string null, and the view then gets null text.
                if (Item != null) {
                    // read item.title
                    androidxDatabindingViewDataBindingSafeUnboxItemTitle = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    // read item.time
                    androidxDatabindingViewDataBindingSafeUnboxItemTime = Item.getTime();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.time
        flag 3 (0x8L): null
    flag mapping end*/
}
