/*
 * Keeps a great-author list row in step with its GreateAuthorVM. setItem stores the model, watches
 * it through observable slot 0 and sets dirty bits. onChangeItem turns later property changes into
 * narrower bits, and executeBindings, run after requestRebind, reads those bits to refresh only
 * the affected views. mDirtyFlags is shared by the setter, the change callback and the binding
 * pass, and every access to it is synchronized on this. The cover image, user name and user
 * description come from the model; tvGreatWork is held but never written here.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class GreatAuthorListItemBindingImpl extends GreatAuthorListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvGreatWork is located by its view id rather than a binding tag, and it lands at index 4
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_great_work, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GreatAuthorListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 is the root RelativeLayout, 1 the cover, 2 the user name,
        // 3 the user description and 4 tvGreatWork, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GreatAuthorListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which setItem fills with the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBookCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserDesc.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Starting with a full refresh means the first binding pass fills every bound view, even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of all three view masks (0x13, 0x15 and 0x19), so an invalidate
                // rewrites the cover, name and description together.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM Item) {
        // Registering the model in slot 0 is what routes its later property changes to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is also in every view mask, so swapping the item refreshes all three views;
            // with a null item, each of them receives null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM Item, int fieldId) {
        // Each recognized property sets only its own bit. For example, a change with fieldId 245
        // sets 0x4, and in executeBindings 0x4 only meets the 0x15 mask, so only tvUserName is
        // rewritten. Unrecognized ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that changes arriving during
            // this pass set fresh bits for a following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserFacePic = null;
        java.lang.String itemUserDesc = null;
        java.lang.String itemUserName = null;
        com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM item = mItem;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.userFacePic
                    itemUserFacePic = item.getUserFacePic();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.userDesc
                    itemUserDesc = item.getUserDesc();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivBookCover, (java.lang.String) null, (android.graphics.drawable.Drawable) null, itemUserFacePic);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDesc, itemUserDesc);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.userFacePic
        flag 2 (0x4L): item.userName
        flag 3 (0x8L): item.userDesc
        flag 4 (0x10L): null
    flag mapping end*/
}
