/*
 * Keeps the sublist_item views in step with a SublistVM: the picture view gets item.imgUrl and the
 * text view gets item.title. Changes arrive through setItem, setVariable or the item's property
 * notices in onFieldChange. Each of these only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Every read and write of mDirtyFlags is synchronized, so setting bits and taking them each happen
 * as one step.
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
 * Binds the topic picture (view 1) and title (view 2). Dirty bits: 0x1 item, 0x2
 * item.imgUrl, 0x4 item.title, 0x8 full rebind.
 */
public class SublistItemBindingImpl extends SublistItemBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView2;

    public SublistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three views of the layout: the root at index 0, the picture at 1
        // and the title at 2. The private constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SublistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observed slot, number 0, in which setItem
        // registers the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImg.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set, so the first executeBindings fills both views
        // even before any item is set, passing null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already matches both masks, 0xb and 0xd, in
                // executeBindings, so any other pending bits would add nothing.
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
        // Returns false for any id other than the item's, which tells the caller this layout has
        // no such variable; no flags change in that case.
        boolean variableSet = true;
        // 91: item
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.SublistVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.SublistVM Item) {
        // Moves the slot 0 listener from the old item to this one, so later property notices from
        // the new item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that its item variable changed.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item that setItem registers; no other slot exists, so any other id
                // reports false.
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.SublistVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.SublistVM Item, int fieldId) {
        // fieldId 0 sets the same bit as a new item, so both the picture and the title are read
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) { // item.imgUrl
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 229) { // item.title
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being set leaves a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.bookcity.viewModel.SublistVM item = mItem;
        java.lang.String itemImgUrl = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb covers item, imgUrl and full rebind. Example: a title notice alone gives
                // flags 0x4. Then 0x4 & 0xb is 0, so the picture is left alone, while 0x4 & 0xd is
                // 4, so only the title is read and set.
                if ((dirtyFlags & 0xbL) != 0 && item != null) {
                        // read item.imgUrl
                        itemImgUrl = item.getImgUrl();
                }
                if ((dirtyFlags & 0xdL) != 0 && item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs even when item is null, so the views receive null values instead of keeping the
            // previous item's data.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.tvImg, itemImgUrl, (android.graphics.drawable.Drawable) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.imgUrl
        flag 2 (0x4L): item.title
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
