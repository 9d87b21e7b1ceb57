/*
 * Binds a ranking title cell: setItem stores and observes a ChoiceRankTitleVM, and property
 * changes set dirty bits through onFieldChange. executeBindings then sets the title text, and the
 * text color from the selector flag. Bit 0x1 is the whole item, 0x2 is field 229 and feeds the
 * title, 0x4 is field 167 and feeds the color, and 0x8 comes from invalidateAll. A rebind reads
 * and clears these bits under the lock before touching the TextView.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceRankTitleVM;

public class ChoiceRankTitleItemBindingImpl extends ChoiceRankTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views in this layout are reached by tags rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChoiceRankTitleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root at 0 and the title TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChoiceRankTitleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the item; slot 1 becomes tvTitle.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTitle carries expressions, so its mapping tag is cleared like the root's.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xb and 0xd, so a full refresh sets both title and color.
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
        // Only id 91 is accepted; any other id returns false.
        if (91 == variableId) {
            setItem((ChoiceRankTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ChoiceRankTitleVM Item) {
        // Moves the property observer to the new item; passing null stops observing.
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
                return onChangeItem((ChoiceRankTitleVM) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (all properties) sets 0x1. Id 229 sets 0x2, and id 167 sets 0x4. Other ids return
     * false, so nothing is marked.
     */
    private boolean onChangeItem(ChoiceRankTitleVM Item, int fieldId) {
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
        else if (fieldId == 167) {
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
        // Copying and zeroing in one locked step keeps changes made during the pass for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        // Holds the resolved color int; it stays 0 when the color bits are not dirty and is then
        // not applied.
        int itemSelectorViewTvTitleAndroidColorHotColumeViewTvTitleAndroidColorRechargeBtn = 0;
        com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceRankTitleVM Item = mItem;
        boolean itemSelector = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // Example: a change to field 229 alone gives 0x2; 0x2 & 0xb is nonzero, so the
                // title is read, while 0x2 & 0xd is zero, so the color is left alone.
                if (((dirtyFlags & 0xbL) != 0)) {
                        if (Item != null) {
                            // read item.title
                        itemTitle = Item.getTitle();
                    }
                }
                // With a null item, itemSelector stays false, so the hot_colume color is chosen;
                // true picks recharge_btn, resolved against tvTitle's context.
                if (((dirtyFlags & 0xdL) != 0)) {
                        if (Item != null) {
                            // read item.selector
                        itemSelector = Item.isSelector();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(itemSelector) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read item.selector ? @color/recharge_btn : @color/hot_colume
                        itemSelectorViewTvTitleAndroidColorHotColumeViewTvTitleAndroidColorRechargeBtn = ((itemSelector) ? (getColorFromResource(tvTitle, R.color.recharge_btn)) : (getColorFromResource(tvTitle, R.color.hot_colume)));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null item or title passes null to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only under the same mask that computed the color, so a 0 from the initializer
            // is never applied.
            this.tvTitle.setTextColor(itemSelectorViewTvTitleAndroidColorHotColumeViewTvTitleAndroidColorRechargeBtn);
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
