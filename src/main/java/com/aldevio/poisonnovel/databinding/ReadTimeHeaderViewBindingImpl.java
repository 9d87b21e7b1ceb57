/*
 * Keeps the name TextView of read_time_header_view in step with a ReadTopRankVM. setItem observes
 * the item in local field slot 0, so change notices from the item arrive in onFieldChange and set
 * dirty bits. executeBindings then copies getName() into mNameTv. The other three TextViews are
 * only looked up by id and get no values here.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class ReadTimeHeaderViewBindingImpl extends ReadTimeHeaderViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here fill slots 2 to 4. Slot 0 is the root and slot 1 the tag-bound name view,
     * which gives the 5 slots asked of mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mNameSubTv, 2);
        sViewsWithIds.put(R.id.mRankTv, 3);
        sViewsWithIds.put(R.id.mReadTimeTv, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ReadTimeHeaderViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReadTimeHeaderViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mNameTv is found by its binding tag rather than by id, so that tag is cleared once
        // mapping is done.
        this.mNameTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.mime.viewModel.ReadTopRankVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.aldevio.poisonnovel.module.mime.viewModel.ReadTopRankVM Item) {
        // Registering before storing the field moves the watch from the previous item to this one;
        // a null item just ends the watch.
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
                return onChangeItem((com.aldevio.poisonnovel.module.mime.viewModel.ReadTopRankVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.mime.viewModel.ReadTopRankVM Item, int fieldId) {
        // A whole-object notice sets 0x1 and field id 125 sets 0x2. Both lead to the same text
        // update, and any other id is ignored.
        if (fieldId == com.aldevio.poisonnovel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String itemName = null;
        com.aldevio.poisonnovel.module.mime.viewModel.ReadTopRankVM item = mItem;

        // Mask 0x7 covers a new item, a 0x2 field change and a full refresh. Example: the item
        // notifies field 125, bit 0x2 is set, getName() is read again and the text is updated;
        // with no item the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameTv, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.name
        flag 2 (0x4L): null
    flag mapping end*/
}
