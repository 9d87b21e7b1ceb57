/*
 * Keeps a book list row in step with a ChoiceBookVM. The item's cover, name, description and
 * author-and-type text are written to the cover image and three text views. The item is observed
 * as local field 0. Each reported field id maps to one dirty bit, and bit 0x20 forces a full
 * refresh. executeBindings reads a getter and updates its view only when the dirty bits meet that
 * view's mask, so one property change touches one view.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class ChoiceLinearListItemBindingImpl extends ChoiceLinearListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_fire_value has an id but no binding expression, so it takes slot 5, keeps its tag and
        // is never written here.
        sViewsWithIds.put(R.id.tv_fire_value, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChoiceLinearListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 cover, 2 book name, 3 description, 4 author, 5 fire value, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChoiceLinearListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slots 4, 3 and 2 go to author,
        // description and name respectively.
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.RecyclerImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBookCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is included in all four view masks.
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
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM Item) {
        // Moves change observation to the new item, so updates from a previously set item no
        // longer mark this row dirty.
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
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM Item, int fieldId) {
        // Field id 0 means all properties changed. It sets 0x1, which each view mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids return false and trigger no rebind.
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
        com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM item = mItem;
        // item.bookName
        java.lang.String itemBookName = null;
        // item.authorAndType
        java.lang.String itemAuthorAndType = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.bookCover
        java.lang.String itemBookCover = null;
        // item.bookDesc
        java.lang.String itemBookDesc = null;

        // 0x3f is the union of all six bits. For example, replacing the item gives 0x1: every mask
        // contains 0x1, so all four getters are read and all four views rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            // A null item leaves every string null, and the views are set from those nulls.
            if (itemJavaLangObjectNull) {
                if ((dirtyFlags & 0x25L) != 0) {
                    // read item.bookName
                    itemBookName = item.getBookName();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // read item.authorAndType
                    itemAuthorAndType = item.getAuthorAndType();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    // read item.bookCover
                    itemBookCover = item.getBookCover();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    // read item.bookDesc
                    itemBookDesc = item.getBookDesc();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivBookCover, (java.lang.String) null, (android.graphics.drawable.Drawable) null, itemBookCover);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemAuthorAndType);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDesc, itemBookDesc);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
