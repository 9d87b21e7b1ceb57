/*
 * Shows a GoodsVM's title and discount text in two TextViews and keeps them current by observing
 * the item itself. setItem registers the item in observable slot 0 and sets dirty bit 0x1.
 * Property notifications then set 0x1, 0x2 or 0x4 by field id, and invalidateAll sets 0x8.
 * executeBindings clears the bits under the lock and uses mask 0xb (bits 0x1, 0x2, 0x8) for the
 * title and 0xd (bits 0x1, 0x4, 0x8) for the discount. A change to one property therefore
 * refreshes only its own view.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class SubcriptItemViewBindingImpl extends SubcriptItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SubcriptItemViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubcriptItemViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot.setTag(null);
        this.mChapterNumTv.setTag(null);
        this.mDiscountTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xb and 0xd, so a full invalidate rewrites both
                // texts.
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
        // Only variable id 91 is accepted; any other id returns false.
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.readabout.bean.GoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.readabout.bean.GoodsVM Item) {
        // Registering the new item in slot 0 starts observing it in place of the previous one, and
        // bit 0x1 then refreshes both texts.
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
                return onChangeItem((com.aldevio.poisonnovel.module.readabout.bean.GoodsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.readabout.bean.GoodsVM Item, int fieldId) {
        // fieldId 0 sets bit 0x1, which counts as the whole item changing, so both views are
        // updated.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 229) {
            // Field id 229 sets 0x2, which only mask 0xb contains, so only the title is rewritten.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // Field id 49 sets 0x4, which only mask 0xd contains, so only the discount text is
            // rewritten. Any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDiscounDesc = null;
        com.aldevio.poisonnovel.module.readabout.bean.GoodsVM item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: dirtyFlags 0x2 passes 0xb but fails 0xd (0x2 & 0xd is 0), so only getTitle
            // is called and mDiscountTv is left alone.
            if (((dirtyFlags & 0xbL) != 0) && (item != null)) {
                    // read item.title
                    itemTitle = item.getTitle();
            }
            if (((dirtyFlags & 0xdL) != 0) && (item != null)) {
                    // read item.discounDesc
                    itemDiscounDesc = item.getDiscounDesc();
            }
        }
        // When item is null, null is passed as the text.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mChapterNumTv, itemTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mDiscountTv, itemDiscounDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
