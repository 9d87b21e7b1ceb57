/*
 * Fills a ranking row from a RankDetailVM: the story cover goes to the ImageView in slot 1 through
 * BindingAdapters.setImage, and the story name, description and author name go to the TextViews in
 * slots 2 to 4. setItem registers the item in observable slot 0, stores it and marks bit 0x1. When
 * the item later reports field 0, onChangeItem marks 0x1 again, and any other field id is ignored.
 * executeBindings reads all four getters whenever 0x1 or 0x2 is set and writes all four views,
 * passing nulls when there is no item. mRankingTv and tvFireValue are only looked up by id and
 * receive nothing here.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

/**
 * Binds the cover, name, description and author of a ranked book. These getters are not
 * bindable, so they are read again when the item is replaced or reports a change of all
 * properties (0x1). Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class RankDetailRecyclerItemBindingImpl extends RankDetailRecyclerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take the slots after the positional ones: root 0, cover 1, texts 2 to 4,
        // then 5 and 6.
        sViewsWithIds.put(R.id.mRankingTv, 5);
        sViewsWithIds.put(R.id.tv_fire_value, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RankDetailRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RankDetailRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the index setItem uses in
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 remains, and it matches the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 91: item
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.RankDetailVM) variable);
        }
        else {
            // Unknown ids are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.RankDetailVM Item) {
        // updateRegistration moves the change listener from the previous item to this one, so a
        // recycled row stops reacting to the item it showed before; with null, it only
        // unregisters.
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
        // Slot 0 is the only registered slot, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.RankDetailVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.RankDetailVM Item, int fieldId) {
        // Field id 0 means all properties changed, and it sets the same bit as setItem; a change
        // to any other single field id returns false and leaves the row as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // A local snapshot lets the whole pass read from one item even if setItem runs
        // concurrently.
        com.aldevio.poisonnovel.module.bookcity.viewModel.RankDetailVM item = mItem;
        java.lang.String itemStoryCover = null;
        java.lang.String itemStoryName = null;
        java.lang.String itemStoryDesc = null;
        java.lang.String itemAuthorName = null;

        // For example, after setItem(null) the flags are 0x1, the null check skips every getter,
        // and all four views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0 && item != null) {
                        // read item.storyCover
                        itemStoryCover = item.getStoryCover();
                }
                if ((dirtyFlags & 0x3L) != 0 && item != null) {
                        // read item.storyName
                        itemStoryName = item.getStoryName();
                }
                if ((dirtyFlags & 0x3L) != 0 && item != null) {
                        // read item.storyDesc
                        itemStoryDesc = item.getStoryDesc();
                }
                if ((dirtyFlags & 0x3L) != 0 && item != null) {
                        // read item.authorName
                        itemAuthorName = item.getAuthorName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The story cover is passed with no drawable and no string for setImage's last two
            // arguments.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mboundView1, itemStoryCover, (android.graphics.drawable.Drawable) null, (java.lang.String) null);
            // TextViewBindingAdapter.setText does nothing when the new text equals the current
            // one, so rebinding the same item leaves the text untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStoryDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAuthorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
