/*
 * Keeps one gift row of the continuous sign-in list in step with a SignContnuousVM. setItem
 * registers the item as observed field 0 and sets dirty bit 0x1. Each later property change on the
 * item arrives through onFieldChange and onChangeItem, which set one bit per property, and every
 * path ends in a rebind request. executeBindings then takes and clears the flags and reads only
 * the item properties whose bits are set. It writes the title, days text, state text, state
 * background and three text colors. Bit 0x40 is the invalidate-all bit, which the constructor sets
 * through invalidateAll.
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

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.welfare.viewModel.SignContnuousVM;

public class SignContinuousGiftRecyclerItemBindingImpl extends SignContinuousGiftRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 0x1 is the item itself, 0x2 to 0x20 are single item properties, and 0x40 means
     * everything. The starting value of -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public SignContinuousGiftRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped by index: 0 is the root, 1 is mSignGiftRL, 2 is tvTitle, 3 is the
        // days text and 4 is the state text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignContinuousGiftRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mSignGiftRL.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view is written once even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setItem((SignContnuousVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SignContnuousVM Item) {
        // Moves the change listener in slot 0 from the old item to the new one, so property
        // changes on a replaced item stop reaching this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that id 91 changed; it is the same id that setVariable
        // routes here.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot is ignored and returns
                // false.
                return onChangeItem((SignContnuousVM) object, fieldId);
        }
        return false;
    }
    // fieldId is a generated BR property id; each one marks its own dirty bit
    private boolean onChangeItem(SignContnuousVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 39) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemStateStr = null;
        int itemStateInt1 = 0;
        int itemStateInt0 = 0;
        int itemStateColor = 0;
        String itemTitle = null;
        SignContnuousVM item = mItem;
        String itemDays = null;
        int itemStateColorTvTitleAndroidColorWhiteMTvTitleAndroidColorHotColume = 0;
        Drawable itemStateBg = null;

        // 0x7f covers all seven bits. Each mask below is the item bit 0x1, plus 0x40, plus one
        // property bit; for example, stateStr uses 0x61 = 0x40 | 0x20 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0 && item != null) {
                    // read item.stateStr
                    itemStateStr = item.getStateStr();
                }
                if ((dirtyFlags & 0x45L) != 0 && item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                if ((dirtyFlags & 0x43L) != 0 && item != null) {
                    // read item.stateBg
                    itemStateBg = item.getStateBg();
                }

                // With a null item the state stays 0, so all three colors fall to hot_colume; only
                // state 1 gives white. Example: state 2 gives hot_colume for the title, days and
                // state text.
                if ((dirtyFlags & 0x49L) != 0) {
                    if (item != null) {
                        // read item.state
                        itemStateInt1 = item.getState();
                    }
            if((itemStateInt1 == 1)) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                    // read (item.state == 1) ? @color/white : @color/hot_colume
                    itemStateColorTvTitleAndroidColorWhiteMTvTitleAndroidColorHotColume = ((itemStateInt1) == (1)) ? (getColorFromResource(tvTitle, R.color.white)) : (getColorFromResource(tvTitle, R.color.hot_colume));
                    // read (item.state == 1) ? @color/white : @color/hot_colume
                    itemStateInt0 = ((itemStateInt1) == (1)) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.hot_colume));
                    // read (item.state == 1) ? @color/white : @color/hot_colume
                    itemStateColor = ((itemStateInt1) == (1)) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.hot_colume));
                }

                if ((dirtyFlags & 0x51L) != 0 && item != null) {
                    // read item.days
                    itemDays = item.getDays();
                }
        }
        // Each view is written only when its own mask matched. A days change (fieldId 39, bit
        // 0x10) matches only 0x51, so only mboundView3's text is rewritten.
        if ((dirtyFlags & 0x43L) != 0) {
            // A null item passes a null drawable, which clears the background.
            ViewBindingAdapter.setBackground(this.mSignGiftRL, itemStateBg);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemDays);
        }
        // The three colors share one mask, so all of them are rewritten together whenever the
        // state bit or item bit is set.
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView3.setTextColor(itemStateInt0);
            this.mboundView4.setTextColor(itemStateColor);
            this.tvTitle.setTextColor(itemStateColorTvTitleAndroidColorWhiteMTvTitleAndroidColorHotColume);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemStateStr);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
}
