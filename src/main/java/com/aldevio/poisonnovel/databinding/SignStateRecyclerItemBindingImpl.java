/*
 * Binds a SignStateVM item to a recycler row made of a root RelativeLayout, an inner
 * RelativeLayout (mSignRL), an ImageView (signIn) and a TextView (date). setItem and the item's
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and writes only the views whose values changed. Bit 0x10, set by invalidateAll,
 * forces all three views to refresh.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.module.welfare.viewModel.SignStateVM;

public class SignStateRecyclerItemBindingImpl extends SignStateRecyclerItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SignStateRecyclerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the layout; the private constructor reads index 0 as
        // the root, 1 as mSignRL, 2 as signIn and 3 as date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignStateRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed slots, matching the single slot 0 that setItem
        // registers the item in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.date.setTag(null);
        this.mSignRL.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signIn.setTag(null);
        // The bound views' tags are cleared first, then setRootTag tags the root with this
        // binding.
        setRootTag(root);
        // With no item yet, the first bind writes null text, background and drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits with 0x10. Every view mask
                // (0x13, 0x15, 0x19) includes 0x10, so all views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked like the writers in setItem and onChangeItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 91, which the comment ties to item, returns false so the caller knows
        // this layout has no such variable. A non-SignStateVM value for id 91 fails the cast.
        boolean variableSet = true;
        // variable id of "item"
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.welfare.viewModel.SignStateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.welfare.viewModel.SignStateVM Item) {
        // Slot 0 now observes the new item, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in all three view masks, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.welfare.viewModel.SignStateVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.welfare.viewModel.SignStateVM Item, int fieldId) {
        // A whole-object change sets 0x1 like a new item; each specific property id below sets
        // just its own bit.
        if (fieldId == com.aldevio.poisonnovel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.signBg
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.signImg
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.time
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes arriving mid-bind set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.welfare.viewModel.SignStateVM item = mItem;
        java.lang.String itemTime = null;
        android.graphics.drawable.Drawable itemSignBg = null;
        android.graphics.drawable.Drawable itemSignImg = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is item, signBg and the invalidate bit. A lone signBg change (0x2) passes only
            // this mask: 0x2 & 0x15 and 0x2 & 0x19 are 0, so only mSignRL is updated.
            if ((dirtyFlags & 0x13L) != 0) {
                // A null item leaves the value null, and null is then written to the view.
                if (item != null) {
                    // read item.signBg
                    itemSignBg = item.getSignBg();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.signImg
                    itemSignImg = item.getSignImg();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
            }
        }
        // The write masks repeat the read masks, so a view is set only when its value was just
        // read.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemTime);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mSignRL, itemSignBg);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.signIn, itemSignImg);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.signBg
        flag 2 (0x4L): item.signImg
        flag 3 (0x8L): item.time
        flag 4 (0x10L): null
    flag mapping end*/
}
