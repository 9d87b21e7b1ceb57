/*
 * Fills one recharge list item from a RechargeInfoVM: the price and name texts, a description
 * text, the visibility of the present layout (visible only when the description is non-empty) and
 * of the first-recharge image. setItem observes the item through slot 0, and onChangeItem maps
 * each changed property to its own bit: 0x1 whole item, 0x2 rmbPrice, 0x4 name, 0x8 descn, 0x10
 * isFirstRecharge, with 0x20 for a full invalidation. executeBindings takes and clears the bits
 * and uses masks that join a property's bit with 0x1 and 0x20, so it reads and sets only the views
 * tied to what changed.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class RechargeRecyclerItemBindingImpl extends RechargeRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all six slots that mapBindings fills come from binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView descTv;

    private long mDirtyFlags = -1L;

    public RechargeRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RechargeRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 2 and 1 become the base class's public image, present layout, name and price
        // fields; slots 0 and 4 are kept here as the root and description text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The inherited fields can be used here only because super has already assigned them.
        this.mIsFirstRechargeImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descTv = (android.widget.TextView) bindings[4];
        this.descTv.setTag(null);
        this.presentLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so a full invalidation refreshes
                // every view.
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
        // 91 is the id of the item variable
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.mime.viewModel.RechargeInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.mime.viewModel.RechargeInfoVM Item) {
        // Registering before assigning moves the property observer from the old item to the new
        // one, so changes to a replaced item no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is part of every field mask, so a new item refreshes all five bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.mime.viewModel.RechargeInfoVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.mime.viewModel.RechargeInfoVM Item, int fieldId) {
        // 0: the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // rmbPrice
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // descn
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isFirstRecharge
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // A change to any other property of the item is ignored and does not request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.mime.viewModel.RechargeInfoVM item = mItem;
        java.lang.String itemDescn = null;
        boolean itemPresentVisible = false;
        boolean itemDescnEmpty = false;
        java.lang.String itemName = null;
        boolean itemBooleanIsFirstRecharge = false;
        java.lang.String itemRmbPrice = null;
        int itemIsFirstRechargeMIsFirstRechargeImgAndroidViEx = 0;

        // 0x3f covers all six change bits, so nothing is read when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1: a full invalidation, a description change or a new item.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (item != null) {
                        // read item.descn
                        itemDescn = item.getDescn();
                    }


                    // read TextUtils.isEmpty(item.descn)
                    itemDescnEmpty = android.text.TextUtils.isEmpty(itemDescn);
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemDescnEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // TextUtils.isEmpty treats null as empty, so a null item or description hides the
                // present layout.
                if (itemDescnEmpty) {
                    itemPresentVisible = false;
                } else {
                    itemPresentVisible = true;
                }
            }
            // 0x31 is 0x20 | 0x10 | 0x1. With a null item the flag stays false, and the image
            // becomes GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.isFirstRecharge
                        itemBooleanIsFirstRecharge = item.isFirstRecharge();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemBooleanIsFirstRecharge) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    itemIsFirstRechargeMIsFirstRechargeImgAndroidViEx = ((itemBooleanIsFirstRecharge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x25 is the name bit 0x4 joined with 0x20 and 0x1.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // 0x23 adds the price bit 0x2. Example: a price change alone gives 0x2, which is
            // non-zero with 0x23 but zero with 0x29, 0x31 and 0x25, so only tvPrice is read and
            // set.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.rmbPrice
                        itemRmbPrice = item.getRmbPrice();
                    }
            }
        }
        // Each setter block repeats its read mask, so a view is written only in a pass where its
        // value was just computed.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mIsFirstRechargeImg.setVisibility(itemIsFirstRechargeMIsFirstRechargeImgAndroidViEx);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, itemDescn);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an empty description keeps the present
            // layout's space, unlike the first-recharge image, which uses GONE.
            this.presentLayout.setVisibility(((itemPresentVisible) ? (0) : (4)));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemRmbPrice);
        }
    }
}
