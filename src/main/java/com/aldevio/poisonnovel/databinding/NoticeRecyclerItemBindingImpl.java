/*
 * Keeps one notice list row in step with a NoticeVM item. setItem stores the item and registers it
 * for change callbacks, and onChangeItem turns each property notification into a bit in
 * mDirtyFlags. executeBindings then reads only the properties whose bits are set and writes them
 * into the title, time and image views. The mask is shared by these paths and is changed at
 * runtime only inside synchronized(this) blocks.
 */
package com.aldevio.poisonnovel.databinding;

import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewModel.NoticeVM;

public class NoticeRecyclerItemBindingImpl extends NoticeRecyclerItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_advice_message is listed by id, and it fills slot 4 of the five-slot array from
     * mapBindings. Slots 0 to 3 hold the root and the three views that carry bound expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_advice_message, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public NoticeRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoticeRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, and slot 0 is the item, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imgAdvicePic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdviceTime.setTag(null);
        this.tvAdviceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x20, which every mask in
                // executeBindings contains, so the next pass rewrites all four view properties.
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

    /**
     * Any id other than 91 returns false, so callers learn this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 91: item
        if (91 == variableId) {
            setItem((NoticeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(NoticeVM Item) {
        // Re-registering slot 0 moves the listener from the previous item to this one. With a null
        // item the next pass writes null text and hides the image, because itemShowImg stays
        // false.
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
                return onChangeItem((NoticeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(NoticeVM Item, int fieldId) {
        // fieldId 0 means the whole item changed, so it sets the same bit as replacing the item.
        // Unknown ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 229) {
            // item.title
            synchronized(this) {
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
        else if (fieldId == 84) {
            // item.imgUrl
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 178) {
            // item.showImg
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
        // The mask is copied and zeroed under the lock, so a notification that lands mid-pass sets
        // a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        java.lang.String itemImgUrl = null;
        java.lang.String itemTitle = null;
        com.aldevio.poisonnovel.module.mime.viewModel.NoticeVM item = mItem;
        boolean itemShowImg = false;
        int itemShowImgViewVISIBLEViewGONE = 0;

        // Each mask is the property's own bit plus 0x1 (item replaced) and 0x20 (invalidate all).
        // For example, a title change sets 0x2, which hits 0x23 but not 0x25, 0x29 or 0x31, so
        // only tvAdviceTitle is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
            }

            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }

            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.showImg
                    itemShowImg = item.isShowImg();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemShowImg) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read item.showImg ? View.VISIBLE : View.GONE
                itemShowImgViewVISIBLEViewGONE = ((itemShowImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.imgAdvicePic.setVisibility(itemShowImgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs whenever the url bit is set, even if itemImgUrl is null, passing null for both
            // remaining arguments.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.imgAdvicePic, itemImgUrl, (android.graphics.drawable.Drawable)null, (String)null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdviceTime, itemTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdviceTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.time
        flag 3 (0x8L): item.imgUrl
        flag 4 (0x10L): item.showImg
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): item.showImg ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.showImg ? View.VISIBLE : View.GONE
      flag mapping end*/
}
