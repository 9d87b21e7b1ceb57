/*
 * Binds one recent-read list row to a MyRecentReadVM. setItem stores the item, observes it, marks
 * it dirty and schedules a rebind; executeBindings later reads the changed properties and pushes
 * them into the row's views. Property change events from the item arrive through onFieldChange,
 * which sets one bit of mDirtyFlags per property. Each bit group in executeBindings decides which
 * views are written, so only views whose inputs changed are touched. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.mime.viewModel.MyRecentReadVM;

public class MyRecentReadRecyclerItemBindingImpl extends MyRecentReadRecyclerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and handed to the parent as fields even though no
        // expression writes to them; indices 6 to 8 follow the root at 0 and the five bound views
        // at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCoverRlyt, 6);
        sViewsWithIds.put(R.id.imgRL, 7);
        sViewsWithIds.put(R.id.mShadowImg, 8);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Bit layout: 0x1 whole item, 0x2 cover, 0x4 show, 0x8 storeName, 0x10 authorName, 0x20 full
     * invalidation. The constructor's invalidateAll overwrites the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public MyRecentReadRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyRecentReadRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; setItem registers the item in slot 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            );
        this.mDefaultAuthorTv.setTag(null);
        this.mDefaultCoverImg.setTag(null);
        this.mDefaultNameTv.setTag(null);
        this.mHotGridItemCoverImg.setTag(null);
        this.mHotGridItemNameTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass over every view, so with no item set the text values are null and
        // the three default views are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 91 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (91 == variableId) {
            setItem((MyRecentReadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(MyRecentReadVM Item) {
        // Registering in slot 0 replaces the previous item's listener, so later changes on an item
        // that was bound before no longer mark this row dirty.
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
                return onChangeItem((MyRecentReadVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyRecentReadVM Item, int fieldId) {
        // Field id 0 means the whole item reported a change; each other recognised id sets only
        // its own property's bit, and unknown ids return false.
        if (fieldId == 0) {
            // whole item
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // cover
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 172) {
            // show
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 213) {
            // storeName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // authorName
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
            // Copying and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mItemIsShow = false;
        String authorName = null;
        int mboundView0AndroidVisibilityVISIBLEMboundView0AndroidVisibilityGONE = 0;
        String storeName = null;
        String cover = null;
        MyRecentReadVM Item = mItem;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask joins a property's own bit with 0x1 and 0x20. Example: a cover-only change
            // sets 0x2; 0x2 & 0x23 is non-zero while 0x2 & 0x29, 0x2 & 0x25 and 0x2 & 0x31 are all
            // zero, so only the cover image is rebound.
            if (((dirtyFlags & 0x23L) != 0) && (Item != null)) {
                    // read Item.cover
                    cover = Item.getCover();
            }
            if (((dirtyFlags & 0x29L) != 0) && (Item != null)) {
                    // read Item.storeName
                    storeName = Item.getStoreName();
            }
            // With a null item mItemIsShow stays false, which maps to View.GONE.
            if ((dirtyFlags & 0x25L) != 0) {
                if(Item != null) {
                    // read Item.isShow()
                    mItemIsShow = Item.isShow();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if(mItemIsShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read Item.isShow() ? View.VISIBLE : View.GONE
                    mboundView0AndroidVisibilityVISIBLEMboundView0AndroidVisibilityGONE = ((mItemIsShow) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x31L) != 0) && (Item != null)) {
                    // read Item.authorName
                    authorName = Item.getAuthorName();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mDefaultAuthorTv, authorName);
        }
        // One show value drives the visibility of the author, default cover and default name views
        // together; the hot-grid name and cover views are never hidden here.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mDefaultAuthorTv.setVisibility(mboundView0AndroidVisibilityVISIBLEMboundView0AndroidVisibilityGONE);
            this.mDefaultCoverImg.setVisibility(mboundView0AndroidVisibilityVISIBLEMboundView0AndroidVisibilityGONE);
            this.mDefaultNameTv.setVisibility(mboundView0AndroidVisibilityVISIBLEMboundView0AndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mDefaultNameTv, storeName);
            // storeName goes into both name views, so the default and hot-grid parts show the same
            // title.
            TextViewBindingAdapter.setText(this.mHotGridItemNameTv, storeName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Only the cover string is passed; the other two arguments are null, and how they are
            // handled is up to BindingAdapters.setImage.
            BindingAdapters.setImage(this.mHotGridItemCoverImg, (String) null, (Drawable) null, cover);
        }
    }
}
