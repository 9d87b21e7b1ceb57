/*
 * Keeps an author list row in step with a GreateAuthorVM. The row shows the item's face picture in
 * the cover image, its name in the slot 2 text and its description in the slot 3 text. setItem
 * registers the item as observed field 0, so its property changes come back through onFieldChange.
 * onChangeItem turns each known field id into one dirty bit. executeBindings then reads only the
 * getters, and updates only the views, whose mask that bit falls in.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class ChoiceGreatAuthorItemBindingImpl extends ChoiceGreatAuthorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_user_work has an id but no binding expression, so it gets fixed slot 4 and its tag is
        // left alone.
        sViewsWithIds.put(R.id.tv_user_work, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ChoiceGreatAuthorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root RelativeLayout, 1 cover image, 2 and 3 the bound text views, 4
        // tv_user_work.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChoiceGreatAuthorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the item, tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.RecyclerImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBookCover.setTag(null);
        this.mNovelItemRylt.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and appears in all three view masks, so every view
                // is rewritten.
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

    @Override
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

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM Item) {
        // Moves the change listener from any previous item to this one, so only the current item's
        // changes reach onFieldChange. A null item simply stops observation.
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
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM Item, int fieldId) {
        // Field id 0 means every property changed. Like a new item, it sets 0x1, which each view
        // mask includes.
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
        // Other field ids return false so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM item = mItem;
        // item.userDesc
        java.lang.String itemUserDesc = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.userFacePic
        java.lang.String itemUserFacePic = null;
        // item.userName
        java.lang.String itemUserName = null;

        // 0x1f is the union of all five bits. For example, a change with field id 245 gives 0x4:
        // 0x13 and 0x19 miss it, and 0x15 hits, so only getUserName is read and only slot 2 is
        // rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            // With a null item the strings stay null and the views are set from those nulls.
            if (itemJavaLangObjectNull) {
                if ((dirtyFlags & 0x13L) != 0) {
                    // read item.userFacePic
                    itemUserFacePic = item.getUserFacePic();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // read item.userDesc
                    itemUserDesc = item.getUserDesc();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    // read item.userName
                    itemUserName = item.getUserName();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivBookCover, (java.lang.String) null, (android.graphics.drawable.Drawable) null, itemUserFacePic);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUserDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
