/*
 * Concrete binding for a read-task row that copies a ReadTaskVM's read time into a TextView and
 * its six drawables into image views. setItem and property changes on the observed item set dirty
 * bits. executeBindings takes a snapshot of those bits and, for each view, reads only the item
 * property that the view's bit covers, so one changed property refreshes one view. Each method
 * that touches the shared mDirtyFlags does so under the instance lock, and executeBindings clears
 * it.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.module.welfare.viewModel.ReadTaskVM;

public class WelfareReadTaskRecyclerItemBindingImpl extends WelfareReadTaskRecyclerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds every bound view by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public WelfareReadTaskRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills eight slots: the root in 0, the text view in 1, five images in 2–6 and
        // imgReadTimeGet in 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WelfareReadTaskRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which setItem uses for the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags that mapBindings read; setRootTag then records this binding on
        // the root view.
        this.imgReadTimeGet.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view from whatever item is present, including a null
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 belongs to no item property but is part of every mask in
                // executeBindings, so a full invalidate refreshes all seven views.
                mDirtyFlags = 0x100L;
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
        // Only variable id 91 is handled, by casting to ReadTaskVM; any other id returns false and
        // changes nothing.
        if (91 == variableId) {
            setItem((ReadTaskVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ReadTaskVM Item) {
        // Moves observer slot 0 to the new item before storing it, so later property changes on
        // that item arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot falls through to false.
                return onChangeItem((ReadTaskVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into one dirty bit. Returning true tells the base class that a
     * rebind is needed. Field id 0 sets the same bit as replacing the item, so it refreshes
     * everything.
     */
    private boolean onChangeItem(ReadTaskVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids leave the flags untouched, and the change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a change that arrives mid-pass sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemReadTime = null;
        android.graphics.drawable.Drawable itemImage180 = null;
        android.graphics.drawable.Drawable itemImage500 = null;
        android.graphics.drawable.Drawable itemImage90 = null;
        android.graphics.drawable.Drawable itemGetGift = null;
        android.graphics.drawable.Drawable itemImage360 = null;
        ReadTaskVM item = mItem;
        android.graphics.drawable.Drawable itemImage30 = null;

        // 0x1ff covers bits 0–8, so any pending change enters; each inner mask is 0x100 OR 0x1 OR
        // one property bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: 0x141 = 0x100 | 0x40 | 0x1, so image500 is read after a full invalidate, a
            // new item or an image500 change, while a readTime-only change (0x2) skips it.
            if ((dirtyFlags & 0x141L) != 0) {

                    // With a null item the value stays null, and that null is still passed to the
                    // view below.
                    if (item != null) {
                        // read item.image500
                        itemImage500 = item.getImage500();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (item != null) {
                        // read item.readTime
                        itemReadTime = item.getReadTime();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                        // read item.image360
                        itemImage360 = item.getImage360();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read item.image180
                        itemImage180 = item.getImage180();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.getGift
                        itemGetGift = item.getGetGift();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read item.image90
                        itemImage90 = item.getImage90();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (item != null) {
                        // read item.image30
                        itemImage30 = item.getImage30();
                    }
            }
        }
        // Each view is written under the same mask that read its value, so a value is only applied
        // in the pass that read it.
        if ((dirtyFlags & 0x181L) != 0) {

            // Only the drawable argument is supplied; both string arguments are passed as null.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.imgReadTimeGet, (java.lang.String)null, itemGetGift, (java.lang.String)null);
        }
        // Trace: a change with field id 151 sets 0x2, and 0x2 & 0x103 is nonzero, so only this
        // TextView is updated and the six image views are left alone.
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemReadTime);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mboundView2, (java.lang.String)null, itemImage30, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mboundView3, (java.lang.String)null, itemImage90, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mboundView4, (java.lang.String)null, itemImage180, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mboundView5, (java.lang.String)null, itemImage360, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mboundView6, (java.lang.String)null, itemImage500, (java.lang.String)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.readTime
        flag 2 (0x4L): item.image30
        flag 3 (0x8L): item.image90
        flag 4 (0x10L): item.image180
        flag 5 (0x20L): item.image360
        flag 6 (0x40L): item.image500
        flag 7 (0x80L): item.getGift
    flag mapping end*/
}
