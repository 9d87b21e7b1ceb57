/*
 * Binds one MovingVM item to a row whose root LinearLayout holds a title TextView and a time
 * TextView (tvAdviceTime), plus an image view and a message view that are exposed but never
 * written. setItem stores the item, observes it as local field 0 and marks it dirty. Property
 * changes on the item come back through onFieldChange, which sets per-property bits in
 * mDirtyFlags. executeBindings then takes and clears those bits and pushes only the affected
 * strings into the two TextViews.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.MovingVM;

public class AllMovingRecyclerItemBindingImpl extends AllMovingRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids get fixed slots 3 and 4 in the five-slot bindings array;
        // mapBindings locates the views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_advice_message, 3);
        sViewsWithIds.put(R.id.iv_move_img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AllMovingRecyclerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AllMovingRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the item is observed. Slot 4 is the image, slot 3 the
        // message view and slot 2 the time view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already placed this view in the array, so its tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAdviceTime.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first executeBindings fills both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks in executeBindings (0xb for the title,
                // 0xd for the time) contain it, so both texts are rewritten.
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
        if (91 == variableId) {
            setItem((MovingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MovingVM Item) {
        // Points observation of local field 0 at the new item, so that item's later property
        // changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 91 is the same id that setVariable routes to this method.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MovingVM) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for ids it recognizes, which tells the caller to rebind. 229 sets the
     * title bit 0x2 and 227 sets the time bit 0x4; any other id is ignored.
     */
    private boolean onChangeItem(MovingVM Item, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 227) {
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
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.bookcity.viewModel.MovingVM Item = mItem;
        java.lang.String stringTitle = null;
        java.lang.String stringTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is whole item, title or full refresh. For example, a change with fieldId 227
            // sets only 0x4, so this block is skipped and the title text is left as it was.
            if (((dirtyFlags & 0xbL) != 0)) {
                    // A null item leaves the string null, so the TextView is given null text.
                    if (Item != null) {
                        // read Item.title
                        stringTitle = Item.getTitle();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (Item != null) {
                        // read Item.time
                        stringTime = Item.getTime();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdviceTime, stringTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item._all
        flag 1 (0x2L): Item.title
        flag 2 (0x4L): Item.time
        flag 3 (0x8L): null
    flag mapping end*/
}
