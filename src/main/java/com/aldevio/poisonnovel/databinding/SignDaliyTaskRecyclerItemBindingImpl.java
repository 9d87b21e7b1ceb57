/*
 * Keeps one daily task row in step with a DaylilyTaskVM. setItem registers the item as observed
 * field 0 and sets dirty bit 0x1, and onChangeItem sets one bit for each changed item property.
 * executeBindings takes and clears the flags and reads only the properties whose bits are set. It
 * writes the title, desc and gold count texts, plus the text, background and text color of
 * tvTaskAction. Bit 0x80 is the invalidate-all bit that the constructor sets.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.module.welfare.viewModel.DaylilyTaskVM;

public class SignDaliyTaskRecyclerItemBindingImpl extends SignDaliyTaskRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 is the item, 0x2 to 0x40 are one item property each, and 0x80 means everything.
     * The starting value of -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public SignDaliyTaskRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are mapped by index in reverse of the super argument order: 1 is tvTastTitle, 2 is
        // tvTastDesnc, 3 is tvTaskGold, 4 is tvTaskAction and 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignDaliyTaskRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskAction.setTag(null);
        this.tvTaskGold.setTag(null);
        this.tvTastDesnc.setTag(null);
        this.tvTastTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view is written once even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setItem((DaylilyTaskVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DaylilyTaskVM Item) {
        // Replacing the item moves the listener in slot 0 to the new object, so the old item's
        // changes no longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that variable id 91, the one setVariable routes here,
        // changed.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; other slots return false and cause no rebind.
                return onChangeItem((DaylilyTaskVM) object, fieldId);
        }
        return false;
    }
    // fieldId is a generated BR property id; each one marks its own dirty bit
    private boolean onChangeItem(DaylilyTaskVM Item, int fieldId) {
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
        else if (fieldId == 47) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that land during the pass set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemStateStr = null;
        int itemColorId = 0;
        String itemTitle = null;
        DaylilyTaskVM item = mItem;
        String itemGlodCount = null;
        Drawable itemStateBg = null;
        String itemDesc = null;

        // Each read mask is 0x80, plus one property bit, plus 0x1. For example, fieldId 65 sets
        // 0x8, which only 0x89 tests, so only the gold count is reread and rewritten.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0x83L) != 0 && item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                if ((dirtyFlags & 0x85L) != 0 && item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                }
                if ((dirtyFlags & 0x89L) != 0 && item != null) {
                    // read item.glodCount
                    itemGlodCount = item.getGlodCount();
                }
                // colorId is passed straight to setTextColor as a color value. With a null item it
                // stays 0, which is a fully transparent color.
                if ((dirtyFlags & 0xc1L) != 0 && item != null) {
                    // read item.colorId
                    itemColorId = item.getColorId();
                }
                if ((dirtyFlags & 0x91L) != 0 && item != null) {
                    // read item.stateBg
                    itemStateBg = item.getStateBg();
                }
                if ((dirtyFlags & 0xa1L) != 0 && item != null) {
                    // read item.stateStr
                    itemStateStr = item.getStateStr();
                }
        }
        // tvTaskAction takes three bindings from separate bits, so a stateStr change rewrites its
        // text but leaves its background and color alone.
        if ((dirtyFlags & 0x91L) != 0) {
            // A null item passes null, which clears the background.
            ViewBindingAdapter.setBackground(this.tvTaskAction, itemStateBg);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskAction, itemStateStr);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.tvTaskAction.setTextColor(itemColorId);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskGold, itemGlodCount);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.tvTastDesnc, itemDesc);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.tvTastTitle, itemTitle);
        }
    }
}
