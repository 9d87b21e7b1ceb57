/*
 * Fills the sublist_top_item views from a SublistDetailVM: the image URL goes to the ImageView
 * through BindingAdapters.setImage and the content text goes to the TextView. Changes are recorded
 * as bits in mDirtyFlags, which setItem, invalidateAll and property callbacks from the observed
 * item set. executeBindings takes and clears those bits under the lock, then reapplies only the
 * views whose bits are set. The item is observed as local field 0, so its property changes come
 * back through onFieldChange.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SublistDetailVM;

public class SublistTopItemBindingImpl extends SublistTopItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are neither included layouts nor id-only views, so mapBindings picks up just the
        // three bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public SublistTopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SublistTopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; slot 0 holds the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 requests a full refresh and is part of both masks 0xb and 0xd in
                // executeBindings, so the image and the text are both reapplied.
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
        // 91 is the item variable id; any other id returns false and changes nothing.
        if (91 == variableId) {
            setItem((SublistDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SublistDetailVM Item) {
        // Moves observation to the new item in slot 0 before storing it, so its later property
        // changes reach onFieldChange.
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
                return onChangeItem((SublistDetailVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SublistDetailVM Item, int fieldId) {
        // fieldId 0 marks every property as changed; 84 and 32 set the image-URL and content bits,
        // and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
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
            // Copying and then zeroing under the lock lets changes that arrive during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemContent = null;
        SublistDetailVM item = mItem;
        String itemImgUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is item, image URL and full refresh; 0xd is item, content and full refresh. A
            // content-only change sets 0x4, so 0x4 & 0xb is 0 and the image is left untouched
            // while the text is reset.
            if ((dirtyFlags & 0xbL) != 0 && item != null) {
                itemImgUrl = item.getImgUrl();
            }
            if ((dirtyFlags & 0xdL) != 0 && item != null) {
                itemContent = item.getContent();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null item the URL stays null and is still passed on; the last two arguments
            // are always null here.
            BindingAdapters.setImage(this.mboundView1, itemImgUrl, (Drawable)null, (String)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.imgUrl
        flag 2 (0x4L): item.content
        flag 3 (0x8L): null
    flag mapping end*/
}
